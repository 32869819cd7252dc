/*
 * ButterKnife binding that first lets the base class bind its views, then looks up the loading
 * view in the inflated layout and hands it to the fragment. On unbind it clears that field before
 * the base class clears its own.
 */
package com.valvanix.tech.modules.trade.order.record;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.BaseScrollableRvFragment_ViewBinding;
import com.valvanix.tech.views.LoadingView;

public class TradeRecordListFragment_ViewBinding extends BaseScrollableRvFragment_ViewBinding {
    private TradeRecordListFragment target3;

    @UiThread
    public TradeRecordListFragment_ViewBinding(TradeRecordListFragment target3, View source) {
        super(target3, source);
        this.target3 = target3;

        // findRequiredViewAsType throws if the layout has no loading_view of type LoadingView.
        target3.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    }

    @Override
    public void unbind() {
        TradeRecordListFragment target3 = this.target3;
        // A second unbind throws, because the first one sets target3 to null.
        if (target3 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target3 = null;

        target3.mLoadingView = null;

        super.unbind();
    }
}
