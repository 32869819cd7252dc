/*
 * Binds the six views of one economic-data row to FinanceDataAdapter.ViewHolder's fields by
 * resource id. The constructor looks up every view and unbind nulls the fields again. Each
 * instance binds only once: it may be unbound a single time, after which it holds no target.
 */
package com.valvanix.tech.modules.calendar.finance.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class FinanceDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceDataAdapter.ViewHolder target;

  @UiThread
  public FinanceDataAdapter$ViewHolder_ViewBinding(FinanceDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws when the id is missing from the row layout or the view has the
    // wrong type, so item_finance_calendar_event must contain all six views.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.countryIv = Utils.findRequiredViewAsType(source, R.id.country_iv, "field 'countryIv'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.expectValueTv = Utils.findRequiredViewAsType(source, R.id.expect_value_tv, "field 'expectValueTv'", TextView.class);
    target.publishValueTv = Utils.findRequiredViewAsType(source, R.id.publish_value_tv, "field 'publishValueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a repeated unbind finds null
    // and throws instead of clearing the fields twice.
    FinanceDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.countryIv = null;
    target.ratingBar = null;
    target.contentTv = null;
    target.expectValueTv = null;
    target.publishValueTv = null;
  }
}
