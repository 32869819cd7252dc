/*
 * Connects the six TextViews of a QuotationAnalysisAdapter.ViewHolder to views in an inflated item
 * layout, and clears them again on unbind. The constructor fills the fields and unbind nulls them.
 * Once unbound, this binding is spent and cannot be unbound a second time.
 */
package com.valvanix.tech.modules.analysis;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class QuotationAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. A null value here marks that unbind has already run.
   */
  private QuotationAnalysisAdapter.ViewHolder target;

  @UiThread
  public QuotationAnalysisAdapter$ViewHolder_ViewBinding(QuotationAnalysisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the layout lacks the id or the view there is
    // not a TextView. The quoted field name appears in that error.
    target.productTv = Utils.findRequiredViewAsType(source, R.id.product_tv, "field 'productTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.riseUserTv = Utils.findRequiredViewAsType(source, R.id.rise_user_tv, "field 'riseUserTv'", TextView.class);
    target.fallUserTv = Utils.findRequiredViewAsType(source, R.id.fall_user_tv, "field 'fallUserTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationAnalysisAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same six fields set in the constructor. A field added there must also be
    // cleared here.
    target.productTv = null;
    target.timeTv = null;
    target.titleTv = null;
    target.tipsTv = null;
    target.riseUserTv = null;
    target.fallUserTv = null;
  }
}
