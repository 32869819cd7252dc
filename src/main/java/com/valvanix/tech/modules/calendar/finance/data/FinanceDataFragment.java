/*
 * Lists the economic-data rows for one date. The date arrives through the arguments bundle and
 * later through updateDate. Each load goes through the injected presenter, which sends results
 * back through the list-view callbacks. A click on a row opens the detail screen with that row's
 * id.
 */
package com.valvanix.tech.modules.calendar.finance.data;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.calendar.beans.FinanceDataInfo;
import com.valvanix.tech.modules.calendar.finance.detail.FinanceDataDetailActivity;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

import javax.inject.Inject;

public class FinanceDataFragment extends BaseListFragment<FinanceDataInfo> implements
        FinanceDataContract.View, ItemClickListener {

    /**
     * This key is written in newInstance and read in onCreate, so both must use the same constant.
     */
    private static final String KEY_DATE = "key_date";

    private String date;

    @Inject
    FinanceDataPresenter presenter;

    public static FinanceDataFragment newInstance(String date) {
        Bundle args = new Bundle();
        args.putString(KEY_DATE, date);
        FinanceDataFragment fragment = new FinanceDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void updateDate(String date) {
        // A repeated selection of the same yyyyMMdd string returns here without clearing or
        // reloading.
        if (this.date != null && this.date.equals(date)) {
            return;
        }
        this.date = date;
        // The old rows are cleared and the adapter notified before loading starts, so the previous
        // day's items disappear right away.
        dataList.clear();
        adapter.notifyDataSetChanged();
        showLoading();
        requestData(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The date is read before super.onCreate, so the field is already set when base-class
        // creation code runs.
        date = getArguments().getString(KEY_DATE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        recyclerView.addItemDecoration(new DividerBuilder(getContext())
                .sizeRes(R.dimen.divider_height)
                .colorRes(R.color.divider_color)
                .build());
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceDataInfo> dataList) {
        BaseRecyclerAdapter<FinanceDataInfo, FinanceDataAdapter.ViewHolder> adapter =
                new FinanceDataAdapter(getContext(), dataList);
        adapter.setItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        // The page number is ignored: each call asks the presenter for the whole day, and nothing
        // is requested while the date is null.
        if (date == null) {
            return;
        }
        presenter.loadData(date);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the same dataList the adapter was built with.
        FinanceDataDetailActivity.start(dataList.get(position).getId());
    }
}
