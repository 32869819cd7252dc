/*
 * Binds QuotationDetailFragment's views from the fragment layout on top of the base fragment's
 * bindings. The base constructor runs first, then each required id is looked up and stored in the
 * fragment, and a missing id makes binding fail. Only the full-screen button gets a debounced
 * click handler, which forwards to the fragment's onViewClicked. unbind clears this class's fields
 * and listener before delegating to the base unbind, and a second call throws.
 */
package com.valvanix.tech.modules.quotation.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment_ViewBinding;
import com.valvanix.tech.views.NewQuotationInfoView;
import com.valvanix.tech.views.QuotationHeaderView;

public class QuotationDetailFragment_ViewBinding extends BaseQuotationFragment_ViewBinding {
  private QuotationDetailFragment fragment;

  /**
   * Kept only so unbind can remove the button's listener.
   */
  private View fullScreenBtnView;

  @UiThread
  public QuotationDetailFragment_ViewBinding(final QuotationDetailFragment fragment,
      View source) {
    // Base bindings are made first, so base fields are ready before this class's own lookups.
    super(fragment, source);

    this.fragment = fragment;

    fragment.quotationHeaderView = Utils.findRequiredViewAsType(source, R.id.quotation_header_view, "field 'quotationHeaderView'", QuotationHeaderView.class);
    fragment.quotationInfoView = Utils.findRequiredViewAsType(source, R.id.quotation_info_view, "field 'quotationInfoView'", NewQuotationInfoView.class);
    View view = Utils.findRequiredView(source, R.id.fullscreen_btn, "field 'fullScreenBtn' and method 'onViewClicked'");
    fragment.fullScreenBtn = Utils.castView(view, R.id.fullscreen_btn, "field 'fullScreenBtn'", ImageView.class);
    fullScreenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.chartLayout = Utils.findRequiredView(source, R.id.chart_layout, "field 'chartLayout'");
    fragment.openRemindTv = Utils.findRequiredViewAsType(source, R.id.open_remind_tv, "field 'openRemindTv'", TextView.class);
    fragment.orderTypeRv = Utils.findRequiredViewAsType(source, R.id.order_type_rv, "field 'orderTypeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuotationDetailFragment target = this.fragment;
    // The null check must run before clearing this.fragment, so a repeated unbind is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.quotationHeaderView = null;
    target.quotationInfoView = null;
    target.fullScreenBtn = null;
    target.chartLayout = null;
    target.openRemindTv = null;
    target.orderTypeRv = null;

    fullScreenBtnView.setOnClickListener(null);
    fullScreenBtnView = null;

    // Called last, after this class has cleared its own state, reversing the order used in the
    // constructor.
    super.unbind();
  }
}
