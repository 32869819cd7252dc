package com.landavo.social.feature.post.list.user;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.social.api.ForumApi;
import com.landavo.social.beans.PostInfo;
import com.landavo.social.modules.post.list.base.contract.PostListPresenter;

import java.util.Map;

import javax.inject.Inject;

public class UserPostListPresenter implements PostListPresenter {

    private ForumApi forumApi;
    private UserPostListFragment view;

    @Inject
    public UserPostListPresenter(final ForumApi forumApi, final UserPostListFragment view) {
        this.forumApi = forumApi;
        this.view = view;
    }

    @Override
    public void loadPosts(Map<String, String> params) {
        forumApi.getUserArticleList(params)
                .s0(view.getLifecycleProvider())
                .J5(i.a.e1.b.d())
                .b4(i.a.s0.d.a.c())
                .c(new ResultObserver<PageResult<PostInfo>>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        view.showErrorMessage(msg);
                    }

                    @Override
                    public void onResult(PageResult<PostInfo> result) {
                        view.showData(result.isHaveNext(), result.getList());
                    }
                });
    }
}
