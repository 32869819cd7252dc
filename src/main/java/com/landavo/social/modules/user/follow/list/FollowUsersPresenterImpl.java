/*
 * Fetches one page of forum users for FollowUsersFragment and hands it to the view. Type 1 selects
 * the following-list endpoint and any other type selects the follower list. The request runs on
 * the IO scheduler, is delivered on the main thread and is tied to the view's lifecycle through
 * getLifecycleProvider. A successful page passes its has-next flag and items to showData, while an
 * API error passes only the message to showErrorMessage.
 */
package com.landavo.social.modules.user.follow.list;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.net.beans.PageResult;
import com.landavo.social.api.ForumApi;
import com.landavo.social.beans.ForumUser;

import java.util.Map;

import javax.inject.Inject;

public class FollowUsersPresenterImpl implements FollowUsersContract.FollowUsersPresenter {

    private ForumApi api;
    private FollowUsersContract.FollowUsersView view;

    @Inject
    public FollowUsersPresenterImpl(ForumApi api, FollowUsersContract.FollowUsersView view) {
        this.api = api;
        this.view = view;
    }

    /**
     * params carries pageSize and pageNum as strings and is passed unchanged to whichever endpoint
     * is chosen.
     */
    @Override
    public void loadUsers(int type, Map<String, String> params) {
        (type == 1 ? api.getFollowingList(params) : api.getFollowerList(params))
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<ForumUser>>() {
                    @Override
                    public void onApiError(int errorCode, String message) {
                        view.showErrorMessage(message);
                    }

                    @Override
                    public void onResult(PageResult<ForumUser> result) {
                        // isHaveNext tells the view whether another page can be requested after
                        // this one.
                        view.showData(result.isHaveNext(), result.getList());
                    }
                });
    }
}
