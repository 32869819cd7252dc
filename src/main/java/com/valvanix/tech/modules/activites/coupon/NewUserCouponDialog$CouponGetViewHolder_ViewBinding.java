/*
 * Looks up each view the coupon-get holder needs in the inflated layout, stores it in the holder's
 * fields, and sends clicks on the rise panel, fall panel, place-order button and close icon to the
 * holder's onViewClicked. All wiring happens in the constructor, so the holder's fields are usable
 * as soon as it returns. The four clicked views are kept here so that unbind can detach their
 * listeners; unbind then nulls every holder field and may run only once.
 */
package com.valvanix.tech.modules.activites.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NewUserCouponDialog$CouponGetViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private NewUserCouponDialog.CouponGetViewHolder target;

  /**
   * Each clickable view is kept so unbind can remove its listener; the close icon needs this
   * because the holder has no field for it.
   */
  private View riseView;

  private View fallView;

  private View placeOrderView;

  private View closeView;

  @UiThread
  public NewUserCouponDialog$CouponGetViewHolder_ViewBinding(
      final NewUserCouponDialog.CouponGetViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view has another type, so a layout mismatch fails here instead of
    // leaving a null field.
    target.registerCouponTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_register_coupon_total, "field 'registerCouponTotalTv'", TextView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductNameTv'", TextView.class);
    target.mProductPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mProductPriceTv'", TextView.class);
    target.mProductRateTv = Utils.findRequiredViewAsType(source, R.id.tv_product_rate, "field 'mProductRateTv'", TextView.class);
    target.mProductChangeTv = Utils.findRequiredViewAsType(source, R.id.tv_product_change, "field 'mProductChangeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.csl_buy_rise, "field 'mBuyRiseCsl' and method 'onViewClicked'");
    target.mBuyRiseCsl = Utils.castView(view, R.id.csl_buy_rise, "field 'mBuyRiseCsl'", ConstraintLayout.class);
    riseView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once; the holder tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.csl_buy_fall, "field 'mBuyFallCsl' and method 'onViewClicked'");
    target.mBuyFallCsl = Utils.castView(view, R.id.csl_buy_fall, "field 'mBuyFallCsl'", ConstraintLayout.class);
    fallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBuyRiseTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise, "field 'mBuyRiseTv'", TextView.class);
    target.mBuyFallTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall, "field 'mBuyFallTv'", TextView.class);
    target.mRiseSelectIv = Utils.findRequiredViewAsType(source, R.id.iv_rise_select, "field 'mRiseSelectIv'", ImageView.class);
    target.mFallSelectIv = Utils.findRequiredViewAsType(source, R.id.iv_fall_select, "field 'mFallSelectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'mPlaceOrderTv' and method 'onViewClicked'");
    target.mPlaceOrderTv = Utils.castView(view, R.id.tv_place_order, "field 'mPlaceOrderTv'", TextView.class);
    placeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up only for its click; there is no holder field to fill.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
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
    NewUserCouponDialog.CouponGetViewHolder target = this.target;
    // The first call set target to null, so a repeat throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerCouponTotalTv = null;
    target.mProductNameTv = null;
    target.mProductPriceTv = null;
    target.mProductRateTv = null;
    target.mProductChangeTv = null;
    target.mBuyRiseCsl = null;
    target.mBuyFallCsl = null;
    target.mBuyRiseTv = null;
    target.mBuyFallTv = null;
    target.mRiseSelectIv = null;
    target.mFallSelectIv = null;
    target.mPlaceOrderTv = null;

    // Removing the listeners drops the views' references to the holder, which each listener
    // captured.
    riseView.setOnClickListener(null);
    riseView = null;
    fallView.setOnClickListener(null);
    fallView = null;
    placeOrderView.setOnClickListener(null);
    placeOrderView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
