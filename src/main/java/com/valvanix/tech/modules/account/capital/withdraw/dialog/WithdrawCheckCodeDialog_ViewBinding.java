/*
 * Connects the dialog's layout to its fields and to its click handler. The constructor looks up
 * each view by id and assigns the three bound fields. It also routes clicks on the send view and
 * the OK and cancel buttons to onViewClicked through debouncing listeners, which drop rapid repeat
 * taps. unbind undoes all of this, nulling the fields and removing the listeners, and it may run
 * only once.
 */
package com.valvanix.tech.modules.account.capital.withdraw.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.landavo.base.views.VerificationCodeSendView;

public class WithdrawCheckCodeDialog_ViewBinding implements Unbinder {
  private WithdrawCheckCodeDialog target;

  private View viewOkBtn;
  private View viewVerificationCodeSend;
  private View viewOkCancel;

  @UiThread
  public WithdrawCheckCodeDialog_ViewBinding(final WithdrawCheckCodeDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup fail; the quoted text names the
    // member in that failure.
    target.cellPhoneTv = Utils.findRequiredViewAsType(source, R.id.cellphone_tv, "field 'cellPhoneTv'", TextView.class);
    // The send view is both a bound field and a click source, so it is found once, cast for the
    // field, and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'verificationCodeSendView' and method 'onViewClicked'");
    target.verificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'verificationCodeSendView'", VerificationCodeSendView.class);
    viewVerificationCodeSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verificationCodeEt'", EditText.class);
    // The OK and cancel buttons are not dialog fields; they are kept here only so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    viewOkBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_cancel, "method 'onViewClicked'");
    viewOkCancel = view;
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
    WithdrawCheckCodeDialog target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cellPhoneTv = null;
    target.verificationCodeSendView = null;
    target.verificationCodeEt = null;

    // Removing the listeners stops the views from holding a reference back to the dialog.
    viewVerificationCodeSend.setOnClickListener(null);
    viewVerificationCodeSend = null;
    viewOkBtn.setOnClickListener(null);
    viewOkBtn = null;
    viewOkCancel.setOnClickListener(null);
    viewOkCancel = null;
  }
}
