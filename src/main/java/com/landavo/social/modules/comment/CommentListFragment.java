/*
 * Shows one post's comments as a paged list on top of BaseListFragment. The base class asks for
 * pages through loadPage, and each request sends the article id, page size and page number to
 * ForumApi.getReplyList. The answer goes back through showData together with whether another page
 * follows. CommentAdapter turns each CommentInfo into a row, and refresh lets a host reload the
 * list.
 */
package com.landavo.social.modules.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.app.BaseListFragment;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.social.R;
import com.landavo.social.api.ForumApi;
import com.landavo.social.beans.CommentInfo;
import com.landavo.social.views.ForumUserInfoView;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.net.beans.PageResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The paged comments of one post, whose id comes in the "article_id" argument. Each row shows the
 * commenter, the time and the text.
 */
public class CommentListFragment extends BaseListFragment<CommentInfo> {
    protected static final String KEY_ARTICLE_ID = "article_id";

    @Inject
    ForumApi forumApi;

    /**
     * Returns null when the fragment was created without arguments or without this key.
     */
    protected String getArticleId() {
        return getArguments() == null ? null : getArguments().getString(KEY_ARTICLE_ID);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CommentInfo> dataList) {
        return new CommentAdapter(getContext(), dataList);
    }

    @Override
    protected void loadPage(int index) {
        Map<String, String> params = new HashMap<>();
        // The request key is articleId, while the argument key is article_id.
        params.put("articleId", String.valueOf(getArticleId()));
        params.put("pageSize", String.valueOf(getPageSize()));
        // index is sent unchanged as pageNum, so the page numbering is whatever the base class
        // passes in.
        params.put("pageNum", String.valueOf(index));
        forumApi.getReplyList(params)
                .compose(getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<CommentInfo>>() {
                    @Override
                    public void onApiError(int errorCode, String errorMessage) {
                        // A failed page only shows the server's message; nothing is passed to
                        // showData.
                        showErrorMessage(errorMessage);
                    }

                    @Override
                    public void onResult(PageResult<CommentInfo> result) {
                        // Hands the page's items and its has-next flag back to the base class.
                        showData(result.isHaveNext(), result.getList());
                    }
                });
    }

    /**
     * Loads the comments again from the first page.
     */
    public void refresh() {
        requestData(true);
    }

    /**
     * Static, so the adapter and its holders keep no reference to the fragment.
     */
    static class CommentAdapter extends BaseRecyclerAdapter<CommentInfo, CommentAdapter.ViewHolder> {

        CommentAdapter(Context context, List<CommentInfo> data) {
            super(context, data);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(getInflater().inflate(R.layout.item_forum_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(getItem(position));
        }

        /**
         * Looks up the two views once, when the row is created; bind then only sets their content
         * as rows are reused.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            final ForumUserInfoView userInfoView;
            final TextView contentTv;

            ViewHolder(View itemView) {
                super(itemView);
                userInfoView = (ForumUserInfoView) itemView.findViewById(R.id.user_info_view);
                contentTv = (TextView) itemView.findViewById(R.id.comment_content_tv);
            }

            void bind(CommentInfo comment) {
                // The whole comment is handed to the user view, which takes the commenter from it.
                userInfoView.setUser(comment);
                userInfoView.setTime(comment.getTime());
                contentTv.setText(comment.getContext());
            }
        }
    }
}
