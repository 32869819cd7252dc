/*
 * Connects NewUserAccountCardView to its inflated layout. It finds each required view by id,
 * stores it in the target's fields, and installs click listeners that forward to onViewClick or
 * onRechargeClicked. ButterKnife.bind(this) in the view's initView creates it with the view as
 * both target and source. unbind reverses this once, clearing the fields and detaching the
 * listeners.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NewUserAccountCardView_ViewBinding implements Unbinder {
  private NewUserAccountCardView target;

  /**
   * These references are kept only so unbind can remove the click listeners; the recharge button
   * has no field on the target at all.
   */
  private View couponView;
  private View couponMonkeyView;
  private View addCardView;
  private View rechargeView;

  @UiThread
  public NewUserAccountCardView_ViewBinding(NewUserAccountCardView target) {
    this(target, target);
  }

  @UiThread
  public NewUserAccountCardView_ViewBinding(NewUserAccountCardView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // inflated layout must contain every id bound here.
    target.totalFundsTv = Utils.findRequiredViewAsType(source, R.id.total_funds_tv, "field 'totalFundsTv'", TextView.class);
    target.holdFundsTv = Utils.findRequiredViewAsType(source, R.id.holding_funds_tv, "field 'holdFundsTv'", TextView.class);
    target.availableFundsTv = Utils.findRequiredViewAsType(source, R.id.available_funds_tv, "field 'availableFundsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_tv, "field 'couponTv' and method 'onViewClick'");
    target.couponTv = Utils.castView(view, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    couponView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding; all three views
    // share onViewClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_monkey_tv, "field 'couponMonkeyTv' and method 'onViewClick'");
    target.couponMonkeyTv = Utils.castView(view, R.id.coupon_monkey_tv, "field 'couponMonkeyTv'", TextView.class);
    couponMonkeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_card_btn, "field 'addCardBtn' and method 'onViewClick'");
    target.addCardBtn = Utils.castView(view, R.id.add_card_btn, "field 'addCardBtn'", Button.class);
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The recharge button gets only a method binding, so it is looked up as a plain View with no
    // cast.
    rechargeView = Utils.findRequiredView(source, R.id.recharge_btn, "method 'onRechargeClicked'");
    rechargeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserAccountCardView target = this.target;
    // Clearing target first makes unbind single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalFundsTv = null;
    target.holdFundsTv = null;
    target.availableFundsTv = null;
    target.couponTv = null;
    target.couponMonkeyTv = null;
    target.addCardBtn = null;

    // Removing the listeners stops these views from calling back into the target after its fields
    // have been cleared.
    couponView.setOnClickListener(null);
    couponView = null;
    couponMonkeyView.setOnClickListener(null);
    couponMonkeyView = null;
    addCardView.setOnClickListener(null);
    addCardView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
