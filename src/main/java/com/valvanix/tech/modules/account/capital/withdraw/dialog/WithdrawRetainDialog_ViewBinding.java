/*
 * Binds the dialog's two reward text views and routes clicks on the go-to-order view to
 * onViewClicked through a debouncing listener. unbind clears those references and the listener,
 * and it throws if called a second time.
 */
package com.valvanix.tech.modules.account.capital.withdraw.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class WithdrawRetainDialog_ViewBinding implements Unbinder {
  private WithdrawRetainDialog target;

  private View viewGotoOrder;

  @UiThread
  public WithdrawRetainDialog_ViewBinding(final WithdrawRetainDialog target, View source) {
    this.target = target;

    View view;
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvRewardTwo = Utils.findRequiredViewAsType(source, R.id.tv_reward_two, "field 'tvRewardTwo'", TextView.class);
    // The go-to-order view is not a dialog field; it is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_goto_order, "method 'onViewClicked'");
    viewGotoOrder = view;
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
    WithdrawRetainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReward = null;
    target.tvRewardTwo = null;

    viewGotoOrder.setOnClickListener(null);
    viewGotoOrder = null;
  }
}
