/*
 * Binds the fragment's four layout views by id into its fields when built from a root view. A
 * missing view or one of the wrong type fails with an error that names the field.
 */
package com.valvanix.tech.modules.quotation.detail.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvanix.tech.R;

public class BaseQuotationFragment_ViewBinding implements Unbinder {
	private BaseQuotationFragment target;

	@UiThread
	public BaseQuotationFragment_ViewBinding(BaseQuotationFragment target, View source) {
		this.target = target;

		target.tabContainer = Utils.findRequiredView(source, R.id.tab_container, "field 'tabContainer'");
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
		target.selectedChartDataTv = Utils.findRequiredViewAsType(source, R.id.chart_selected_info_tv, "field 'selectedChartDataTv'", TextView.class);
		target.loadingLayout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'");
	}

	@Override
	@CallSuper
	public void unbind() {
		BaseQuotationFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields are nulled. A second unbind therefore finds it
		// null and throws IllegalStateException.
		this.target = null;

		target.tabContainer = null;
		target.tabLayout = null;
		target.selectedChartDataTv = null;
		target.loadingLayout = null;
	}
}
