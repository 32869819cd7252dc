/*
 * Wires HomeCouponAdapter.ViewHolder to its layout. The constructor looks up each view by id,
 * stores it in the holder's fields and hooks the use-coupon button to the holder's onViewClicked.
 * unbind undoes all of this, once. Every lookup is required, so a missing id or a wrong view type
 * fails in the constructor with a message naming the field.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class HomeCouponAdapter$ViewHolder_ViewBinding implements Unbinder {

  private HomeCouponAdapter.ViewHolder target;

  /**
   * Kept separately so unbind can still detach the button's click listener after the holder's
   * reference has been cleared.
   */
  private View useCouponBtnView;

  @UiThread
  public HomeCouponAdapter$ViewHolder_ViewBinding(final HomeCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'",
        TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'",
        TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'",
        TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.use_coupon_btn, "field 'useCouponBtn' and method 'onViewClicked'");
    target.useCouponBtn = Utils.castView(view, R.id.use_coupon_btn, "field 'useCouponBtn'", TextView.class);
    useCouponBtnView = view;
    // The debouncing listener drops clicks that arrive right after an accepted one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCouponAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.amountTv = null;
    target.useCouponBtn = null;
    target.qrCode = null;

    useCouponBtnView.setOnClickListener(null);
    useCouponBtnView = null;
  }
}
