/*
 * Connects RealNameAuthenticationActivity's annotated fields and click handler to the views of its
 * layout, and later disconnects them. The constructor looks up each view under a root view and
 * assigns the fields. It installs debouncing click listeners on six views, all of which route to
 * onViewClicked, and keeps those six views in its own fields. unbind works only once: it nulls the
 * target fields and removes the listeners, and a second call throws IllegalStateException.
 */
package com.valvanix.tech.modules.account.realname.authentication;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.landavo.base.views.VerificationCodeSendView;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RealNameAuthenticationActivity target;

  /**
   * The six click views are kept here so that unbind can remove their listeners; back_iv and
   * continue_tv have no field on the activity to reach them through.
   */
  private View sendCodeView;

  private View bankNameView;

  private View commitView;

  private View scanView;

  private View backView;

  private View continueView;

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    // Uses the activity's decor view as the search root, so every id must be somewhere in the
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    // Guards against a second unbind, after which the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view reference lets the activity drop its views, and any later use of these
    // fields fails with a NullPointerException.
    target.phoneEt = null;
    target.smsCodeTipsTv = null;
    target.smsCodeLayout = null;
    target.smsCodeEt = null;
    target.verificationCodeSendView = null;
    target.realNameEt = null;
    target.identityNumEt = null;
    target.bankCardNumEt = null;
    target.bankNameTv = null;
    target.tipsTitleTv = null;
    target.tipsContentTv = null;
    target.commitBtn = null;
    target.realNameFloatLayout = null;
    target.scanBankCardIv = null;
    target.bindCardTipsIv = null;
    target.bindCardTipsTv = null;
    target.realNameRewardHeaderAmountTv = null;
    target.realNameRewardAmountTv = null;
    target.realNameRewardOfferTv = null;
    target.realNameRewardTagAmountTv = null;

    // Removing the listeners stops these views from calling onViewClicked on an activity whose
    // fields are already null.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    backView.setOnClickListener(null);
    backView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type, so layout changes surface here at bind time.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.smsCodeTipsTv = Utils.findRequiredView(source, R.id.sms_code_tips_tv, "field 'smsCodeTipsTv'");
    target.smsCodeLayout = Utils.findRequiredView(source, R.id.sms_code_layout, "field 'smsCodeLayout'");
    target.smsCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'smsCodeEt'", EditText.class);
    // Looked up once with findRequiredView and then cast, because the same view serves both as a
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'verificationCodeSendView' and method 'onViewClicked'");
    target.verificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'verificationCodeSendView'", VerificationCodeSendView.class);
    sendCodeView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'realNameEt'", EditText.class);
    target.identityNumEt = Utils.findRequiredViewAsType(source, R.id.identity_num_et, "field 'identityNumEt'", EditText.class);
    target.bankCardNumEt = Utils.findRequiredViewAsType(source, R.id.bank_card_num_et, "field 'bankCardNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_name_tv, "field 'bankNameTv' and method 'onViewClicked'");
    target.bankNameTv = Utils.castView(view, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    bankNameView = view;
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
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realNameFloatLayout = Utils.findRequiredViewAsType(source, R.id.real_name_float_layout, "field 'realNameFloatLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.scan_bank_card_iv, "field 'scanBankCardIv' and method 'onViewClicked'");
    target.scanBankCardIv = Utils.castView(view, R.id.scan_bank_card_iv, "field 'scanBankCardIv'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindCardTipsIv = Utils.findRequiredView(source, R.id.bind_card_tips_iv, "field 'bindCardTipsIv'");
    target.bindCardTipsTv = Utils.findRequiredViewAsType(source, R.id.bind_card_tips_tv, "field 'bindCardTipsTv'", TextView.class);
    target.realNameRewardHeaderAmountTv = Utils.findRequiredViewAsType(source, R.id.real_name_reward_header_amount_tv, "field 'realNameRewardHeaderAmountTv'", TextView.class);
    target.realNameRewardAmountTv = Utils.findRequiredViewAsType(source, R.id.real_name_reward_amount_tv, "field 'realNameRewardAmountTv'", TextView.class);
    target.realNameRewardOfferTv = Utils.findRequiredViewAsType(source, R.id.real_name_reward_offer_tv, "field 'realNameRewardOfferTv'", TextView.class);
    target.realNameRewardTagAmountTv = Utils.findRequiredViewAsType(source, R.id.real_name_reward_tag_amount_tv, "field 'realNameRewardTagAmountTv'", TextView.class);
    // back_iv and continue_tv are bound for clicks only; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_tv, "method 'onViewClicked'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
