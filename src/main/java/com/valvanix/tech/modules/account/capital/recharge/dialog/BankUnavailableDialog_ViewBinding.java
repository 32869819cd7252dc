/*
 * Wires BankUnavailableDialog's OK button to its onViewClicked method through ButterKnife. The
 * constructor finds the required ok_btn view in the given root, failing if it is absent, and
 * attaches a debouncing click listener; unbind detaches that listener and drops both references.
 */
package com.valvanix.tech.modules.account.capital.recharge.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class BankUnavailableDialog_ViewBinding implements Unbinder {
  private BankUnavailableDialog target;

  private View viewOkBtn;

  @UiThread
  public BankUnavailableDialog_ViewBinding(final BankUnavailableDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    viewOkBtn = view;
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
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewOkBtn.setOnClickListener(null);
    viewOkBtn = null;
  }
}
