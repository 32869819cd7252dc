/*
 * Adds the name field and market-closed tag to the base binding. super binds the shared views
 * first, then nameTv is bound as a TextView and marketClosedTag as a plain View with no cast.
 * unbind clears both fields and then delegates to the base; a second call throws
 * IllegalStateException.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ProductQuoteView_ViewBinding extends BasePriceView_ViewBinding {
  private ProductQuoteView target;

  @UiThread
  public ProductQuoteView_ViewBinding(ProductQuoteView target) {
    this(target, target);
  }

  @UiThread
  public ProductQuoteView_ViewBinding(ProductQuoteView target, View source) {
    super(target, source);

    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.marketClosedTag = Utils.findRequiredView(source, R.id.market_closed_tag, "field 'marketClosedTag'");
  }

  @Override
  public void unbind() {
    ProductQuoteView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.marketClosedTag = null;

    super.unbind();
  }
}
