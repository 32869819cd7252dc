/*
 * Binds NewCouponLossDialog's price and name texts and routes the debounced new_double_btn click
 * to onViewClicked. unbind() clears both fields and the button's listener once and throws if
 * called again.
 */
package com.valvanix.tech.modules.activites.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NewCouponLossDialog_ViewBinding implements Unbinder {
  private NewCouponLossDialog target;

  private View newDoubleBtnView;

  /**
   * The root is the window's decor view, so the content view must be set beforehand.
   */
  @UiThread
  public NewCouponLossDialog_ViewBinding(NewCouponLossDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCouponLossDialog_ViewBinding(final NewCouponLossDialog target, View source) {
    this.target = target;

    View view;
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.coupon_monkey_tv, "field 'priceTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.coupon_name_tv, "field 'nameTv'", TextView.class);
    // The button has no field in the dialog, so the view is kept only here, to clear its listener
    // in unbind().
    view = Utils.findRequiredView(source, R.id.new_double_btn, "method 'onViewClicked'");
    newDoubleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCouponLossDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTv = null;
    target.nameTv = null;

    newDoubleBtnView.setOnClickListener(null);
    newDoubleBtnView = null;
  }
}
