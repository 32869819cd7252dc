/*
 * Shows the list of all posts. Each page request is turned into a parameter map and handed to the
 * injected AllPostListPresenter.
 */
package com.landavo.social.feature.post.list.all;

import com.landavo.social.modules.post.list.base.BasePostListFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AllPostListFragment extends BasePostListFragment {

    @Inject
    AllPostListPresenter presenter;

    public static AllPostListFragment newInstance() {
        return new AllPostListFragment();
    }

    @Override
    protected void loadPage(int start) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        // The start argument is sent unchanged as pageNum, alongside getPageSize() as pageSize.
        params.put("pageNum", String.valueOf(start));
        presenter.loadPosts(params);
    }
}
