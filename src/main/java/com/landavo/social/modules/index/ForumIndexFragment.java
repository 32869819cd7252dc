package com.landavo.social.modules.index;

import androidx.fragment.app.Fragment;

import com.landavo.social.feature.post.list.all.AllPostListFragment;
import com.landavo.social.modules.topic.list.TopicListFragment;
import com.landavo.social.postlist.PostListFragment;
import com.valvanix.tech.modules.base.BaseViewPagerFragment;

/**
 * The forum home page: all posts, the posts of followed users, and the topics, one tab each.
 * Subclasses give the layout, which holds the toolbar, the tab indicator and the pager, and may
 * hide the toolbar's back icon and set its title.
 */
public abstract class ForumIndexFragment extends BaseViewPagerFragment {

    @Override
    public String[] getTitles() {
        return new String[]{"全部", "关注", "话题"};
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return AllPostListFragment.newInstance();
        } else if (position == 1) {
            return PostListFragment.newInstance();
        } else {
            return TopicListFragment.newInstance();
        }
    }

    @Override
    protected void initData2() {
    }
}
