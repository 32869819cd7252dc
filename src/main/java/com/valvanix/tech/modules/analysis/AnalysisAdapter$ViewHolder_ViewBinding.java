/*
 * Looks up the analysis row's six text views and its trade button in the item view and stores them
 * in the holder's fields. Trade button clicks go through a debouncing listener to ViewClick.
 * unbind clears those fields and the click listener, so the holder no longer references the views.
 */
package com.valvanix.tech.modules.analysis;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class AnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnalysisAdapter.ViewHolder target;

  private View tradeButton;

  @UiThread
  public AnalysisAdapter$ViewHolder_ViewBinding(final AnalysisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView; the quoted name
    // appears in that error.
    target.productTv = Utils.findRequiredViewAsType(source, R.id.product_tv, "field 'productTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.riseUserTv = Utils.findRequiredViewAsType(source, R.id.rise_user_tv, "field 'riseUserTv'", TextView.class);
    target.fallUserTv = Utils.findRequiredViewAsType(source, R.id.fall_user_tv, "field 'fallUserTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.trade_btn, "method 'ViewClick'");
    tradeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so this.target can be nulled first, which makes a repeat unbind fail on
    // the check below.
    AnalysisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.productTv = null;
    target.timeTv = null;
    target.titleTv = null;
    target.tipsTv = null;
    target.riseUserTv = null;
    target.fallUserTv = null;

    tradeButton.setOnClickListener(null);
    tradeButton = null;
  }
}
