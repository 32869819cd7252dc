/*
 * A home section that lists expert analysis items in a vertical nested RecyclerView with dividers,
 * plus a look-more control that opens AnalysisListActivity. setAnalyses stores the list and hands
 * it to the inner AnalysisAdapter. The item click listener reads the stored list by position and
 * builds the detail page URL from the item's id and commodity id. It then opens that page in the
 * browser and reports two events.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.AnalysisInfo;
import com.valvanix.tech.modules.analysis.AnalysisAdapter;
import com.valvanix.tech.modules.analysis.AnalysisListActivity;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.landavo.base.widgets.recycler.decoration.LinearDividerDecoration;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class AnalysisViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private AnalysisAdapter adapter;
    /**
     * Kept alongside the adapter's data so a click position can be resolved; it stays null until
     * setAnalyses runs.
     */
    private List<AnalysisInfo> analyses;

    public AnalysisViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.addItemDecoration(new LinearDividerDecoration.DividerBuilder(itemView.getContext())
                .colorRes(R.color.divider_color)
                .sizeRes(R.dimen.divider_height)
                .build());
        adapter = new AnalysisAdapter(itemView.getContext());
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The format string receives the item id first and the commodity id second.
                BrowserActivity.openBrowser(String.format(ServerConfig.WebPaths.expertViewDetailPage,
                        analyses.get(position).getId(), analyses.get(position).getCommodityId()), null, true);
                UmengEventReporter.trackEvent(itemView.getContext(), "index_analysis_click");
                EventReporter.trackEventWithParam("专家解读", "new_title", analyses.get(position).getTitle());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setAnalyses(List<AnalysisInfo> analyses) {
        this.analyses = analyses;
        adapter.setData(analyses);
        // notifyDataSetChanged redraws every row; no per-item change is computed.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.look_more_ll)
    public void onViewClicked(View view) {
        // The switch has a single case because look_more_ll is the only view routed to this
        // handler.
        switch (view.getId()) {
            case R.id.look_more_ll:
                AnalysisListActivity.start();
                break;
        }
    }
}
