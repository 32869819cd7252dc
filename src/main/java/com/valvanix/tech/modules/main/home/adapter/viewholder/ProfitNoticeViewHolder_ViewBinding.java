/*
 * Finds the profit-notice flipper in the row by id and assigns it to the holder's field. unbind
 * clears that field and drops the target so the views can be released.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ProfitNoticeViewHolder_ViewBinding implements Unbinder {
  private ProfitNoticeViewHolder target;

  @UiThread
  public ProfitNoticeViewHolder_ViewBinding(ProfitNoticeViewHolder target, View source) {
    this.target = target;

    // Fails at once if profit_notice_view is missing from the layout or is not an
    // AdapterViewFlipper.
    target.profitNoticeView = Utils.findRequiredViewAsType(source, R.id.profit_notice_view, "field 'profitNoticeView'", AdapterViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitNoticeViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profitNoticeView = null;
  }
}
