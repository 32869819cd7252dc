/*
 * Binds the views of a CreateOrderDialog's layout into the dialog's fields and sends their clicks
 * and radio check changes back to the dialog's onViewClicked and onRadioCheck handlers. The
 * constructor looks up each required view by id under a source view and casts it to the field's
 * type. For interactive views it also attaches a listener and keeps its own reference to that
 * view. unbind undoes this: it nulls every bound field on the dialog, then detaches every listener
 * through the kept references. Construction must come first, and unbind succeeds only once.
 */
package com.valvanix.tech.modules.trade.order.create;

import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.views.OrderDialogProductQuoteView;
import com.valvanix.tech.views.StopProfitLossSeekBarView;

public class CreateOrderDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It is non-null from construction until unbind, and its null value is
   * how unbind detects a second call.
   */
  private CreateOrderDialog target;

  /**
   * Each view* field keeps a view that received a listener, so unbind can still detach it after
   * the dialog's own field for that view has been nulled.
   */
  private View viewRiseLayout;

  private View viewFallLayout;

  /**
   * The two radio-button holders each carry both a click listener and a checked-change listener,
   * and unbind clears both.
   */
  private View viewBalanceRb;

  private View viewCouponRb;

  private View viewRechargeBtn;

  private View viewMakeIntegral;

  private View viewCreateOrderBtn;

  private View viewRestingOrderHintTv;

  private View viewRestingOrderMarkIv;

  private View viewCompensationIv;

  private View viewDoubleIv;

  private View viewFlagHintTv;

  private View viewAgreementTv;

  private View viewAccountBalance;

  @UiThread
  public CreateOrderDialog_ViewBinding(CreateOrderDialog target) {
    // Searches the dialog's window decor view, so the dialog's window must already hold its
    // content before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderDialog_ViewBinding(final CreateOrderDialog target, View source) {
    // Stored first so that unbind later nulls the fields of this same dialog.
    this.target = target;

    // Reused as a scratch reference for each view that needs both a typed field and a listener.
    View view;
    // findRequiredView throws an exception naming the given field when the id is missing under
    // source, so a layout without any of these ids fails here rather than later with a null field.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // findRequiredViewAsType also fails when the found view is not an instance of the requested
    // class.
    target.orderContentScroll = Utils.findRequiredViewAsType(source, R.id.order_content_scroll, "field 'orderContentScroll'", NestedScrollView.class);
    target.orderDialogProductQuoteView = Utils.findRequiredViewAsType(source, R.id.order_dialog_product_quote_iew, "field 'orderDialogProductQuoteView'", OrderDialogProductQuoteView.class);
    // Interactive views are first found as a plain View and then cast for the field, so the same
    // object can also receive a listener. The description string names both the field and the
    // handler for the error message.
    view = Utils.findRequiredView(source, R.id.rise_layout, "field 'riseLayout' and method 'onViewClicked'");
    target.riseLayout = Utils.castView(view, R.id.rise_layout, "field 'riseLayout'", ConstraintLayout.class);
    viewRiseLayout = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the re-enable
    // step posted by the first one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Rise and fall share this handler, which receives v so it can tell the source apart by
        // its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fall_layout, "field 'fallLayout' and method 'onViewClicked'");
    target.fallLayout = Utils.castView(view, R.id.fall_layout, "field 'fallLayout'", ConstraintLayout.class);
    viewFallLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.buyRiseTv = Utils.findRequiredViewAsType(source, R.id.buy_rise_tv, "field 'buyRiseTv'", TextView.class);
    target.buyFallTv = Utils.findRequiredViewAsType(source, R.id.buy_fall_tv, "field 'buyFallTv'", TextView.class);
    target.userFallRateTv = Utils.findRequiredViewAsType(source, R.id.user_fall_rate_tv, "field 'userFallRateTv'", TextView.class);
    target.userRiseRateTv = Utils.findRequiredViewAsType(source, R.id.user_rise_rate_tv, "field 'userRiseRateTv'", TextView.class);
    target.orderTypeRv = Utils.findRequiredViewAsType(source, R.id.order_type_rv, "field 'orderTypeRv'", RecyclerView.class);
    target.orderNumRv = Utils.findRequiredViewAsType(source, R.id.order_num_rv, "field 'orderNumRv'", RecyclerView.class);
    target.stopLossView = Utils.findRequiredViewAsType(source, R.id.stop_loss_view, "field 'stopLossView'", StopProfitLossSeekBarView.class);
    target.stopProfitView = Utils.findRequiredViewAsType(source, R.id.stop_profit_view, "field 'stopProfitView'", StopProfitLossSeekBarView.class);
    // The balance and coupon radio buttons get two listeners each: checked changes go to
    // onRadioCheck with the new state, and clicks go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.balance_rb, "field 'balanceRb', method 'onRadioCheck', and method 'onViewClicked'");
    target.balanceRb = Utils.castView(view, R.id.balance_rb, "field 'balanceRb'", RadioButton.class);
    viewBalanceRb = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    // The checked-change listener also fires on a programmatic setChecked, while this click
    // listener fires only on user taps. Setting it also makes the button clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_rb, "field 'couponRb', method 'onRadioCheck', and method 'onViewClicked'");
    target.couponRb = Utils.castView(view, R.id.coupon_rb, "field 'couponRb'", RadioButton.class);
    viewCouponRb = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onRadioCheck(buttonView, isChecked);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'priceUnit'", TextView.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'feeTv'", TextView.class);
    target.awardLayout = Utils.findRequiredViewAsType(source, R.id.award_layout, "field 'awardLayout'", LinearLayout.class);
    target.orderIntegral = Utils.findRequiredViewAsType(source, R.id.order_integral, "field 'orderIntegral'", TextView.class);
    target.followIntegral = Utils.findRequiredViewAsType(source, R.id.follow_integral, "field 'followIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_btn, "field 'rechargeBtn' and method 'onViewClicked'");
    target.rechargeBtn = Utils.castView(view, R.id.recharge_btn, "field 'rechargeBtn'", TextView.class);
    viewRechargeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_integral, "field 'makeIntegral' and method 'onViewClicked'");
    target.makeIntegral = Utils.castView(view, R.id.make_integral, "field 'makeIntegral'", TextView.class);
    viewMakeIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.currentIntegral = Utils.findRequiredViewAsType(source, R.id.current_integral, "field 'currentIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_order_btn, "field 'createOrderBtn' and method 'onViewClicked'");
    target.createOrderBtn = Utils.castView(view, R.id.create_order_btn, "field 'createOrderBtn'", TextView.class);
    viewCreateOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.followOrderHintLayout = Utils.findRequiredViewAsType(source, R.id.follow_order_hint_layout, "field 'followOrderHintLayout'", ConstraintLayout.class);
    target.couponRbLayout = Utils.findRequiredViewAsType(source, R.id.coupon_rb_layout, "field 'couponRbLayout'", ConstraintLayout.class);
    // Only the stub itself is held here. Inflating it is left to the dialog.
    target.restingOrderEditViewStub = Utils.findRequiredViewAsType(source, R.id.resting_order_edit_view_stub, "field 'restingOrderEditViewStub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.resting_order_hint_tv, "field 'restingOrderHintTv' and method 'onViewClicked'");
    target.restingOrderHintTv = Utils.castView(view, R.id.resting_order_hint_tv, "field 'restingOrderHintTv'", TextView.class);
    viewRestingOrderHintTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resting_order_mark_iv, "field 'restingOrderMarkIv' and method 'onViewClicked'");
    target.restingOrderMarkIv = Utils.castView(view, R.id.resting_order_mark_iv, "field 'restingOrderMarkIv'", ImageView.class);
    viewRestingOrderMarkIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.compensation_iv, "field 'compensationIv' and method 'onViewClicked'");
    target.compensationIv = Utils.castView(view, R.id.compensation_iv, "field 'compensationIv'", ImageView.class);
    viewCompensationIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.double_iv, "field 'doubleIv' and method 'onViewClicked'");
    target.doubleIv = Utils.castView(view, R.id.double_iv, "field 'doubleIv'", ImageView.class);
    viewDoubleIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flag_hint_tv, "field 'flagHintTv' and method 'onViewClicked'");
    target.flagHintTv = Utils.castView(view, R.id.flag_hint_tv, "field 'flagHintTv'", TextView.class);
    viewFlagHintTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onViewClicked'");
    target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    viewAgreementTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, unlike the balance text view that follows.
    target.mNoEnoughMonkeyTv = Utils.findRequiredViewAsType(source, R.id.no_enough_monkey, "field 'mNoEnoughMonkeyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_balance, "field 'mAccountBalanceTv' and method 'onViewClicked'");
    target.mAccountBalanceTv = Utils.castView(view, R.id.tv_account_balance, "field 'mAccountBalanceTv'", TextView.class);
    viewAccountBalance = view;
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
    CreateOrderDialog target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the guard above trips on every later call.
    this.target = null;

    // Nulling the dialog's fields drops its references to the view tree, so any use of these
    // fields after unbind sees null.
    target.rootView = null;
    target.orderContentScroll = null;
    target.orderDialogProductQuoteView = null;
    target.riseLayout = null;
    target.fallLayout = null;
    target.buyRiseTv = null;
    target.buyFallTv = null;
    target.userFallRateTv = null;
    target.userRiseRateTv = null;
    target.orderTypeRv = null;
    target.orderNumRv = null;
    target.stopLossView = null;
    target.stopProfitView = null;
    target.balanceRb = null;
    target.couponRb = null;
    target.totalPriceTv = null;
    target.priceUnit = null;
    target.feeTv = null;
    target.awardLayout = null;
    target.orderIntegral = null;
    target.followIntegral = null;
    target.rechargeBtn = null;
    target.makeIntegral = null;
    target.currentIntegral = null;
    target.createOrderBtn = null;
    target.followOrderHintLayout = null;
    target.couponRbLayout = null;
    target.restingOrderEditViewStub = null;
    target.restingOrderHintTv = null;
    target.restingOrderMarkIv = null;
    target.compensationIv = null;
    target.doubleIv = null;
    target.flagHintTv = null;
    target.agreementTv = null;
    target.mNoEnoughMonkeyTv = null;
    target.mAccountBalanceTv = null;

    // Listeners are detached through the kept references because the dialog's fields are already
    // null. Passing null removes each anonymous listener and, with it, the listener's reference to
    // the dialog.
    viewRiseLayout.setOnClickListener(null);
    viewRiseLayout = null;
    viewFallLayout.setOnClickListener(null);
    viewFallLayout = null;
    ((CompoundButton) viewBalanceRb).setOnCheckedChangeListener(null);
    viewBalanceRb.setOnClickListener(null);
    viewBalanceRb = null;
    ((CompoundButton) viewCouponRb).setOnCheckedChangeListener(null);
    viewCouponRb.setOnClickListener(null);
    viewCouponRb = null;
    viewRechargeBtn.setOnClickListener(null);
    viewRechargeBtn = null;
    viewMakeIntegral.setOnClickListener(null);
    viewMakeIntegral = null;
    viewCreateOrderBtn.setOnClickListener(null);
    viewCreateOrderBtn = null;
    viewRestingOrderHintTv.setOnClickListener(null);
    viewRestingOrderHintTv = null;
    viewRestingOrderMarkIv.setOnClickListener(null);
    viewRestingOrderMarkIv = null;
    viewCompensationIv.setOnClickListener(null);
    viewCompensationIv = null;
    viewDoubleIv.setOnClickListener(null);
    viewDoubleIv = null;
    viewFlagHintTv.setOnClickListener(null);
    viewFlagHintTv = null;
    viewAgreementTv.setOnClickListener(null);
    viewAgreementTv = null;
    viewAccountBalance.setOnClickListener(null);
    viewAccountBalance = null;
  }
}
