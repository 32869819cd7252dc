/*
 * Binds the six views of one finance event row to the fields of FinanceEventAdapter.ViewHolder
 * when constructed, and clears them in unbind. The only constructor takes an explicit source view,
 * which is the row's item view passed in by the holder.
 */
package com.valvanix.tech.modules.calendar.finance.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class FinanceEventAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceEventAdapter.ViewHolder target;

  @UiThread
  public FinanceEventAdapter$ViewHolder_ViewBinding(FinanceEventAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view there has another
    // type, so the layout and these fields must change together.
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
    FinanceEventAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws, because target is already null.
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
