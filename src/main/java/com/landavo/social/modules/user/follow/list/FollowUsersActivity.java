/*
 * Hosts a two-page pager of follow lists reached through the "/forum/user/follow" route, with page
 * 0 listing the accounts the user follows and page 1 listing followers, each page built by
 * createFragment as a FollowUsersFragment. The static open methods pass a "tab" extra that the
 * router injects into the tab field in onCreate before the base class runs. initView then switches
 * to page 1 when that extra equals TAB_FANS.
 */
package com.landavo.social.modules.user.follow.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvanix.tech.modules.base.BaseViewPagerActivity;
import com.landavo.social.R;

@com.alibaba.android.arouter.facade.annotation.Route(extras = 1, path = "/forum/user/follow")
public class FollowUsersActivity extends BaseViewPagerActivity {

    private static final String TAB_FOLLOW = "follow";
    private static final String TAB_FANS = "fans";

    /**
     * Filled from the "tab" extra by the router's inject call; it is null when the activity is
     * opened without the extra, which leaves the pager on page 0.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired
    String tab;

    public static void openFansTab() {
        com.alibaba.android.arouter.launcher.ARouter
                .getInstance()
                .build("/forum/user/follow")
                .withString("tab", TAB_FANS)
                .navigation();
    }

    public static void openFollowTab() {
        com.alibaba.android.arouter.launcher.ARouter
                .getInstance()
                .build("/forum/user/follow")
                .withString("tab", TAB_FOLLOW)
                .navigation();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.forum_title_user_follow);
        // Calling equals on the constant means a null tab simply keeps the first page.
        if (TAB_FANS.equals(tab)) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public String[] getTitles() {
        return new String[]{"我的关注", "我的粉丝"};
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so that tab is already set before any setup the base class
        // performs.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    public Fragment createFragment(int pos) {
        // Positions here follow the order of getTitles: position 0 is the follow list and any
        // other position is the fans list.
        if (pos == 0) {
            return FollowUsersFragment.newFollowInstance();
        } else {
            return FollowUsersFragment.newFansInstance();
        }
    }
}
