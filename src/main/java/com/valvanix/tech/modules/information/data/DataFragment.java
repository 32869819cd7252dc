/*
 * Shows finance data entries in a two-column grid built on the shared list fragment. loadPage asks
 * the injected DataPresenter for the list, which comes back through showData. Tapping a cell opens
 * that entry's detail screen by its id. Load-more is off, so the list is fetched in one request.
 */
package com.valvanix.tech.modules.information.data;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.information.data.beans.DataInfo;
import com.valvanix.tech.modules.information.data.detail.DataDetailActivity;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

import javax.inject.Inject;

public class DataFragment extends BaseListFragment<DataInfo> implements DataContract.View2, ItemClickListener {

    public static DataFragment newInstance() {
        Bundle bundle = new Bundle();
        DataFragment fragment = new DataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    DataPresenter presenter;

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the base class's dataList, which must hold the same items the adapter
        // is showing.
        DataDetailActivity.start(dataList.get(position).getId());
    }



    @Override
    protected RecyclerView.Adapter createAdapter(List<DataInfo> data) {
        BaseRecyclerAdapter<DataInfo, DataAdapter.ViewHolder> adapter = new DataAdapter(getContext(), data);
        adapter.setItemClickListener(this);
        return adapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        // Adds 8dp of padding on each side to frame the grid, and forces the height to fill the
        // parent whatever the layout sets.
        recyclerView.setPadding(DensityUtils.dp2px(8.0F), 0, DensityUtils.dp2px(8.0F), 0);
        recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.bg_color));
    }

    @Override
    protected void loadPage(int page) {
        // The request needs no parameters, so page is not forwarded and null is passed.
        presenter.applyParams(null);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }
}
