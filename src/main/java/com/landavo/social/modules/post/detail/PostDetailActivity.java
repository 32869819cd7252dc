/*
 * Shows one post and its comments, opened through the ARouter path with the post id written into
 * articleId by the inject call before super.onCreate. A single PostDetailFragment in the container
 * shows the content. The presenter loads the post and hands it back through showPostInfo, which
 * stores the server's id and forwards the post to the fragment. The send button passes the trimmed
 * comment to the presenter. On success the presenter calls clearCommentInput, which empties the
 * box and refreshes the fragment.
 */
package com.landavo.social.modules.post.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.modules.base.SingleFragActivity;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.social.R;
import com.landavo.social.R2;
import com.landavo.social.beans.PostInfo;

import javax.inject.Inject;

/**
 * The route string must match the one built in start(), or navigation finds no target.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/forum/post/detail")
public class PostDetailActivity extends SingleFragActivity implements PostDetailContract.View2 {
    @Inject
    PostDetailPresenter presenter;

    @BindView(R2.id.comment_et)
    EditText commentEt;

    /**
     * Filled by ARouter.inject in onCreate from the "articleId" extra that start() puts, so the
     * extra key must keep this field's name.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired
    String articleId;

    /**
     * Set either by createFragment or by the container lookup in initView; it can still be null
     * before either runs, so every use checks it first.
     */
    private PostDetailFragment fragment;

    private void loadPost() {
        presenter.loadPost(articleId);
    }

    public static void start(String articleId) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/forum/post/detail")
                .withString("articleId", articleId)
                .navigation();
    }

    @Override
    protected void initView() {
        super.initView();
        // After recreation the restored fragment is reused and createFragment is not called.
        if (fragment == null) {
            fragment = (PostDetailFragment) getSupportFragmentManager().findFragmentById(R.id.frag_container_layout);
        }
        setTitle(R.string.forum_title_post_detail);
    }

    @Override
    protected void onRetry() {
        loadPost();
    }

    @Override
    public void clearCommentInput() {
        this.commentEt.setText(null);
        commentEt.clearFocus();
        if (null != fragment) {
            fragment.refresh();
        }
    }

    @Override
    protected Fragment createFragment() {
        // The assignment keeps the new fragment so showPostInfo and clearCommentInput can reach
        // it; the id travels to it as a fragment argument.
        return fragment = PostDetailFragment.newInstance(articleId);
    }

    @Override
    public void showPostInfo(PostInfo info) {
        // Replaces the routed id with the one the server returned, so later comments are sent
        // against the loaded post's id.
        articleId = info.getArticleId();
        if (null != fragment) {
            fragment.bindPostInfo(info);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_post_detail;
    }

    @Override
    protected void initData() {
        loadPost();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so articleId is already filled if any step started
        // from the base creation reads it.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick(R2.id.send_tv)
    public void onViewClicked() {
        // Trimming makes whitespace-only input count as empty: "   " becomes "", shows the error
        // toast and sends no request.
        String commentStr = commentEt.getText().toString().trim();
        if (TextUtils.isEmpty(commentStr)) {
            ToastUtils.showRes(R.string.forum_post_comment_empty_err);
        } else {
            presenter.addComment(articleId, commentStr);
        }
    }

}
