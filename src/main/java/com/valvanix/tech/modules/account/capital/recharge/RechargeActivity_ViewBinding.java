/*
 * Connects RechargeActivity to its layout: the constructor looks up each required view by id,
 * stores most of them in the activity's fields, and attaches click listeners that all forward to
 * the activity's single onViewClicked handler. The views that get listeners are also kept in this
 * object's own fields so that unbind can later detach those listeners and clear the activity's
 * view fields. The constructor needs the layout already inflated into the source view, because
 * every lookup is required. unbind may be called only once.
 */
package com.valvanix.tech.modules.account.capital.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null and uses that null to detect a second call.
   */
  private RechargeActivity target;

  /**
   * Views that received click listeners are held here only so unbind can remove those listeners.
   * Views bound by method alone get no activity field.
   */
  private View rechargeBtnView;

  private View rechargeContinueView;

  private View serviceTipsView;

  private View rechargeNoView;

  private View rechargeRuleTvView;

  private View ruleCloseView;

  private View backView;

  private View serviceView;

  private View rechargeCloseView;

  /**
   * Binds against the activity's window decor view, so the content view must already be set or the
   * required lookups fail.
   */
  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id raises an error naming the quoted field or method
   * string, and a view of the wrong class fails the cast.
   */
  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between lookup, cast and listener setup.
    View view;
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'amountEt'", EditText.class);
    target.amountRv = Utils.findRequiredViewAsType(source, R.id.amount_rv, "field 'amountRv'", RecyclerView.class);
    target.payChannelRv = Utils.findRequiredViewAsType(source, R.id.pay_way_rv, "field 'payChannelRv'", RecyclerView.class);
    target.tipsTitleTv = Utils.findRequiredViewAsType(source, R.id.tips_title_tv, "field 'tipsTitleTv'", TextView.class);
    target.tipsContentTv = Utils.findRequiredViewAsType(source, R.id.tips_content_tv, "field 'tipsContentTv'", TextView.class);
    // The recharge button is both a field and a click source. It is found once, cast into the
    // field, remembered for unbind, and then wired.
    view = Utils.findRequiredView(source, R.id.recharge_btn, "field 'rechargeBtn' and method 'onViewClicked'");
    target.rechargeBtn = Utils.castView(view, R.id.recharge_btn, "field 'rechargeBtn'", TextView.class);
    rechargeBtnView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not call the
    // handler twice. The activity tells views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.availableMoneyTv = Utils.findRequiredViewAsType(source, R.id.available_money_tv, "field 'availableMoneyTv'", TextView.class);
    target.rechargeFloatLayout = Utils.findRequiredViewAsType(source, R.id.recharge_float_layout, "field 'rechargeFloatLayout'", ConstraintLayout.class);
    target.rechargeFloatIv = Utils.findRequiredViewAsType(source, R.id.recharge_float_iv, "field 'rechargeFloatIv'", RechargeFloatView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", UltraViewPager.class);
    view = Utils.findRequiredView(source, R.id.service_tips_iv, "field 'serviceTipsIv' and method 'onViewClicked'");
    target.serviceTipsIv = Utils.castView(view, R.id.service_tips_iv, "field 'serviceTipsIv'", ImageView.class);
    serviceTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_rule_tv, "field 'mRechargeRuleTv' and method 'onViewClicked'");
    target.mRechargeRuleTv = Utils.castView(view, R.id.recharge_rule_tv, "field 'mRechargeRuleTv'", TextView.class);
    rechargeRuleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRechargeRuleFloatCsl = Utils.findRequiredViewAsType(source, R.id.csl_rule_float, "field 'mRechargeRuleFloatCsl'", ConstraintLayout.class);
    target.rechargeRuleView = Utils.findRequiredViewAsType(source, R.id.recharge_rule_view, "field 'rechargeRuleView'", RechargeRuleView.class);
    // These six views only trigger onViewClicked and have no activity field, so the description
    // string names the method alone.
    view = Utils.findRequiredView(source, R.id.recharge_no_iv, "method 'onViewClicked'");
    rechargeNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_continue_iv, "method 'onViewClicked'");
    rechargeContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_close_iv, "method 'onViewClicked'");
    rechargeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_iv, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_close_iv, "method 'onViewClicked'");
    ruleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared before the activity's views are, so a second call
    // throws instead of clearing twice.
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the activity from holding views after unbinding.
    target.amountEt = null;
    target.amountRv = null;
    target.payChannelRv = null;
    target.tipsTitleTv = null;
    target.tipsContentTv = null;
    target.rechargeBtn = null;
    target.availableMoneyTv = null;
    target.rechargeFloatLayout = null;
    target.rechargeFloatIv = null;
    target.mBanner = null;
    target.serviceTipsIv = null;
    target.mRechargeRuleTv = null;
    target.mRechargeRuleFloatCsl = null;
    target.rechargeRuleView = null;

    // Detaching listeners stops clicks from reaching the activity after unbind; each stored view
    // is then dropped.
    rechargeBtnView.setOnClickListener(null);
    rechargeBtnView = null;
    serviceTipsView.setOnClickListener(null);
    serviceTipsView = null;
    rechargeRuleTvView.setOnClickListener(null);
    rechargeRuleTvView = null;
    rechargeNoView.setOnClickListener(null);
    rechargeNoView = null;
    rechargeContinueView.setOnClickListener(null);
    rechargeContinueView = null;
    rechargeCloseView.setOnClickListener(null);
    rechargeCloseView = null;
    backView.setOnClickListener(null);
    backView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    ruleCloseView.setOnClickListener(null);
    ruleCloseView = null;
  }
}
