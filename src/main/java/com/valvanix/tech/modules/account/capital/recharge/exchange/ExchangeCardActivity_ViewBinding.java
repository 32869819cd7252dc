/*
 * Binds the layout views to ExchangeCardActivity's fields through ButterKnife and sends clicks on
 * four views to its onViewClicked. unbind() clears all of it. Every lookup is a required one, so a
 * missing id or wrong view type fails here, with the field name in the message, instead of
 * surfacing later as a null field.
 */
package com.valvanix.tech.modules.account.capital.recharge.exchange;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.landavo.base.views.VerificationCodeSendView;

public class ExchangeCardActivity_ViewBinding implements Unbinder {
  private ExchangeCardActivity target;

  private View viewSendCode;

  private View viewBankName;

  private View viewCommit;

  private View viewScanBankCard;

  @UiThread
  public ExchangeCardActivity_ViewBinding(ExchangeCardActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeCardActivity_ViewBinding(final ExchangeCardActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.smsCodeTipsTv = Utils.findRequiredView(source, R.id.sms_code_tips_tv, "field 'smsCodeTipsTv'");
    target.smsCodeLayout = Utils.findRequiredView(source, R.id.sms_code_layout, "field 'smsCodeLayout'");
    target.smsCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'smsCodeEt'", EditText.class);
    // Views that are both a field and a click target are kept in a view variable, cast for the
    // field, and stored for unbind. The click goes through a debouncing listener, which drops
    // rapid repeat taps before they reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'verificationCodeSendView' and method 'onViewClicked'");
    target.verificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'verificationCodeSendView'", VerificationCodeSendView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'realNameTv'", EditText.class);
    target.identityNumTv = Utils.findRequiredViewAsType(source, R.id.identity_num_et, "field 'identityNumTv'", EditText.class);
    target.bankCardNumEt = Utils.findRequiredViewAsType(source, R.id.bank_card_num_et, "field 'bankCardNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_name_tv, "field 'bankNameTv' and method 'onViewClicked'");
    target.bankNameTv = Utils.castView(view, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    viewBankName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipsTitleTv = Utils.findRequiredViewAsType(source, R.id.tips_title_tv, "field 'tipsTitleTv'", TextView.class);
    target.tipsContentTv = Utils.findRequiredViewAsType(source, R.id.tips_content_tv, "field 'tipsContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", AppCompatButton.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rechargeMonkeyTv = Utils.findRequiredViewAsType(source, R.id.recharge_money_tv, "field 'rechargeMonkeyTv'", TextView.class);
    target.firstRealNameAuthenticationTips = Utils.findRequiredViewAsType(source, R.id.first_real_name_authentication_tips, "field 'firstRealNameAuthenticationTips'", TextView.class);
    // The scan image has no field, only a click handler, so just its view reference is kept so
    // that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.scan_bank_card_iv, "method 'onViewClicked'");
    viewScanBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCardActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of silently touching a cleared
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.smsCodeTipsTv = null;
    target.smsCodeLayout = null;
    target.smsCodeEt = null;
    target.verificationCodeSendView = null;
    target.realNameTv = null;
    target.identityNumTv = null;
    target.bankCardNumEt = null;
    target.bankNameTv = null;
    target.tipsTitleTv = null;
    target.tipsContentTv = null;
    target.commitBtn = null;
    target.rechargeMonkeyTv = null;
    target.firstRealNameAuthenticationTips = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewBankName.setOnClickListener(null);
    viewBankName = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewScanBankCard.setOnClickListener(null);
    viewScanBankCard = null;
  }
}
