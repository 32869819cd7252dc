/*
 * Binds RechargePayeeDialog's four TextView fields and its cancel and confirm views through
 * ButterKnife, and undoes this in unbind. The constructor looks up each required view in the given
 * root and fails if one is missing or has the wrong type. Both clicks go to the same
 * onViewClicked, which tells them apart by view id.
 */
package com.valvanix.tech.modules.account.capital.recharge.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class RechargePayeeDialog_ViewBinding implements Unbinder {
  private RechargePayeeDialog target;

  private View viewIvCancel;

  private View viewTvConfirmPayment;

  @UiThread
  public RechargePayeeDialog_ViewBinding(final RechargePayeeDialog target, View source) {
    this.target = target;

    View view;
    target.tvRechargeMonkey = Utils.findRequiredViewAsType(source, R.id.tv_recharge_monkey, "field 'tvRechargeMonkey'", TextView.class);
    target.tvPayee = Utils.findRequiredViewAsType(source, R.id.tv_payee, "field 'tvPayee'", TextView.class);
    target.tvShowExchangeOne = Utils.findRequiredViewAsType(source, R.id.tv_show_exchange_one, "field 'tvShowExchangeOne'", TextView.class);
    target.tvShowExchangeTwo = Utils.findRequiredViewAsType(source, R.id.tv_show_exchange_two, "field 'tvShowExchangeTwo'", TextView.class);
    // Each listener is a DebouncingOnClickListener, which ignores clicks arriving in quick
    // succession, so a fast double tap on confirm reaches onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    viewIvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "method 'onViewClicked'");
    viewTvConfirmPayment = view;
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
    // Copies target into a local before clearing the field so the dialog's bound views can still
    // be nulled; a second call finds the field null and throws IllegalStateException.
    RechargePayeeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeMonkey = null;
    target.tvPayee = null;
    target.tvShowExchangeOne = null;
    target.tvShowExchangeTwo = null;

    viewIvCancel.setOnClickListener(null);
    viewIvCancel = null;
    viewTvConfirmPayment.setOnClickListener(null);
    viewTvConfirmPayment = null;
  }
}
