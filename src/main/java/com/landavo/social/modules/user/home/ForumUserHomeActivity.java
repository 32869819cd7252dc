/*
 * Shows a forum user's home page, opened through the "/forum/user/home" route with a userId extra.
 * In onCreate the router injects userId and the activity decides whether the page belongs to the
 * signed-in user. That isSelf flag then drives the tab titles, the pager pages, the indicator
 * padding, the message menu and whether the follow button is shown. initData and onRetry both ask
 * ForumUserHomePresenterImpl for the profile, which arrives in showUser and is kept in the user
 * field. The follow button calls the injected FollowPresenterImpl, and onFollowChanged writes the
 * new state back to the user and the button.
 */
package com.landavo.social.modules.user.home;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.modules.base.BaseViewPagerActivity;
import com.valvanix.tech.session.SessionHolder;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.social.R;
import com.landavo.social.beans.ForumUser;
import com.landavo.social.feature.post.list.user.UserPostListFragment;
import com.landavo.social.feature.user.follow.FollowContract;
import com.landavo.social.feature.user.follow.FollowPresenterImpl;
import com.landavo.social.modules.user.follow.list.FollowUsersFragment;
import com.landavo.social.modules.user.message.ForumMessageActivity;

import javax.inject.Inject;

/**
 * 用户主页
 */
@com.alibaba.android.arouter.facade.annotation.Route(extras = 1, path = "/forum/user/home")
public class ForumUserHomeActivity extends BaseViewPagerActivity
        implements ForumUserHomeContract.ForumUserHomeView, FollowContract.FollowView {

    @BindView(R.id.avatarIv)
    ImageView avatarIv;
    @BindView(R.id.nicknameTv)
    TextView nicknameTv;
    @BindView(R.id.fansFollowedCountTv)
    TextView fansFollowedCountTv;
    @BindView(R.id.followBtn)
    TextView followBtn;

    @com.alibaba.android.arouter.facade.annotation.Autowired
    String userId;

    @Inject
    ForumUserHomePresenterImpl presenter;
    @Inject
    FollowPresenterImpl followRepository;
    /**
     * Null until showUser runs, so the follow button does nothing before the profile has loaded.
     */
    private ForumUser user;
    /**
     * Computed once in onCreate and not changed afterwards.
     */
    private boolean isSelf;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_user_home;
    }

    private void loadUser() {
        presenter.loadUser(userId);
    }

    @Override
    protected void onRetry() {
        loadUser();
    }

    /**
     * Uses the same label and selected-state pairing as the rows of the follow lists.
     */
    private void updateFollowButton(boolean isFollow) {
        followBtn.setText(isFollow ? R.string.forum_followed : R.string.forum_follow);
        followBtn.setSelected(isFollow);
    }

    public static void openUserHome(@NonNull String userId) {
        com.alibaba.android.arouter.launcher.ARouter
                .getInstance()
                .build("/forum/user/home")
                .withString("userId", userId)
                .navigation();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("主页");
        // When only the posts tab is shown, the indicator gets a left inset of 16 dp, converted to
        // pixels for the current screen density.
        if (!isSelf) {
            magicIndicator.setPadding(DensityUtils.dp2px(16.0F), 0, 0, 0);
        }
    }

    @Override
    public String[] getTitles() {
        // The number of titles sets the page count: three for the owner and one otherwise, in the
        // order createFragment builds them (posts, followers, followed accounts).
        if (isSelf) {
            return new String[]{"帖子", "粉丝", "关注"};
        } else {
            return new String[]{"帖子"};
        }
    }

    @Override
    protected void initData() {
        loadUser();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has to happen before the isSelf check, because that check reads userId.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // 已登录且打开的是自己的主页
        isSelf = SessionHolder.getInstance().getSession().isLoggedIn()
                && SessionHolder.getInstance().getSession().getUser() != null
                && userId.equals(SessionHolder.getInstance().getSession().getUser().getUserId());
        // isSelf is set before super.onCreate so it already holds its final value during any setup
        // the base class performs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The message menu appears only on the signed-in user's own page; returning true shows it.
        if (isSelf) {
            getMenuInflater().inflate(R.menu.forum_menu_message, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @OnClick(R.id.followBtn)
    public void onFollowClicked() {
        if (user == null) {
            return;
        }
        if (user.isFollowed()) {
            followRepository.follow(user.getUserId());
        } else {
            followRepository.unfollow(user.getUserId());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_message) {
            ForumMessageActivity.navigate();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Fragment createFragment(int pos) {
        switch (pos) {
            case 0:
                // Only the posts page receives userId. The two follow lists request pages without
                // a user id, which is why they are offered only when isSelf is true.
                return UserPostListFragment.newInstance(userId);
            case 1:
                return FollowUsersFragment.newFansInstance();
            case 2:
                return FollowUsersFragment.newFollowInstance();
            default:
                return null;
        }
    }

    @Override
    public boolean isAdjustMode() {
        // Enabled only on the owner's page, where the three tabs are shown.
        return isSelf;
    }

    @Override
    public void showUser(ForumUser user) {
        this.user = user;
        // The owner never sees a follow button on their own page.
        followBtn.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        ImageLoader.with(this)
                .load(user.getProfilePhoto())
                .placeholder(R.drawable.circle_placeholder)
                .circleCrop()
                .into(avatarIv);
        nicknameTv.setText(user.getNickname());
        // The format string receives the follower count first and then the following count.
        fansFollowedCountTv.setText(
                getString(R.string.forum_user_fans_followed_count_value, user.getFollower(), user.getFollowing())
        );
        updateFollowButton(user.isFollowed());
    }

    @Override
    public void onFollowFailed(String s, boolean isFollow) {

    }

    @Override
    public void onFollowChanged(String userId, boolean isFollow) {
        // Keeps the cached user in step with the button, so the next tap reads the new state.
        user.setFollowed(isFollow);
        updateFollowButton(isFollow);
    }
}
