/*
 * Finds the marquee view in the row by its id and stores it in the holder's field. unbind later
 * clears that field and drops the held target.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.views.MarqueeView;

public class LatestQuotationViewHolder_ViewBinding implements Unbinder {
  private LatestQuotationViewHolder target;

  @UiThread
  public LatestQuotationViewHolder_ViewBinding(LatestQuotationViewHolder target, View source) {
    this.target = target;

    // Fails at once, naming the field, if the layout has no marquee_view or that view is not a
    // MarqueeView.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", MarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestQuotationViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marqueeView = null;
  }
}
