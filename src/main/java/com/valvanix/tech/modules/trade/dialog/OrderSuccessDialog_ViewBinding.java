/*
 * Connects an OrderSuccessDialog to its layout. The constructor looks up each required view by ID,
 * stores it in the dialog's fields, and routes clicks from eight views to the single
 * onViewClick(View) handler. The clickable views are also kept here so that unbind() can detach
 * their listeners. unbind() clears every field and listener and may run only once. Because one
 * handler serves all eight views, onViewClick must tell them apart from the View it receives.
 */
package com.valvanix.tech.modules.trade.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class OrderSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(); null means the bindings are already released.
   */
  private OrderSuccessDialog target;

  /**
   * Each clickable view is held here so that unbind() can remove its listener after the dialog's
   * own fields are nulled.
   */
  private View integralLevelRuleView;

  private View mallView;

  private View orderFormView;

  private View continueOrderView;

  private View noviceOrderFormView;

  private View followIntegralView;

  private View newCouponImgView;

  /**
   * The look-order view has no field in the dialog, so this is the only reference unbind() can use
   * to remove its listener.
   */
  private View lookOrderView;

  /**
   * Searches from the dialog window's decor view, so the dialog must already have a window with
   * its content set.
   */
  @UiThread
  public OrderSuccessDialog_ViewBinding(OrderSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A view that is missing from the layout, or whose type differs from
   * its field, makes the Utils helper throw, so layout IDs and field types must stay in step with
   * this code.
   */
  @UiThread
  public OrderSuccessDialog_ViewBinding(final OrderSuccessDialog target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same found instance is cast into the dialog field and
    // also stored for unbind().
    View view;
    target.totalExperienceTv = Utils.findRequiredViewAsType(source, R.id.total_experience_tv, "field 'totalExperienceTv'", TextView.class);
    target.totalIntegralTv = Utils.findRequiredViewAsType(source, R.id.total_integral_tv, "field 'totalIntegralTv'", TextView.class);
    target.experienceTv = Utils.findRequiredViewAsType(source, R.id.experience_tv, "field 'experienceTv'", TextView.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    target.extraIntegralTv = Utils.findRequiredViewAsType(source, R.id.extra_integral_tv, "field 'extraIntegralTv'", TextView.class);
    // The description string names both the field and the click method; it is used only in the
    // exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.integral_level_rule_tv, "field 'integralLevelRuleTv' and method 'onViewClick'");
    target.integralLevelRuleTv = Utils.castView(view, R.id.integral_level_rule_tv, "field 'integralLevelRuleTv'", TextView.class);
    integralLevelRuleView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // quick double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_tv, "field 'mallTv' and method 'onViewClick'");
    target.mallTv = Utils.castView(view, R.id.mall_tv, "field 'mallTv'", TextView.class);
    mallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_form, "field 'orderForm' and method 'onViewClick'");
    target.orderForm = Utils.castView(view, R.id.order_form, "field 'orderForm'", TextView.class);
    orderFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_order, "field 'continueOrder' and method 'onViewClick'");
    target.continueOrder = Utils.castView(view, R.id.continue_order, "field 'continueOrder'", TextView.class);
    continueOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.novice_order_form, "field 'noviceOrderForm' and method 'onViewClick'");
    target.noviceOrderForm = Utils.castView(view, R.id.novice_order_form, "field 'noviceOrderForm'", TextView.class);
    noviceOrderFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_integral_layout, "field 'followIntegralLayout' and method 'onViewClick'");
    // This clickable view is a ConstraintLayout, not a TextView, so its cast type differs from the
    // earlier clickable fields.
    target.followIntegralLayout = Utils.castView(view, R.id.follow_integral_layout, "field 'followIntegralLayout'", ConstraintLayout.class);
    followIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.orderSuccessCouponLayout = Utils.findRequiredViewAsType(source, R.id.order_success_coupon_layout, "field 'orderSuccessCouponLayout'", ConstraintLayout.class);
    target.orderSuccessNewCouponLayout = Utils.findRequiredViewAsType(source, R.id.order_success_new_coupon_layout, "field 'orderSuccessNewCouponLayout'", ConstraintLayout.class);
    target.orderSuccessCashLayout = Utils.findRequiredViewAsType(source, R.id.order_success_cash_layout, "field 'orderSuccessCashLayout'", ConstraintLayout.class);
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", ConstraintLayout.class);
    target.newCouponContent = Utils.findRequiredViewAsType(source, R.id.order_success_new_coupon_content, "field 'newCouponContent'", TextView.class);
    target.couponContent = Utils.findRequiredViewAsType(source, R.id.order_success_coupon_content, "field 'couponContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_coupon_img, "field 'newCouponImg' and method 'onViewClick'");
    target.newCouponImg = Utils.castView(view, R.id.new_coupon_img, "field 'newCouponImg'", ImageView.class);
    newCouponImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Found as a plain View with no cast, so any view type in the layout fits this field.
    target.currentExpBg = Utils.findRequiredView(source, R.id.current_exp_bg, "field 'currentExpBg'");
    target.orderSuccessLayout = Utils.findRequiredViewAsType(source, R.id.order_success_layout, "field 'orderSuccessLayout'", LinearLayout.class);
    // Bound only for its click; the dialog gets no field for this view.
    view = Utils.findRequiredView(source, R.id.look_order_tv, "method 'onViewClick'");
    lookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copies the target into a local before nulling the member, so the fields below can still be
    // cleared once the binding marks itself released.
    OrderSuccessDialog target = this.target;
    // A second unbind() stops here instead of dereferencing the view references that the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the dialog stops holding views after
    // unbinding.
    target.totalExperienceTv = null;
    target.totalIntegralTv = null;
    target.experienceTv = null;
    target.integralTv = null;
    target.extraIntegralTv = null;
    target.integralLevelRuleTv = null;
    target.mallTv = null;
    target.orderForm = null;
    target.continueOrder = null;
    target.noviceOrderForm = null;
    target.avatarIv = null;
    target.levelTv = null;
    target.followIntegralLayout = null;
    target.orderSuccessCouponLayout = null;
    target.orderSuccessNewCouponLayout = null;
    target.orderSuccessCashLayout = null;
    target.userLayout = null;
    target.newCouponContent = null;
    target.couponContent = null;
    target.newCouponImg = null;
    target.currentExpBg = null;
    target.orderSuccessLayout = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the dialog even if they outlive this binding.
    integralLevelRuleView.setOnClickListener(null);
    integralLevelRuleView = null;
    mallView.setOnClickListener(null);
    mallView = null;
    orderFormView.setOnClickListener(null);
    orderFormView = null;
    continueOrderView.setOnClickListener(null);
    continueOrderView = null;
    noviceOrderFormView.setOnClickListener(null);
    noviceOrderFormView = null;
    followIntegralView.setOnClickListener(null);
    followIntegralView = null;
    newCouponImgView.setOnClickListener(null);
    newCouponImgView = null;
    lookOrderView.setOnClickListener(null);
    lookOrderView = null;
  }
}
