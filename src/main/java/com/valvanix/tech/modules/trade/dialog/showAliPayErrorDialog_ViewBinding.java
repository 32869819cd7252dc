/*
 * Binds a showAliPayErrorDialog to its view tree by routing OK button clicks to onViewClicked();
 * the dialog gets no view fields. unbind() detaches the listener and may run only once.
 */
package com.valvanix.tech.modules.trade.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class showAliPayErrorDialog_ViewBinding implements Unbinder {
  private showAliPayErrorDialog target;

  private View okBtnView;

  @UiThread
  public showAliPayErrorDialog_ViewBinding(final showAliPayErrorDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind() throws here instead of reaching the already nulled okBtnView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
