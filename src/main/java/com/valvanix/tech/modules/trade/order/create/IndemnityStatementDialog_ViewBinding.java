/*
 * Wires the recharge and close buttons of an IndemnityStatementDialog's content to its onClick and
 * onBtnClick handlers. It keeps each button so unbind can remove its listener. Construction must
 * come before a single call to unbind.
 */
package com.valvanix.tech.modules.trade.order.create;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class IndemnityStatementDialog_ViewBinding implements Unbinder {
  private IndemnityStatementDialog target;

  private View viewRechargeBtn;

  private View viewCloseBtn;

  @UiThread
  public IndemnityStatementDialog_ViewBinding(IndemnityStatementDialog target) {
    // For an activity target, the whole decor view is searched for the button ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndemnityStatementDialog_ViewBinding(final IndemnityStatementDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws at construction time, naming the handler that needed it.
    view = Utils.findRequiredView(source, R.id.recharge_btn, "method 'onClick'");
    viewRechargeBtn = view;
    // Debounced, so a quick double tap calls onClick once and opens the recharge screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onBtnClick'");
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndemnityStatementDialog target = this.target;
    // A second unbind throws. The target is nulled before the listeners are cleared so that this
    // check trips on every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewRechargeBtn.setOnClickListener(null);
    viewRechargeBtn = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
  }
}
