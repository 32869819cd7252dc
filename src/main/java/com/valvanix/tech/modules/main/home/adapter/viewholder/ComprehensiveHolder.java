/*
 * Shows a horizontal strip of HomeSection tabs through a ComprehensiveTitleAdapter and reports tab
 * changes to an OnItemSelectedListener. A tap on the already selected tab is ignored. A tap on
 * another tab notifies the listener, moves the selection and records the tab through
 * StatTimesHelper. updateItems replaces the tabs and the selected index together, then redraws the
 * strip.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.StatTimesHelper;
import com.valvanix.tech.enums.HomeSection;
import com.valvanix.tech.modules.main.home.adapter.ComprehensiveTitleAdapter;

import java.util.List;

public class ComprehensiveHolder extends RecyclerView.ViewHolder {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ComprehensiveTitleAdapter adapter;


    public ComprehensiveHolder(@NonNull View itemView, OnItemSelectedListener listener, List<HomeSection> tabs) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter = new ComprehensiveTitleAdapter(itemView.getContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(((view, position) -> onItemClick(listener, view, position)));
    }

    private void onItemClick(OnItemSelectedListener listener, View view, int position) {
        if (position == adapter.getSelectedPosition()) {
            return;
        }
        // The listener is told the new position before the adapter's selection moves, so during
        // the callback getSelectedPosition still returns the old tab.
        listener.onItemSelected(position);
        adapter.setSelectedPosition(position);
        StatTimesHelper.recordTabTimes(adapter.getItem(position));
    }

    /**
     * selectPosition is an index into items; the whole strip is redrawn after both values are set.
     */
    public void updateItems(List<HomeSection> items, int selectPosition) {
        adapter.setData(items);
        adapter.setSelectedPosition(selectPosition);
        adapter.notifyDataSetChanged();
    }
}
