/*
 * Shows a paged list of capital records for the type passed in its arguments. newInstance stores
 * the type in the bundle and onCreate reads it back. Each loadPage call then sends pageSize and
 * pageNo together with that type to the injected RecordPresenter, which returns results through
 * the list view interface.
 */
package com.valvanix.tech.modules.account.capital.record;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.account.capital.record.adapter.RecordAdapter;
import com.valvanix.tech.modules.account.capital.record.beans.RecordInfo;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 充值和提现记录列表
 */
public class RecordListFragment extends BaseListFragment<RecordInfo> implements RecordContract.RecordListView {
    public static final String KEY_TYPE = "key_type";

    private String type;

    @Inject
    RecordPresenter presenter;

    public static RecordListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        RecordListFragment fragment = new RecordListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment being created through newInstance: without arguments,
        // getArguments returns null and this line throws.
        type = getArguments().getString(KEY_TYPE);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<RecordInfo> data) {
        return new RecordAdapter(getContext(), data);
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        // Adds a divider between rows, sized by divider_height and coloured by divider_color,
        // after the base class has set up the layout manager.
        RecyclerView.ItemDecoration itemDecoration = new DividerBuilder(getContext())
                .sizeResId(R.dimen.divider_height)
                .colorResId(R.color.divider_color)
                .build();
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    protected void loadPage(int page) {
        Map<String, String> params = new HashMap<>();
        // Both values are sent as strings. page is passed through unchanged, so its numbering base
        // is whatever the caller of loadPage uses.
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        presenter.loadRecords(type, params);
    }
}
