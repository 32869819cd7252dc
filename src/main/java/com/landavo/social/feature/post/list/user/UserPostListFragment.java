/*
 * Shows the posts of one user. The user id is carried in the fragment arguments, read in onCreate,
 * and added as selectId to every page request sent to UserPostListPresenter.
 */
package com.landavo.social.feature.post.list.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.landavo.social.modules.post.list.base.BasePostListFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserPostListFragment extends BasePostListFragment {

    @Inject
    UserPostListPresenter presenter;

    private String userId;

    public static UserPostListFragment newInstance(String userId) {
        // Storing the id in the arguments Bundle rather than a field lets Android restore it when
        // it recreates the fragment.
        Bundle args = new Bundle();
        args.putString("userId", userId);
        UserPostListFragment fragment = new UserPostListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was built without arguments, userId is left null.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
    }

    @Override
    protected void loadPage(int start) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNum", String.valueOf(start));
        // selectId is the key the user article list call expects for the user whose posts are
        // listed.
        params.put("selectId", userId);
        presenter.loadPosts(params);
    }
}
