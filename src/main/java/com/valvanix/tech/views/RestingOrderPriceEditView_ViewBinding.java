/*
 * Connects a RestingOrderPriceEditView to its layout. The constructor looks up two EditTexts, four
 * ImageView buttons and a TextView under the source view and stores them in the target's fields.
 * It routes every button click to target.onViewClicked. The button views are also kept here so
 * unbind can later detach their listeners. unbind may run once: it clears the target's fields and
 * these references, and a second call throws.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class RestingOrderPriceEditView_ViewBinding implements Unbinder {
  private RestingOrderPriceEditView target;

  private View errorRangeMinusBtnView;

  private View errorRangeAddBtnView;

  private View priceMinusBtnView;

  private View priceAddBtnView;

  @UiThread
  public RestingOrderPriceEditView_ViewBinding(RestingOrderPriceEditView target) {
    // With no separate source, the target view itself is the root that is searched for the child
    // ids.
    this(target, target);
  }

  @UiThread
  public RestingOrderPriceEditView_ViewBinding(final RestingOrderPriceEditView target,
      View source) {
    this.target = target;

    View view;
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'priceEt'", EditText.class);
    target.offsetEt = Utils.findRequiredViewAsType(source, R.id.offset_et, "field 'offsetEt'", EditText.class);
    // findRequiredView throws if the id is absent under source, and the quoted description only
    // feeds that error message. The same View is then cast for the field and reused to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.error_range_minus_btn, "field 'errorRangeMinusBtn' and method 'onViewClicked'");
    target.errorRangeMinusBtn = Utils.castView(view, R.id.error_range_minus_btn, "field 'errorRangeMinusBtn'", ImageView.class);
    errorRangeMinusBtnView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its posted
    // re-enable, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_range_add_btn, "field 'errorRangeAddBtn' and method 'onViewClicked'");
    target.errorRangeAddBtn = Utils.castView(view, R.id.error_range_add_btn, "field 'errorRangeAddBtn'", ImageView.class);
    errorRangeAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_minus_btn, "field 'priceMinusBtn' and method 'onViewClicked'");
    target.priceMinusBtn = Utils.castView(view, R.id.price_minus_btn, "field 'priceMinusBtn'", ImageView.class);
    priceMinusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_add_btn, "field 'priceAddBtn' and method 'onViewClicked'");
    target.priceAddBtn = Utils.castView(view, R.id.price_add_btn, "field 'priceAddBtn'", ImageView.class);
    priceAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tradeScopeTv = Utils.findRequiredViewAsType(source, R.id.trade_scope_tv, "field 'tradeScopeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestingOrderPriceEditView target = this.target;
    // target doubles as the bound flag. Null means unbind already ran, so a repeat call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceEt = null;
    target.offsetEt = null;
    target.errorRangeMinusBtn = null;
    target.errorRangeAddBtn = null;
    target.priceMinusBtn = null;
    target.priceAddBtn = null;
    target.tradeScopeTv = null;

    // Listeners are removed so these views no longer hold the anonymous listeners that capture
    // target.
    errorRangeMinusBtnView.setOnClickListener(null);
    errorRangeMinusBtnView = null;
    errorRangeAddBtnView.setOnClickListener(null);
    errorRangeAddBtnView = null;
    priceMinusBtnView.setOnClickListener(null);
    priceMinusBtnView = null;
    priceAddBtnView.setOnClickListener(null);
    priceAddBtnView = null;
  }
}
