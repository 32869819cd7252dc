/*
 * Connects ProfitTopThreeViewHolder's annotated fields to the views in its row layout. The
 * constructor looks up each id under the source view and assigns the result to the holder. It
 * fails with the quoted field description if a view is missing or of another type. unbind clears
 * those fields and the stored target, and it may run only once.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ProfitTopThreeViewHolder_ViewBinding implements Unbinder {
  private ProfitTopThreeViewHolder target;

  @UiThread
  public ProfitTopThreeViewHolder_ViewBinding(ProfitTopThreeViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.profitTimeHour = Utils.findRequiredViewAsType(source, R.id.profit_time_hour, "field 'profitTimeHour'", TextView.class);
    target.profitTimeMinute = Utils.findRequiredViewAsType(source, R.id.profit_time_minute, "field 'profitTimeMinute'", TextView.class);
    target.profitTimeSecond = Utils.findRequiredViewAsType(source, R.id.profit_time_second, "field 'profitTimeSecond'", TextView.class);
    target.viewTheLeaderboard = Utils.findRequiredViewAsType(source, R.id.view_the_leaderboard, "field 'viewTheLeaderboard'", TextView.class);
    target.profitUpdateTimeTag = Utils.findRequiredViewAsType(source, R.id.profit_update_time_tag, "field 'profitUpdateTimeTag'", TextView.class);
    target.profitTimeLlTag = Utils.findRequiredViewAsType(source, R.id.profit_time_ll_tag, "field 'profitTimeLlTag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitTopThreeViewHolder target = this.target;
    // A second unbind finds the target already gone and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are cleared; this is what makes any later
    // unbind throw.
    this.target = null;

    target.recyclerView = null;
    target.profitTimeHour = null;
    target.profitTimeMinute = null;
    target.profitTimeSecond = null;
    target.viewTheLeaderboard = null;
    target.profitUpdateTimeTag = null;
    target.profitTimeLlTag = null;
  }
}
