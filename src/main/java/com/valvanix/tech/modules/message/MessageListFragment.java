/*
 * Shows message categories as a single-page list. loadPage ignores the page index and asks the
 * injected presenter for every category, and the result comes back through the list view
 * callbacks. Tapping a row opens MessageListActivity with that category's name and type.
 */
package com.valvanix.tech.modules.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.message.beans.MessageCateInfo;
import com.valvanix.tech.modules.message.list.MessageListActivity;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

import javax.inject.Inject;

public class MessageListFragment extends BaseListFragment<MessageCateInfo>
        implements MessageListContract.View2, ItemClickListener {

    @Inject
    MessageListPresenter presenter;

    public static MessageListFragment newInstance() {
        Bundle args = new Bundle();
        MessageListFragment fragment = new MessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // All categories arrive in a single response, so paging is turned off.
        return false;
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.content_bg_color));
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<MessageCateInfo> data) {
        BaseRecyclerAdapter<MessageCateInfo, MessageCateAdapter.MessageCateViewHolder> adapter =
                new MessageCateAdapter(getContext(), data);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int pageIndex) {
        // pageIndex is unused and the presenter receives null params, so every page request
        // fetches the whole category list.
        presenter.applyParams(null);
    }

    /**
     * Stays true until the first onResume ends, so the first resume skips requestData and only
     * later resumes, such as coming back from a category, reload the list.
     */
    private boolean firstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        if (!firstLoad) {
            requestData(true);
        }
        firstLoad = false;
    }

    @Override
    public void onItemClick(View view, int position) {
        MessageCateInfo item = dataList.get(position);
        MessageListActivity.start(getContext(), item.getName(), item.getType());
    }
}
