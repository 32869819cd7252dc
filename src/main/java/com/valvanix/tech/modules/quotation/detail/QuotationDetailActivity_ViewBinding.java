/*
 * Connects QuotationDetailActivity to its layout. The constructor looks up each view by id, stores
 * most of them in the activity's fields, and routes clicks on five buttons to the activity's
 * single onViewClicked handler, which tells them apart by the clicked view. A required view whose
 * id is missing makes construction fail, while the coordinator layout, indicator and scroll view
 * may be absent and are then left null. unbind reverses all of this and may be called only once
 * per binding.
 */
package com.valvanix.tech.modules.quotation.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.views.AttachButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QuotationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private QuotationDetailActivity activity;

  /**
   * Button views are kept only so unbind can detach their listeners; goDealBtn and attachBtn are
   * also stored on the activity, the other three are not.
   */
  private View goDealBtnView;

  private View attachBtnView;

  private View buyRiseBtnView;

  private View buyFallBtnView;

  private View restingOrderBtnView;

  @UiThread
  public QuotationDetailActivity_ViewBinding(QuotationDetailActivity activity) {
    // Binds against the window's decor view, so every id is searched across the whole window
    // content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public QuotationDetailActivity_ViewBinding(final QuotationDetailActivity activity, View source) {
    this.activity = activity;

    activity.tradeBtnLayout = Utils.findRequiredViewAsType(source, R.id.trade_btn_layout, "field 'tradeBtnLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_deal_btn, "field 'goDealBtn' and method 'onViewClicked'");
    activity.goDealBtn = view;
    goDealBtnView = view;
    // Every click listener here is debounced and forwards to the same onViewClicked method,
    // passing the clicked view so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // These are optional lookups: if the layout lacks these ids the fields stay null rather than
    // throwing, so activity code must null-check them.
    activity.coordinatorLayout = Utils.findOptionalViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    activity.magicIndicator = Utils.findOptionalViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    activity.scroll_view = Utils.findOptionalViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.attach_btn, "field 'attachBtn' and method 'onViewClicked'");
    activity.attachBtn = Utils.castView(view, R.id.attach_btn, "field 'attachBtn'", AttachButton.class);
    attachBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // These three buttons get a click handler but no activity field.
    view = Utils.findRequiredView(source, R.id.buy_rise_btn, "method 'onViewClicked'");
    buyRiseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_fall_btn, "method 'onViewClicked'");
    buyFallBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resting_order_btn, "method 'onViewClicked'");
    restingOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationDetailActivity target = this.activity;
    // The null check must come before clearing this.activity, otherwise a double unbind could not
    // be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tradeBtnLayout = null;
    target.goDealBtn = null;
    target.coordinatorLayout = null;
    target.magicIndicator = null;
    target.scroll_view = null;
    target.attachBtn = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    goDealBtnView.setOnClickListener(null);
    goDealBtnView = null;
    attachBtnView.setOnClickListener(null);
    attachBtnView = null;
    buyRiseBtnView.setOnClickListener(null);
    buyRiseBtnView = null;
    buyFallBtnView.setOnClickListener(null);
    buyFallBtnView = null;
    restingOrderBtnView.setOnClickListener(null);
    restingOrderBtnView = null;
  }
}
