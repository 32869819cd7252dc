/*
 * Paged topic list screen built on BaseListFragment. For each page the base class requests,
 * loadPage passes the page size and number to the injected presenter. The presenter reports back
 * through showData or showErrorMessage. Rows come from TopicListAdapter, drawn on a white
 * background with inset dividers. Tapping a row opens TopicPostListActivity for that topic.
 */
package com.landavo.social.modules.topic.list;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.app.BaseListFragment;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.recycler.decoration.DividerItemDecoration;
import com.landavo.base.widgets.holder.ItemClickListener;
import com.landavo.social.R;
import com.landavo.social.beans.TopicInfo;
import com.landavo.social.modules.post.list.topic.TopicPostListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TopicListFragment extends BaseListFragment<TopicInfo> implements ItemClickListener, TopicListContract.View {
    @Inject
    TopicListPresenter presenter;

    public static TopicListFragment newInstance() {
        return new TopicListFragment();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Reads from the fragment's dataList, the list that createAdapter gave to the adapter, so
        // the clicked position points at the same topic.
        TopicInfo topic = dataList.get(position);
        TopicPostListActivity.start(topic.getId(), topic.getTitle());
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<TopicInfo> dataList) {
        BaseRecyclerAdapter<TopicInfo, TopicListAdapter.ViewHolder> adapter = new TopicListAdapter(getContext(), dataList);
        // The fragment is the click listener, so taps come back to onItemClick.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView dataListRv) {
        // The base class sets the layout manager first. This method only adds a white background
        // and dividers on top of it.
        super.setupLayoutManager(dataListRv);
        dataListRv.setBackgroundColor(Color.WHITE);
        dataListRv.addItemDecoration(new DividerItemDecoration.DividerBuilder(getContext())
                .colorResId(R.color.divider_color)
                .sizeResId(R.dimen.divider_height)
                .marginResId(R.dimen.activity_horizontal_margin_large)
                .build());
    }

    @Override
    protected void loadPage(int pageNum) {
        // Unlike the post list, no topic id is sent. With a page size of 20, page 3 sends
        // {pageSize: "20", pageNum: "3"}.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNum", String.valueOf(pageNum));
        presenter.loadTopics(params);
    }
}
