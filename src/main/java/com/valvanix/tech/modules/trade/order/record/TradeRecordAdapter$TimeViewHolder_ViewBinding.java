/*
 * Binds the month header holder's single text view from its item view and releases it on unbind,
 * which may run only once.
 */
package com.valvanix.tech.modules.trade.order.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class TradeRecordAdapter$TimeViewHolder_ViewBinding implements Unbinder {
  private TradeRecordAdapter.TimeViewHolder target;

  @UiThread
  public TradeRecordAdapter$TimeViewHolder_ViewBinding(TradeRecordAdapter.TimeViewHolder target,
      View source) {
    this.target = target;

    // This lookup throws if the header layout lacks time_tv or if that view is not a TextView.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordAdapter.TimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call fails the check above and
    // throws.
    this.target = null;

    target.timeTv = null;
  }
}
