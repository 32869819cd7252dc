/*
 * Binds the detail activity's views by id onto its fields and routes clicks on the agreement text
 * to the activity's onViewClicked. unbind undoes all of it. The constructor must run on the UI
 * thread after the layout is in place. unbind may run only once, because a second call finds
 * target null and throws.
 */
package com.valvanix.tech.modules.trade.resting.record;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class RestingRecordDetailActivity_ViewBinding implements Unbinder {
  private RestingRecordDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener. It is the only view this binding holds
   * itself rather than storing on the activity.
   */
  private View agreementView;

  @UiThread
  public RestingRecordDetailActivity_ViewBinding(RestingRecordDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestingRecordDetailActivity_ViewBinding(final RestingRecordDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class. The quoted string names the field in that error message.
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
    target.restingOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.resting_order_status_tv, "field 'restingOrderStatusTv'", TextView.class);
    target.oderAgreementRl = Utils.findRequiredViewAsType(source, R.id.oder_agreement_rl, "field 'oderAgreementRl'", RelativeLayout.class);
    target.profitTag = Utils.findRequiredViewAsType(source, R.id.profit_tag, "field 'profitTag'", TextView.class);
    target.lossTag = Utils.findRequiredViewAsType(source, R.id.loss_tag, "field 'lossTag'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.oder_agreement_tv, "method 'onViewClicked'");
    agreementView = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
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
    RestingRecordDetailActivity target = this.target;
    // target is cleared on the first unbind, so any later call reaches this check and throws
    // instead of touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the released layout.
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
    target.restingOrderStatusTv = null;
    target.oderAgreementRl = null;
    target.profitTag = null;
    target.lossTag = null;

    // The anonymous listener captures target, so removing it breaks the path from the view back to
    // the activity.
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
