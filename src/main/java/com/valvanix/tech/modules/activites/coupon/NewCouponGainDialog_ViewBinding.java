/*
 * Wires NewCouponGainDialog's views and clicks. The constructor looks up each required view by id
 * under the given root and stores it in the dialog's field. It attaches debounced click listeners
 * that call onViewClicked for the action button and the close icon. The two clickable views are
 * also kept here so unbind() can later clear their listeners and every dialog field, after which
 * the binder no longer references the dialog; unbind() may run only once.
 */
package com.valvanix.tech.modules.activites.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NewCouponGainDialog_ViewBinding implements Unbinder {
  private NewCouponGainDialog target;

  private View nowRechargeTvView;

  private View closeIvView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public NewCouponGainDialog_ViewBinding(NewCouponGainDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType and castView throw if an id is missing or has the wrong type; the
   * quoted text names the field in that error.
   */
  @UiThread
  public NewCouponGainDialog_ViewBinding(final NewCouponGainDialog target, View source) {
    this.target = target;

    View view;
    target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'countDownTv'", TextView.class);
    // Looked up with findRequiredView because this view is both a field and a click target; the
    // description string covers both uses.
    view = Utils.findRequiredView(source, R.id.now_recharge_tv, "field 'nowRechargeTv' and method 'onViewClicked'");
    target.nowRechargeTv = Utils.castView(view, R.id.now_recharge_tv, "field 'nowRechargeTv'", TextView.class);
    nowRechargeTvView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not navigate twice or call finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.rechargeMonkeyTv = Utils.findRequiredViewAsType(source, R.id.recharge_monkey_tv, "field 'rechargeMonkeyTv'", TextView.class);
    target.rechargeMonkeyTagTv = Utils.findRequiredViewAsType(source, R.id.recharge_monkey_tag_tv, "field 'rechargeMonkeyTagTv'", TextView.class);
    target.rechargeIv = Utils.findRequiredViewAsType(source, R.id.recharge_iv, "field 'rechargeIv'", ImageView.class);
    target.couponOrderDesc = Utils.findRequiredViewAsType(source, R.id.coupon_order_desc, "field 'couponOrderDesc'", TextView.class);
    target.couponOrderDescTwo = Utils.findRequiredViewAsType(source, R.id.coupon_order_desc_two, "field 'couponOrderDescTwo'", TextView.class);
    target.rechargeMonkeyOneTv = Utils.findRequiredViewAsType(source, R.id.recharge_monkey_one_tv, "field 'rechargeMonkeyOneTv'", TextView.class);
    target.rechargeMonkeyOneTagTv = Utils.findRequiredViewAsType(source, R.id.recharge_monkey_one_tag_tv, "field 'rechargeMonkeyOneTagTv'", TextView.class);
    target.pointIv = Utils.findRequiredViewAsType(source, R.id.point_iv, "field 'pointIv'", ImageView.class);
    target.couponOrderOneDesc = Utils.findRequiredViewAsType(source, R.id.coupon_order_one_desc, "field 'couponOrderOneDesc'", TextView.class);
    target.couponOrderOneDescTwo = Utils.findRequiredViewAsType(source, R.id.coupon_order_one_desc_two, "field 'couponOrderOneDescTwo'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call; target is cleared before the field resets.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewCouponGainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profitTv = null;
    target.countDownTv = null;
    target.nowRechargeTv = null;
    target.closeIv = null;
    target.tipsTv = null;
    target.rechargeMonkeyTv = null;
    target.rechargeMonkeyTagTv = null;
    target.rechargeIv = null;
    target.couponOrderDesc = null;
    target.couponOrderDescTwo = null;
    target.rechargeMonkeyOneTv = null;
    target.rechargeMonkeyOneTagTv = null;
    target.pointIv = null;
    target.couponOrderOneDesc = null;
    target.couponOrderOneDescTwo = null;

    // Listeners are removed from the kept views because each anonymous listener holds the dialog
    // as target.
    nowRechargeTvView.setOnClickListener(null);
    nowRechargeTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
