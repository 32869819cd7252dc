/*
 * Binds SimpleContractPriceView's name TextView and market-closed tag after the base price view
 * binding, and releases them in unbind before delegating to the base.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class SimpleContractPriceView_ViewBinding extends BasePriceView_ViewBinding {
  private SimpleContractPriceView target;

  @UiThread
  public SimpleContractPriceView_ViewBinding(SimpleContractPriceView target) {
    this(target, target);
  }

  @UiThread
  public SimpleContractPriceView_ViewBinding(SimpleContractPriceView target, View source) {
    super(target, source);

    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // Taken as a plain View with no cast, since the view only calls setVisibility on it.
    target.marketClosedTag = Utils.findRequiredView(source, R.id.market_closed_tag, "field 'marketClosedTag'");
  }

  @Override
  public void unbind() {
    SimpleContractPriceView target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.marketClosedTag = null;

    super.unbind();
  }
}
