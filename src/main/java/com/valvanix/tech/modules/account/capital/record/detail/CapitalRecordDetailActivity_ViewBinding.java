/*
 * Binds the four TextViews of CapitalRecordDetailActivity to its layout with ButterKnife. The
 * constructor looks up each one by id under a root view and assigns it to the activity's field,
 * and unbind clears them again.
 */
package com.valvanix.tech.modules.account.capital.record.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class CapitalRecordDetailActivity_ViewBinding implements Unbinder {
  private CapitalRecordDetailActivity activity;

  @UiThread
  public CapitalRecordDetailActivity_ViewBinding(CapitalRecordDetailActivity activity) {
    // With no root given, the search starts at the window's decor view, so the content layout must
    // already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CapitalRecordDetailActivity_ViewBinding(CapitalRecordDetailActivity activity,
                                                 View source) {
    this.activity = activity;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    activity.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", TextView.class);
    activity.mRechargeOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.recharge_order_number_tv, "field 'mRechargeOrderNumberTv'", TextView.class);
    activity.mRechargeOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.recharge_order_time_tv, "field 'mRechargeOrderTimeTv'", TextView.class);
    activity.mRechargeTradingPlacesTv = Utils.findRequiredViewAsType(source, R.id.recharge_trading_places_tv, "field 'mRechargeTradingPlacesTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalRecordDetailActivity activity = this.activity;
    // A second call throws because activity was already set to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mAmountTv = null;
    activity.mRechargeOrderNumberTv = null;
    activity.mRechargeOrderTimeTv = null;
    activity.mRechargeTradingPlacesTv = null;
  }
}
