/*
 * Connects the three choice buttons in a CreateOrderTypeDialog's view to its onViewClicked handler
 * and detaches them on unbind. No view is stored on the dialog itself. The binding keeps the
 * buttons only so it can clear their listeners later.
 */
package com.valvanix.tech.modules.trade.order.create;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class CreateOrderTypeDialog_ViewBinding implements Unbinder {
  private CreateOrderTypeDialog target;

  private View viewBuyRiseBtn;

  private View viewBuyFallBtn;

  private View viewRestingOrderBtn;

  /**
   * Takes the fragment's view as the root to search. There is no single-argument form, so the
   * caller must pass that view.
   */
  @UiThread
  public CreateOrderTypeDialog_ViewBinding(final CreateOrderTypeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the button id is absent under source. The message names only the handler because
    // no field is bound.
    view = Utils.findRequiredView(source, R.id.buy_rise_btn, "method 'onViewClicked'");
    viewBuyRiseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons share one handler, which switches on v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_fall_btn, "method 'onViewClicked'");
    viewBuyFallBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resting_order_btn, "method 'onViewClicked'");
    viewRestingOrderBtn = view;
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
    CreateOrderTypeDialog target = this.target;
    // Only the first unbind succeeds; a repeat throws before any button is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops the anonymous listener's reference to the dialog.
    viewBuyRiseBtn.setOnClickListener(null);
    viewBuyRiseBtn = null;
    viewBuyFallBtn.setOnClickListener(null);
    viewBuyFallBtn = null;
    viewRestingOrderBtn.setOnClickListener(null);
    viewRestingOrderBtn = null;
  }
}
