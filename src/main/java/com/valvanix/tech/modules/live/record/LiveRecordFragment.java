/*
 * Lists past live records page by page and opens the video player when one is tapped. The base
 * list fragment calls loadPage, which builds pageSize and pageNo parameters and hands them to the
 * injected presenter. The presenter later pushes the results back to this fragment. The adapter
 * reports taps to onItemClick, which starts playback of the record's URL.
 */
package com.valvanix.tech.modules.live.record;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.live.beans.LiveRecordInfo;
import com.valvanix.tech.modules.video.VideoPlayerActivity;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LiveRecordFragment extends BaseListFragment<LiveRecordInfo> implements ItemClickListener {

    @Inject
    LiveRecordPresenter presenter;

    public static LiveRecordFragment newInstance() {
        return new LiveRecordFragment();
    }

    @Override
    public void onItemClick(View v, int position) {
        VideoPlayerActivity.start(dataList.get(position).getUrl());
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<LiveRecordInfo> list) {
        BaseRecyclerAdapter<LiveRecordInfo, LiveRecordAdapter.ViewHolder> adapter = new LiveRecordAdapter(getContext(), list);
        // Without this listener the adapter has no one to report taps to, and onItemClick never
        // runs.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        // Adds divider lines between rows, using color and height resources.
        recyclerView.addItemDecoration(new DividerBuilder(getContext())
                .colorResId(R.color.divider_color)
                .sizeResId(R.dimen.divider_height)
                .build());
        recyclerView.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void loadPage(int page) {
        Map<String, String> params = new HashMap<>();
        // Numbers are sent as strings because the parameter map holds only strings; for example,
        // page 2 with a page size of 20 sends pageNo "2" and pageSize "20".
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        presenter.applyParams(params);
    }
}
