/*
 * Shows the current user's replies as a paged, refreshable list. The base list fragment calls
 * loadPage for each page, and loadPage hands the paging parameters to the injected presenter. The
 * presenter then pushes results back through showData or showErrorMessage. Tapping a row opens the
 * detail page of the post the reply belongs to.
 */
package com.landavo.social.modules.user.message.comment;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.app.BaseListFragment;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;
import com.landavo.base.widgets.holder.ItemClickListener;
import com.landavo.social.R;
import com.landavo.social.beans.PostReplyInfo;
import com.landavo.social.modules.post.detail.PostDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CommentMessageFragment extends BaseListFragment<PostReplyInfo> implements CommentMessageContract.CommentMessageViewContract,
        ItemClickListener {
    /**
     * Injected rather than built here; loadPage calls it directly, so injection must finish before
     * the first page is requested.
     */
    @Inject
    CommentMessagePresenter presenter;

    public static CommentMessageFragment newInstance() {
        return new CommentMessageFragment();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes dataList, so it has to line up with the rows the adapter is
        // showing.
        PostDetailActivity.start(dataList.get(position).getArticleId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_refresh_load_recycler_with_loading;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<PostReplyInfo> data) {
        BaseRecyclerAdapter<PostReplyInfo, CommentMessageListAdapter.ViewHolder> adapter = new CommentMessageListAdapter(getContext(), data);
        adapter.setItemClickListener(this);
        return adapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        // A transparent divider sized by module_vertical_margin leaves an empty gap between rows
        // instead of drawing a line.
        recyclerView.addItemDecoration(new DividerBuilder(getContext())
                .setColor(Color.TRANSPARENT)
                .setSizeRes(R.dimen.module_vertical_margin)
                .build());
    }

    @Override
    protected void loadPage(int pageNumber) {
        // For page 2 with a page size of 20, this sends pageSize "20" and pageNum "2" as strings
        // in one map.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNum", String.valueOf(pageNumber));
        presenter.loadReplies(params);
    }
}
