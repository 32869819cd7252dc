/*
 * Binds NewUserCouponDialog's two ViewStub fields and its close image, sending debounced close
 * clicks to onCloseClick(). unbind() nulls these fields and the listener, and it can run only
 * once.
 */
package com.valvanix.tech.modules.activites.coupon;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NewUserCouponDialog_ViewBinding implements Unbinder {
  private NewUserCouponDialog target;

  private View closeBtnView;

  /**
   * Defaults the root to the window's decor view.
   */
  @UiThread
  public NewUserCouponDialog_ViewBinding(NewUserCouponDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserCouponDialog_ViewBinding(final NewUserCouponDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or is not a ViewStub.
    target.couponGetViewStub = Utils.findRequiredViewAsType(source, R.id.coupon_get_view_stub, "field 'couponGetViewStub'", ViewStub.class);
    target.couponUseViewStub = Utils.findRequiredViewAsType(source, R.id.new_coupon_use_view_stub, "field 'couponUseViewStub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onCloseClick'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
    // The listener ignores the clicked view and calls onCloseClick() with no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserCouponDialog target = this.target;
    // A second unbind() throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponGetViewStub = null;
    target.couponUseViewStub = null;
    target.closeBtn = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
