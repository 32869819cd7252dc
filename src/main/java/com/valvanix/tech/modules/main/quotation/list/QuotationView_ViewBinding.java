/*
 * Connects QuotationView's view fields to the views in its layout and clears them again. The
 * constructor first lets the base binding fill the BasePriceView fields, then looks up each field
 * by id. unbind nulls these fields before the base binding clears its own.
 */
package com.valvanix.tech.modules.main.quotation.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.views.BasePriceView_ViewBinding;

public class QuotationView_ViewBinding extends BasePriceView_ViewBinding {
  private QuotationView target;

  @UiThread
  public QuotationView_ViewBinding(QuotationView target) {
    // Uses the view itself as the place where the child views are looked up.
    this(target, target);
  }

  @UiThread
  public QuotationView_ViewBinding(QuotationView target, View source) {
    // Base-class fields are bound before this view's own fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the source view or has the wrong type, naming
    // the field in the message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.latestPriceTv = Utils.findRequiredViewAsType(source, R.id.latest_price_tv, "field 'latestPriceTv'", TextView.class);
    target.changeAmountTv = Utils.findRequiredViewAsType(source, R.id.change_amount_tv, "field 'changeAmountTv'", TextView.class);
    target.changeRateTv = Utils.findRequiredViewAsType(source, R.id.change_rate_tv, "field 'changeRateTv'", TextView.class);
    target.quoteIv = Utils.findRequiredViewAsType(source, R.id.quote_iv, "field 'quoteIv'", ImageView.class);
    target.noTradeIv = Utils.findRequiredViewAsType(source, R.id.no_trade_iv, "field 'noTradeIv'", ImageView.class);
    target.couponIv = Utils.findRequiredViewAsType(source, R.id.coupon_iv, "field 'couponIv'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    // animBgView is declared as a plain View, so it is looked up without a type check.
    target.animBgView = Utils.findRequiredView(source, R.id.anim_bg_view, "field 'animBgView'");
  }

  @Override
  public void unbind() {
    QuotationView target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.nameTv = null;
    target.latestPriceTv = null;
    target.changeAmountTv = null;
    target.changeRateTv = null;
    target.quoteIv = null;
    target.noTradeIv = null;
    target.couponIv = null;
    target.rootView = null;
    target.animBgView = null;

    // The base binding is cleared last, after this class's fields.
    super.unbind();
  }
}
