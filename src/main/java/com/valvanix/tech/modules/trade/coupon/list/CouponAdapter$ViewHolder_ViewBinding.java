/*
 * Binds a coupon row's views into the CouponAdapter.ViewHolder fields by id. It wires the four
 * clickable views (now-use, recharge-use, receive and active) to the holder's onViewClicked. The
 * constructor does all lookups at once. unbind reverses them, clearing every field and click
 * listener so the holder stops referencing the row's views.
 */
package com.valvanix.tech.modules.trade.coupon.list;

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

public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind is detected.
   */
  private CouponAdapter.ViewHolder target;

  /**
   * Each clickable view is kept here only so unbind can remove its click listener; it is the same
   * object as the matching holder field.
   */
  private View viewNowUse;

  private View viewRechargeUse;

  private View viewReceive;

  private View viewActive;

  @UiThread
  public CouponAdapter$ViewHolder_ViewBinding(final CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing from
    // the row layout, so the layout and the holder must keep the same ids.
    target.cslCouponBg = Utils.findRequiredViewAsType(source, R.id.csl_coupon_bg, "field 'cslCouponBg'", ConstraintLayout.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tvCouponDesc'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    target.tvCouponMonkey = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMonkey'", TextView.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    // The view is first looked up untyped and kept for the listener, then cast to the field's
    // type.
    view = Utils.findRequiredView(source, R.id.tv_coupon_now_use, "field 'useCouponBtn' and method 'onViewClicked'");
    target.useCouponBtn = Utils.castView(view, R.id.tv_coupon_now_use, "field 'useCouponBtn'", TextView.class);
    viewNowUse = view;
    // The debouncing listener ignores clicks on any debounced view until the main thread has
    // finished handling the current one, so a double tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up without a type because the field is a plain View.
    target.tvCouponNotYetUse = Utils.findRequiredView(source, R.id.tv_coupon_not_yet_use, "field 'tvCouponNotYetUse'");
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_recharge_use, "field 'tvCouponRechargeUse' and method 'onViewClicked'");
    target.tvCouponRechargeUse = Utils.castView(view, R.id.tv_coupon_recharge_use, "field 'tvCouponRechargeUse'", TextView.class);
    viewRechargeUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    viewReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_active, "field 'tvActive' and method 'onViewClicked'");
    target.tvActive = Utils.castView(view, R.id.tv_active, "field 'tvActive'", TextView.class);
    viewActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_go_active_title, "field 'tvGoActiveTitle'", TextView.class);
    target.tvGoActiveDesc = Utils.findRequiredView(source, R.id.tv_go_active_desc, "field 'tvGoActiveDesc'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cslCouponBg = null;
    target.tvCouponName = null;
    target.tvCouponDesc = null;
    target.tvCouponTime = null;
    target.tvCouponMonkey = null;
    target.tvCouponType = null;
    target.useCouponBtn = null;
    target.tvCouponNotYetUse = null;
    target.ivArrowRight = null;
    target.tvCouponRechargeUse = null;
    target.tvReceive = null;
    target.tvYuan = null;
    target.tvActive = null;
    target.tvGoActiveTitle = null;
    target.tvGoActiveDesc = null;

    // Detaching the listeners drops the anonymous classes that still hold the holder.
    viewNowUse.setOnClickListener(null);
    viewNowUse = null;
    viewRechargeUse.setOnClickListener(null);
    viewRechargeUse = null;
    viewReceive.setOnClickListener(null);
    viewReceive = null;
    viewActive.setOnClickListener(null);
    viewActive = null;
  }
}
