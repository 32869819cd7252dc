/*
 * A post list page whose paging comes from BasePostListFragment. Each page request becomes
 * pageSize and pageNum strings that are sent to the injected presenter. Between onCreateView and
 * onDestroyView it listens on EventBus for login changes. On a change it clears the list, then
 * reloads it or shows the empty state.
 */
package com.landavo.social.postlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.valvanix.tech.events.LoginStateChangeEvent;
import com.landavo.social.modules.post.list.base.BasePostListFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostListFragment extends BasePostListFragment {

    public static PostListFragment newInstance() {
        return new PostListFragment();
    }

    @Inject
    PostListPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registering per view and unregistering in onDestroyView stops events while no view
        // exists and avoids registering twice when the view is rebuilt.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void loadPage(int pageIndex) {
        // For example, page 2 with a page size of 20 sends pageNum "2" and pageSize "20". The
        // index is passed through unchanged, so whether paging starts at 0 or 1 is set by the base
        // class.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNum", String.valueOf(pageIndex));
        presenter.loadPosts(params);
    }

    /**
     * Clearing first means the previous account's posts never stay on screen, whether the new
     * state reloads or shows empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        dataList.clear();
        adapter.notifyDataSetChanged();
        if (event.isLoggedIn()) {
            requestData(true);
        } else {
            showEmpty();
        }
    }
}
