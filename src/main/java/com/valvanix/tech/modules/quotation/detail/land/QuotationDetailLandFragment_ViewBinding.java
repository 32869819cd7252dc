/*
 * Binds the landscape fragment's header view and order button on top of the base binding, and
 * routes the close, contract-change and order buttons to the fragment's onViewClicked. Each
 * clickable view is kept in a field so that unbind can detach its listener. Binding happens once
 * in the constructor, and unbind clears this class's references before delegating to the base.
 */
package com.valvanix.tech.modules.quotation.detail.land;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment_ViewBinding;
import com.valvanix.tech.views.QuotationHeaderLandView;

public class QuotationDetailLandFragment_ViewBinding extends BaseQuotationFragment_ViewBinding {
  private QuotationDetailLandFragment target;

  private View createOrderBtnView;

  private View closeBtnView;

  private View contractChangeBtnView;

  @UiThread
  public QuotationDetailLandFragment_ViewBinding(final QuotationDetailLandFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.quotationHeaderLandView = Utils.findRequiredViewAsType(source, R.id.quotation_header_land_view, "field 'quotationHeaderLandView'", QuotationHeaderLandView.class);
    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.create_order_btn, "field 'createOrderBtn' and method 'onViewClicked'");
    target.createOrderBtn = Utils.castView(view, R.id.create_order_btn, "field 'createOrderBtn'", Button.class);
    createOrderBtnView = view;
    // The debouncing listener ignores further taps until the current click has been handled, so
    // one burst of taps opens at most one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_change_btn, "method 'onViewClicked'");
    contractChangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuotationDetailLandFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quotationHeaderLandView = null;
    target.createOrderBtn = null;

    createOrderBtnView.setOnClickListener(null);
    createOrderBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    contractChangeBtnView.setOnClickListener(null);
    contractChangeBtnView = null;

    // The base unbinds only after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
