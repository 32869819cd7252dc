/*
 * RecyclerView that lays out hot topics in a two-column grid with 16 dp spacing and opens a
 * topic's post list when a cell is tapped. The view builds its own HotTopicAdapter in the
 * constructor and registers itself as the click listener. Callers only need to hand it data
 * through setData.
 */
package com.landavo.social.modules.topic.hot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.recycler.decoration.GridSpacingItemDecoration;
import com.landavo.base.widgets.holder.ItemClickListener;
import com.landavo.social.beans.TopicInfo;
import com.landavo.social.modules.post.list.topic.TopicPostListActivity;

import java.util.List;

/**
 * 热门话题展示
 */

public class HotTopicView extends RecyclerView implements ItemClickListener {
    private HotTopicAdapter adapter;

    public HotTopicView(Context context) {
        // Every constructor funnels into the three-argument one, so initView runs once however the
        // view is created.
        this(context, null);
    }

    public HotTopicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotTopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The span count given to the decoration must match the grid's 2 columns, or the spacing
        // is applied to the wrong cells.
        addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(16f), false));
        // The view does not take part in nested scrolling, so a scrolling parent moves it as a
        // whole.
        setNestedScrollingEnabled(false);
        adapter = new HotTopicAdapter(getContext());
        adapter.setOnItemClickListener(this);
        setAdapter(adapter);
    }

    public void setData(List<TopicInfo> list) {
        adapter.setData(list);
        // Every cell is rebound, because no diff is computed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The position comes from the clicked holder and indexes the adapter's data, which was set
        // through setData.
        TopicInfo topic = adapter.getItem(position);
        TopicPostListActivity.start(topic.getId(), topic.getTitle());
    }
}
