/*
 * Extends the base price view binding with RestingOrderView's own fields and clicks. The
 * superclass constructor binds the inherited views first, then this one fills seven TextView
 * fields. Clicks on the name, cancel, modify and summary views all go to onViewClick. Three
 * clickable views have no field and are kept only so unbind can remove their listeners. unbind
 * clears this level before calling super.unbind, and it throws if run twice.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class RestingOrderView_ViewBinding extends BasePriceView_ViewBinding {
  private RestingOrderView target;

  private View nameTvView;

  private View cancelBtnView;

  private View modifyBtnView;

  private View simpleInfoLayoutView;

  @UiThread
  public RestingOrderView_ViewBinding(RestingOrderView target) {
    // Uses the view itself as the lookup root.
    this(target, target);
  }

  @UiThread
  public RestingOrderView_ViewBinding(final RestingOrderView target, View source) {
    // The base binding must run first so the inherited BasePriceView fields are looked up under
    // the same source.
    super(target, source);

    this.target = target;

    View view;
    // name_tv is both a field and a click target, so the found view is cast once and also gets the
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.name_tv, "field 'nameTv' and method 'onViewClick'");
    target.nameTv = Utils.castView(view, R.id.name_tv, "field 'nameTv'", TextView.class);
    nameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.sideTv = Utils.findRequiredViewAsType(source, R.id.side_tv, "field 'sideTv'", TextView.class);
    target.restingPriceTv = Utils.findRequiredViewAsType(source, R.id.resting_price_tv, "field 'restingPriceTv'", TextView.class);
    target.priceNumTv = Utils.findRequiredViewAsType(source, R.id.price_num_tv, "field 'priceNumTv'", TextView.class);
    target.profitLossTv = Utils.findRequiredViewAsType(source, R.id.profit_loss_tv, "field 'profitLossTv'", TextView.class);
    target.profitLossTvTag = Utils.findRequiredViewAsType(source, R.id.profit_loss_tv_tag, "field 'profitLossTvTag'", TextView.class);
    // No cast here, because cancel_btn is needed only as a click source. findRequiredView still
    // throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_btn, "method 'onViewClick'");
    modifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.simple_info_layout, "method 'onViewClick'");
    simpleInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RestingOrderView target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.timeTv = null;
    target.sideTv = null;
    target.restingPriceTv = null;
    target.priceNumTv = null;
    target.profitLossTv = null;
    target.profitLossTvTag = null;

    // Each stored view drops its listener, so it no longer holds the anonymous class that captures
    // target.
    nameTvView.setOnClickListener(null);
    nameTvView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    modifyBtnView.setOnClickListener(null);
    modifyBtnView = null;
    simpleInfoLayoutView.setOnClickListener(null);
    simpleInfoLayoutView = null;

    // Called last, so the base binding is released only after this subclass has cleared its own
    // fields.
    super.unbind();
  }
}
