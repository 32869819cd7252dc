/*
 * Connects RestingOrderDetailActivity's annotated view fields and click handler to the views in
 * its layout, and undoes that on unbind. The constructor looks up every field by id, failing at
 * once if a view is missing or of the wrong type. It also attaches a debounced click listener to
 * the agreement text. unbind clears the same fields and the listener, and may be called only once.
 */
package com.valvanix.tech.modules.trade.resting.list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class RestingOrderDetailActivity_ViewBinding implements Unbinder {
  private RestingOrderDetailActivity target;

  /**
   * Kept so unbind can detach the click listener installed here.
   */
  private View oderAgreementView;

  @UiThread
  public RestingOrderDetailActivity_ViewBinding(RestingOrderDetailActivity target) {
    // With only the activity given, lookups start from the window's decor view, which contains the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestingOrderDetailActivity_ViewBinding(final RestingOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each quoted string names the target member, for ButterKnife's error message when the view is
    // absent or not of the requested type.
    target.commodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv, "field 'commodityNameTv'", TextView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.sideTv = Utils.findRequiredViewAsType(source, R.id.side_tv, "field 'sideTv'", TextView.class);
    target.commodityPriceTv = Utils.findRequiredViewAsType(source, R.id.commodity_price_tv, "field 'commodityPriceTv'", TextView.class);
    target.commodityNumTv = Utils.findRequiredViewAsType(source, R.id.commodity_num_tv, "field 'commodityNumTv'", TextView.class);
    target.orderMonkeyTv = Utils.findRequiredViewAsType(source, R.id.order_monkey_tv, "field 'orderMonkeyTv'", TextView.class);
    target.stopProfitTv = Utils.findRequiredViewAsType(source, R.id.stop_profit_tv, "field 'stopProfitTv'", TextView.class);
    target.stopLossTv = Utils.findRequiredViewAsType(source, R.id.stop_loss_tv, "field 'stopLossTv'", TextView.class);
    target.restingOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.resting_oder_time_tv, "field 'restingOrderTimeTv'", TextView.class);
    target.restingOrderStopTimeTv = Utils.findRequiredViewAsType(source, R.id.resting_order_stop_time_tv, "field 'restingOrderStopTimeTv'", TextView.class);
    target.oderAgreementRl = Utils.findRequiredViewAsType(source, R.id.oder_agreement_rl, "field 'oderAgreementRl'", RelativeLayout.class);
    target.profitTag = Utils.findRequiredViewAsType(source, R.id.profit_tag, "field 'profitTag'", TextView.class);
    target.lossTag = Utils.findRequiredViewAsType(source, R.id.loss_tag, "field 'lossTag'", TextView.class);
    // The agreement text view has no field; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.oder_agreement_tv, "method 'onViewClicked'");
    oderAgreementView = view;
    // ButterKnife's debouncing listener drops clicks that follow an accepted click in quick
    // succession, so a fast double tap reaches onViewClicked once.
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
    RestingOrderDetailActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer references its views after unbinding.
    target.commodityNameTv = null;
    target.shopNameTv = null;
    target.sideTv = null;
    target.commodityPriceTv = null;
    target.commodityNumTv = null;
    target.orderMonkeyTv = null;
    target.stopProfitTv = null;
    target.stopLossTv = null;
    target.restingOrderTimeTv = null;
    target.restingOrderStopTimeTv = null;
    target.oderAgreementRl = null;
    target.profitTag = null;
    target.lossTag = null;

    oderAgreementView.setOnClickListener(null);
    oderAgreementView = null;
  }
}
