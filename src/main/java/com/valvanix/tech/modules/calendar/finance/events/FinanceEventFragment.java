/*
 * List fragment that shows finance events for one date string. The date comes from the arguments
 * at creation, or later through setDate. The base list fragment calls loadPage, which passes the
 * current date to the injected presenter. The presenter replies through this fragment's list-view
 * methods.
 */
package com.valvanix.tech.modules.calendar.finance.events;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.calendar.beans.FinanceEventInfo;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.util.List;

import javax.inject.Inject;

public class FinanceEventFragment extends BaseListFragment<FinanceEventInfo>
        implements FinanceEventContract.View {

    private static final String DATE_KEY = "key_date";

    private String date;

    @Inject
    FinanceEventPresenter presenter;

    /**
     * Stores the date in the arguments under DATE_KEY, so onCreate can read it back when the
     * fragment is created or re-created.
     */
    public static FinanceEventFragment newInstance(String date){
        Bundle data = new Bundle();
        data.putString(DATE_KEY, date);
        FinanceEventFragment fragment = new FinanceEventFragment();
        fragment.setArguments(data);
        return fragment;
    }

    public void setDate(String date) {
        // Returns early only when a non-null current date equals the new one. In every other case
        // the old rows are cleared, loading is shown and the first page is requested again.
        if (this.date != null && this.date.equals(date)) {
            return;
        }
        this.date = date;
        dataList.clear();
        adapter.notifyDataSetChanged();
        showLoading();
        requestData(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so that the date is in place before the base-class creation
        // runs.
        date = getArguments().getString(DATE_KEY);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceEventInfo> dataList) {
        return new FinanceEventAdapter(getContext(), dataList);
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        RecyclerView.ItemDecoration decoration = new DividerBuilder(getContext())
                .sizeResId(R.dimen.divider_height)
                .colorResId(R.color.divider_color)
                .build();
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    protected void loadPage(int page) {
        // With no date nothing is requested. page is ignored, so the same request for the date is
        // sent for any page number.
        if (date == null) {
            return;
        }
        presenter.loadEvents(date);
    }
}
