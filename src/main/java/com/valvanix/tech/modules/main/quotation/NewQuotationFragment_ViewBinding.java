/*
 * Connects NewQuotationFragment's view fields to views found by id in the inflated layout, and
 * sends clicks on its six action views to onViewClicked through debounced listeners. Each required
 * lookup throws an exception naming the field or method when the id is missing or the view has the
 * wrong type. The clickable views are kept in fields so unbind can detach their listeners. Unbind
 * then nulls every bound field on the fragment and refuses a second call.
 */
package com.valvanix.tech.modules.main.quotation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.valvanix.tech.R;
import com.valvanix.tech.views.AttachButton;

public class NewQuotationFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private NewQuotationFragment target;

  private View viewAttachBtn;

  private View viewBuyFallBtn;

  private View viewTopPendingOrder;

  private View viewBuyRiseBtn;

  private View viewRestingOrderBtn;

  private View viewGuessRiseFall;

  @UiThread
  public NewQuotationFragment_ViewBinding(final NewQuotationFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that also gets a click listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detailLayout'", FrameLayout.class);
    target.tradeBtnLayout = Utils.findRequiredViewAsType(source, R.id.trade_btn_layout, "field 'tradeBtnLayout'", LinearLayout.class);
    target.orderRiseFallLayout = Utils.findRequiredViewAsType(source, R.id.order_rise_fall_layout, "field 'orderRiseFallLayout'", LinearLayout.class);
    target.stateVew = Utils.findRequiredView(source, R.id.state_view, "field 'stateVew'");
    // The attach button is both a field and a click target, so it is found as a plain View for the
    // listener and then cast to AttachButton for the field.
    view = Utils.findRequiredView(source, R.id.attach_btn, "field 'attachBtn' and method 'onViewClicked'");
    target.attachBtn = Utils.castView(view, R.id.attach_btn, "field 'attachBtn'", AttachButton.class);
    viewAttachBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_pending_order, "field 'tvTopPendingOrder' and method 'onViewClicked'");
    target.tvTopPendingOrder = Utils.castView(view, R.id.tv_top_pending_order, "field 'tvTopPendingOrder'", TextView.class);
    viewTopPendingOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clGuessRiseFall = Utils.findRequiredViewAsType(source, R.id.cl_guess_rise_fall, "field 'clGuessRiseFall'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.resting_order_btn, "field 'restingOrderBtn' and method 'onViewClicked'");
    target.restingOrderBtn = Utils.castView(view, R.id.resting_order_btn, "field 'restingOrderBtn'", TextView.class);
    viewRestingOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The rise, fall and guess views have no field on the fragment; they are bound only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.buy_rise_btn, "method 'onViewClicked'");
    viewBuyRiseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_fall_btn, "method 'onViewClicked'");
    viewBuyFallBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guess_rise_fall, "method 'onViewClicked'");
    viewGuessRiseFall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQuotationFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.appbar = null;
    target.detailLayout = null;
    target.tradeBtnLayout = null;
    target.orderRiseFallLayout = null;
    target.stateVew = null;
    target.attachBtn = null;
    target.tvTopPendingOrder = null;
    target.clGuessRiseFall = null;
    target.restingOrderBtn = null;

    // Detaching listeners stops the views from reaching the fragment after the bindings are
    // cleared.
    viewAttachBtn.setOnClickListener(null);
    viewAttachBtn = null;
    viewTopPendingOrder.setOnClickListener(null);
    viewTopPendingOrder = null;
    viewRestingOrderBtn.setOnClickListener(null);
    viewRestingOrderBtn = null;
    viewBuyRiseBtn.setOnClickListener(null);
    viewBuyRiseBtn = null;
    viewBuyFallBtn.setOnClickListener(null);
    viewBuyFallBtn = null;
    viewGuessRiseFall.setOnClickListener(null);
    viewGuessRiseFall = null;
  }
}
