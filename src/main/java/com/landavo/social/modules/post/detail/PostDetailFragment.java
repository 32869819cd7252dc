/*
 * A comment list with one header row on top that shows the post's author, time, content, like
 * count, like icon and comment total. The header is inflated in decorateAdapter, which the base
 * list reaches because isWrapAdapter returns true. Its views are held in headerHolder, and
 * bindPostInfo and onFollowed write to them. Taps on the like area and the report label come back
 * to onClick. A like goes to FollowPresenter, whose onFollowed updates the header in place, and a
 * report goes through a reason dialog to ReportPresenter. Both paths read postInfo, so the
 * activity must call bindPostInfo first.
 */
package com.landavo.social.modules.post.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.widgets.recycler.wrapper.WrapperAdapter;
import com.landavo.social.R;
import com.landavo.social.R2;
import com.landavo.social.beans.CommentInfo;
import com.landavo.social.beans.PostInfo;
import com.landavo.social.follow.FollowContract;
import com.landavo.social.follow.FollowPresenter;
import com.landavo.social.feature.post.report.ReportContract;
import com.landavo.social.feature.post.report.ReportPresenter;
import com.landavo.social.modules.comment.CommentListFragment;
import com.landavo.social.views.ForumPostContentView;
import com.landavo.social.views.ForumUserInfoView;

import java.util.List;

import javax.inject.Inject;

public class PostDetailFragment extends CommentListFragment implements FollowContract.View2, ReportContract.ReportView, View.OnClickListener {
    /**
     * Set only by bindPostInfo; likePost, showReportDialog and onFollowed read it, so they depend
     * on the post having loaded.
     */
    private PostInfo postInfo;

    @Inject
    FollowPresenter likePresenter;
    @Inject
    ReportPresenter reportPresenter;

    /**
     * Created in decorateAdapter; bindPostInfo and onFollowed write through it, so the adapter
     * must be decorated before a post is bound.
     */
    private ViewHolder headerHolder;

    /**
     * Holds the header's views; the constructor routes like and report taps to the given listener,
     * which is this fragment.
     */
    static class ViewHolder {
        @BindView(R2.id.user_info_view)
        ForumUserInfoView userInfoView;
        @BindView(R2.id.post_content_view)
        ForumPostContentView postContentView;
        @BindView(R2.id.comment_header_tv)
        TextView commentHeaderTv;
        @BindView(R2.id.report_tv)
        TextView reportTv;
        @BindView(R2.id.like_layout)
        ViewGroup likeLayout;
        @BindView(R2.id.like_count_tv)
        TextView likeCountTv;
        @BindView(R2.id.like_iv)
        ImageView likeIv;

        ViewHolder(View view, @NonNull View.OnClickListener listener) {
            ButterKnife.bind(this, view);
            postContentView.expandText();
            likeLayout.setOnClickListener(listener);
            reportTv.setOnClickListener(listener);
        }

        void bind(PostInfo info) {
            userInfoView.setUser(info);
            userInfoView.setTime(info.getCreateTime());
            postContentView.setPost(info);
            likeCountTv.setText(String.valueOf(info.getLikes()));
            commentHeaderTv.setText(commentHeaderTv.getContext().getString(R.string.forum_post_comment_total_count, info.getReplys()));
            // A likeStatus of exactly 1 picks the liked icon; any other value shows the not-liked
            // one.
            likeIv.setImageResource(info.getLikeStatus() == 1 ? R.drawable.icon_forum_like_true : R.drawable.icon_forum_like_false);
        }
    }

    private void likePost() {
        // An already-liked post (status 1) only shows a toast, so repeat taps send no second
        // request.
        if (postInfo.getLikeStatus() == 1) {
            ToastUtils.showRes(R.string.forum_post_like_toast);
        } else {
            likePresenter.follow(postInfo.getArticleId());
        }
    }

    /**
     * The id is stored in the fragment arguments under "article_id".
     */
    public static PostDetailFragment newInstance(String articleId) {
        Bundle args = new Bundle();
        args.putString("article_id", articleId);
        PostDetailFragment fragment = new PostDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showReportDialog() {
        // Inflated with no parent, so the layout's root must itself be the EditText for this cast
        // to hold.
        final EditText input = (EditText) getLayoutInflater().inflate(R.layout.view_forum_input_dialog, null);
        new AlertDialog.Builder(getContext())
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // A trimmed empty reason shows an error toast and sends nothing; only a
                    // non-empty reason is reported with the post's id.
                    String reason = input.getText().toString().trim();
                    if (TextUtils.isEmpty(reason)) {
                        ToastUtils.showRes(R.string.forum_post_report_empty_err);
                    } else {
                        dialog.dismiss();
                        reportPresenter.reportPost(postInfo.getArticleId(), reason);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setCancelable(true)
                .show();
    }

    public void bindPostInfo(PostInfo postInfo) {
        this.postInfo = postInfo;
        // Refreshes every header field from the new post, including the comment total and like
        // icon.
        headerHolder.bind(postInfo);
    }

    @Override
    public void showData(boolean fromRefresh, List<CommentInfo> data) {
        super.showData(fromRefresh, data);
        // Comments arriving, from a refresh or otherwise, end the loading state.
        hideLoading();
    }

    @Override
    public void onFollowed(String articleId) {
        // Marking the post liked locally makes a later tap take the toast branch in likePost.
        postInfo.setLikeStatus(1);
        headerHolder.likeIv.setImageResource(R.drawable.icon_forum_like_true);
        // The shown count is the loaded count plus one, for example 7 becomes "8"; the stored
        // likes value is left as it was.
        headerHolder.likeCountTv.setText(String.valueOf(postInfo.getLikes() + 1));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The like area and the report label share this listener, so the view id decides the
        // action.
        if (id == R.id.like_layout) {
            likePost();
        } else if (id == R.id.report_tv) {
            showReportDialog();
        }
    }

    @Override
    protected boolean isWrapAdapter() {
        // Returning true gives decorateAdapter a WrapperAdapter, which is where the header is
        // added.
        return true;
    }

    @Override
    protected void decorateAdapter(WrapperAdapter adapter) {
        View headerView = getLayoutInflater().inflate(R.layout.layout_forum_post_detail_header, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. These are set explicitly because a view
        // inflated with no parent gets no layout params from its XML root.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        headerHolder = new ViewHolder(headerView, this);
        adapter.addHeaderView(headerView);
    }
}
