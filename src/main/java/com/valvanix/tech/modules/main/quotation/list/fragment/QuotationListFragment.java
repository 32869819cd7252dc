/*
 * Shows the commodity quotation list as BarProductView rows on a white background, with inset
 * dividers. Each page load asks the presenter for the whole list, and the presenter calls back
 * showData or showErrorMessage. Tapping a row opens the detail screen for its contract code and
 * records an analytics event.
 */
package com.valvanix.tech.modules.main.quotation.list.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.modules.main.quotation.list.BarProductAdapter;
import com.valvanix.tech.modules.quotation.detail.QuotationDetailActivity;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

import javax.inject.Inject;

public class QuotationListFragment extends BaseListFragment<CommodityPriceInfo> implements ItemClickListener {

    @Inject
    QuotationListPresenter presenter;

    public static QuotationListFragment newInstance(){
        return new QuotationListFragment();
    }

    @Override
    public void onItemClick(View view, int position) {
        // dataList holds the base fragment's list items, so the position maps directly to the
        // tapped item's contract code.
        QuotationDetailActivity.launch(dataList.get(position).getContractCode());
        UmengEventReporter.trackEvent(getContext(),"quote_item_click");
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CommodityPriceInfo> data) {
        BarProductAdapter adapter = new BarProductAdapter(getContext(),data);
        adapter.setItemClickListener(this);
        return adapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        recyclerView.setBackgroundColor(Color.WHITE);
        // Divider colour, thickness and margin all come from resources. The margin uses the large
        // horizontal activity margin.
        recyclerView.addItemDecoration(new DividerBuilder(getContext())
                .colorResId(R.color.divider_color)
                .sizeResId(R.dimen.divider_height)
                .marginResId(R.dimen.activity_horizontal_margin_large)
                .build());
    }

    @Override
    protected void loadPage(int pageIndex) {
        // pageIndex is ignored, so every load fetches the full list again.
        presenter.loadQuotations();
    }
}
