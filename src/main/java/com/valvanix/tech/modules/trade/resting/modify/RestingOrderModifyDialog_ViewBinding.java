/*
 * Connects RestingOrderModifyDialog's layout to its fields and click handler for ButterKnife. The
 * constructor looks up the three custom views and wires both buttons to onViewClicked, and
 * unbind() undoes all of it. The two button views are kept in fields so that unbind can detach
 * their listeners.
 */
package com.valvanix.tech.modules.trade.resting.modify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.views.NewRestingOrderEditView;
import com.valvanix.tech.views.StopProfitLossSeekBarView;

public class RestingOrderModifyDialog_ViewBinding implements Unbinder {
  private RestingOrderModifyDialog target;

  private View cancelBtnView;

  private View okBtnView;

  @UiThread
  public RestingOrderModifyDialog_ViewBinding(final RestingOrderModifyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.restingOrderEditView = Utils.findRequiredViewAsType(source, R.id.resting_order_edit_view, "field 'restingOrderEditView'", NewRestingOrderEditView.class);
    target.stopLossView = Utils.findRequiredViewAsType(source, R.id.stop_loss_view, "field 'stopLossView'", StopProfitLossSeekBarView.class);
    target.stopProfitView = Utils.findRequiredViewAsType(source, R.id.stop_profit_view, "field 'stopProfitView'", StopProfitLossSeekBarView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    cancelBtnView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap on OK reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    okBtnView = view;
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
    RestingOrderModifyDialog target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to views from the old layout.
    target.restingOrderEditView = null;
    target.stopLossView = null;
    target.stopProfitView = null;

    // Detaching the listeners removes the buttons' references to the target dialog.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
