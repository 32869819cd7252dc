/*
 * Binds a LoginActivity's views into its fields and routes clicks on thirteen views to the
 * activity's onViewClicked, using ButterKnife helpers. The constructor finds each view by resource
 * id under a source view and stores it on the activity. For each clickable view it also attaches a
 * DebouncingOnClickListener and keeps the view in a private field of this class. unbind reverses
 * this: it clears the activity's fields, detaches every listener and drops the held views. The
 * constructor must have run before unbind, and unbind may succeed only once per instance.
 */
package com.valvanix.tech.modules.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.landavo.base.views.VerificationCodeSendView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is also how a second
   * unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Clickable views are held here separately so unbind can remove their listeners after the
   * activity's fields are cleared. Six of them, from back_btn onward, have no field on the
   * activity and live only here.
   */
  private View viewLoginLayout;

  private View viewRegisterLayout;

  private View viewVerificationCodeSend;

  private View viewLoginWay;

  private View viewForgetPassword;

  private View viewRegisterVerificationCodeSend;

  private View viewContinue;

  private View viewBackBtn;

  private View viewLoginBtn;

  private View viewRegisterBtn;

  private View viewOneLoginBtn;

  private View viewOneLoginBtnRegister;

  private View viewBackIv;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set or the required lookups fail.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing under source, or the view has the wrong class,
   * the ButterKnife helper throws and uses the description string to name the field. A layout
   * change that removes or retypes any of these ids therefore breaks binding as soon as this runs.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Fields declared as plain View are looked up without a class check; the AsType calls also
    // verify the class.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.title_login_tv, "field 'loginTv'", TextView.class);
    target.registerTv = Utils.findRequiredViewAsType(source, R.id.title_register_tv, "field 'registerTv'", TextView.class);
    // Reused for each clickable view. It holds the raw view while that view's activity field,
    // private copy and listener are set.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_login, "field 'loginLayout' and method 'onViewClicked'");
    target.loginLayout = view;
    viewLoginLayout = view;
    // DebouncingOnClickListener drops a click that arrives too soon after a previous one. All
    // thirteen handlers forward to the same onViewClicked, which has to tell the views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_register, "field 'registerLayout' and method 'onViewClicked'");
    target.registerLayout = view;
    viewRegisterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginBottom = Utils.findRequiredView(source, R.id.login_bottom, "field 'loginBottom'");
    target.registerBottom = Utils.findRequiredView(source, R.id.register_bottom, "field 'registerBottom'");
    target.loginInputLayout = Utils.findRequiredView(source, R.id.login_input_layout, "field 'loginInputLayout'");
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.showPasswordCb = Utils.findRequiredViewAsType(source, R.id.show_password_cb, "field 'showPasswordCb'", CheckBox.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", LinearLayout.class);
    target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verificationCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'verificationCodeSendView' and method 'onViewClicked'");
    // castView checks the view already found against the expected class. The uncast view goes into
    // the private field and receives the listener.
    target.verificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'verificationCodeSendView'", VerificationCodeSendView.class);
    viewVerificationCodeSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.verificationCodeLayout = Utils.findRequiredViewAsType(source, R.id.verification_code_layout, "field 'verificationCodeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_way_tv, "field 'loginWayTv' and method 'onViewClicked'");
    target.loginWayTv = Utils.castView(view, R.id.login_way_tv, "field 'loginWayTv'", TextView.class);
    viewLoginWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPasswordTv' and method 'onViewClicked'");
    target.forgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    target.registerInputLayout = Utils.findRequiredView(source, R.id.register_input_layout, "field 'registerInputLayout'");
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
    target.registerPasswordEt = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'registerPasswordEt'", EditText.class);
    target.registerShowPasswordCb = Utils.findRequiredViewAsType(source, R.id.register_show_password_cb, "field 'registerShowPasswordCb'", CheckBox.class);
    target.registerPasswordLayout = Utils.findRequiredViewAsType(source, R.id.register_password_layout, "field 'registerPasswordLayout'", LinearLayout.class);
    target.registerVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.register_verification_code_et, "field 'registerVerificationCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_verification_code_send_view, "field 'registerVerificationCodeSendView' and method 'onViewClicked'");
    target.registerVerificationCodeSendView = Utils.castView(view, R.id.register_verification_code_send_view, "field 'registerVerificationCodeSendView'", VerificationCodeSendView.class);
    viewRegisterVerificationCodeSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.registerVerificationCodeLayout = Utils.findRequiredViewAsType(source, R.id.register_verification_code_layout, "field 'registerVerificationCodeLayout'", LinearLayout.class);
    target.registerAgreementTv = Utils.findRequiredViewAsType(source, R.id.register_agreement_tv, "field 'registerAgreementTv'", TextView.class);
    target.loginFloatLayout = Utils.findRequiredViewAsType(source, R.id.login_float_layout, "field 'loginFloatLayout'", ConstraintLayout.class);
    target.unLoginLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_unlogin_logo, "field 'unLoginLogoIv'", ImageView.class);
    target.loginPromoLayout = Utils.findRequiredView(source, R.id.login_promo_layout, "field 'loginPromoLayout'");
    target.loginNewUserCouponTv = Utils.findRequiredViewAsType(source, R.id.login_new_user_coupon, "field 'loginNewUserCouponTv'", TextView.class);
    target.loginBackTitleCouponTv = Utils.findRequiredViewAsType(source, R.id.login_back_title_coupon_tv, "field 'loginBackTitleCouponTv'", TextView.class);
    target.loginBackCouponTv = Utils.findRequiredViewAsType(source, R.id.login_back_coupon_tv, "field 'loginBackCouponTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_tv, "field 'continueTv' and method 'onViewClicked'");
    target.continueTv = Utils.castView(view, R.id.continue_tv, "field 'continueTv'", TextView.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabbarLayout = Utils.findRequiredViewAsType(source, R.id.tabbar_layout, "field 'tabbarLayout'", LinearLayout.class);
    target.inviteCodeLayout = Utils.findRequiredViewAsType(source, R.id.invite_code_layout, "field 'inviteCodeLayout'", LinearLayout.class);
    target.inviteCodeEt = Utils.findRequiredViewAsType(source, R.id.invite_code_et, "field 'inviteCodeEt'", EditText.class);
    target.registerInviteCodeLayout = Utils.findRequiredViewAsType(source, R.id.register_invite_code_layout, "field 'registerInviteCodeLayout'", LinearLayout.class);
    target.registerInviteCodeEt = Utils.findRequiredViewAsType(source, R.id.register_invite_code_et, "field 'registerInviteCodeEt'", EditText.class);
    // From here on, views are bound only for their clicks, so the description strings name just
    // the method.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onViewClicked'");
    viewRegisterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_login_btn, "method 'onViewClicked'");
    viewOneLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_login_btn_register, "method 'onViewClicked'");
    viewOneLoginBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once; the activity's view fields are null afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call lands here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call fails the check above even if the rest of this
    // method throws.
    this.target = null;

    // Clears every field the constructor set on the activity; code that reads them after unbind
    // sees null.
    target.rootView = null;
    target.loginTv = null;
    target.registerTv = null;
    target.loginLayout = null;
    target.registerLayout = null;
    target.loginBottom = null;
    target.registerBottom = null;
    target.loginInputLayout = null;
    target.phoneEt = null;
    target.passwordEt = null;
    target.showPasswordCb = null;
    target.passwordLayout = null;
    target.verificationCodeEt = null;
    target.verificationCodeSendView = null;
    target.verificationCodeLayout = null;
    target.loginWayTv = null;
    target.forgetPasswordTv = null;
    target.agreementTv = null;
    target.registerInputLayout = null;
    target.registerPhoneEt = null;
    target.registerPasswordEt = null;
    target.registerShowPasswordCb = null;
    target.registerPasswordLayout = null;
    target.registerVerificationCodeEt = null;
    target.registerVerificationCodeSendView = null;
    target.registerVerificationCodeLayout = null;
    target.registerAgreementTv = null;
    target.loginFloatLayout = null;
    target.unLoginLogoIv = null;
    target.loginPromoLayout = null;
    target.loginNewUserCouponTv = null;
    target.loginBackTitleCouponTv = null;
    target.loginBackCouponTv = null;
    target.continueTv = null;
    target.tabbarLayout = null;
    target.inviteCodeLayout = null;
    target.inviteCodeEt = null;
    target.registerInviteCodeLayout = null;
    target.registerInviteCodeEt = null;

    // Each listener is removed so a view that is still alive no longer calls into the activity,
    // and then the held reference is dropped.
    viewLoginLayout.setOnClickListener(null);
    viewLoginLayout = null;
    viewRegisterLayout.setOnClickListener(null);
    viewRegisterLayout = null;
    viewVerificationCodeSend.setOnClickListener(null);
    viewVerificationCodeSend = null;
    viewLoginWay.setOnClickListener(null);
    viewLoginWay = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewRegisterVerificationCodeSend.setOnClickListener(null);
    viewRegisterVerificationCodeSend = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewRegisterBtn.setOnClickListener(null);
    viewRegisterBtn = null;
    viewOneLoginBtn.setOnClickListener(null);
    viewOneLoginBtn = null;
    viewOneLoginBtnRegister.setOnClickListener(null);
    viewOneLoginBtnRegister = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
