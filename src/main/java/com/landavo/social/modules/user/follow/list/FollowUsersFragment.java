/*
 * Shows one paged list of forum users, either followed accounts (type 1) or followers (type 2),
 * chosen by the factory method and kept in the fragment arguments. The base list fragment calls
 * loadPage with a page number, which becomes pageSize and pageNum parameters for
 * FollowUsersPresenterImpl, and results come back through the FollowUsersView methods.
 * Follow-button taps go to the injected FollowPresenterImpl, whose onFollowChanged callback
 * updates the matching entries in dataList and redraws the list. Row taps open that user's home
 * page.
 */
package com.landavo.social.modules.user.follow.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.app.BaseListFragment;
import com.landavo.base.widgets.recycler.decoration.divider.DividerDecorationBuilder;
import com.landavo.base.widgets.holder.ItemClickListener;
import com.landavo.social.R;
import com.landavo.social.beans.ForumUser;
import com.landavo.social.feature.user.follow.FollowContract;
import com.landavo.social.feature.user.follow.FollowPresenterImpl;
import com.landavo.social.modules.user.home.ForumUserHomeActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FollowUsersFragment extends
        BaseListFragment<ForumUser>
        implements FollowUsersContract.FollowUsersView, FollowContract.FollowView, ItemClickListener,
                    FollowUsersAdapter.OnFollowClickListener {

    /**
     * Argument key for the list type; 1 means followed accounts and 2 means followers, the values
     * that loadUsers tests.
     */
    private static final String KEY_FOLLOW_TYPE = "key_follow_type";
    @Inject
    FollowUsersPresenterImpl presenter;
    @Inject
    FollowPresenterImpl followRepository;
    /**
     * Stays 0 when no arguments were set; loadUsers treats any value other than 1 as the followers
     * list.
     */
    private int followType;

    public static FollowUsersFragment newFansInstance() {
        Bundle args = new Bundle();
        args.putInt(KEY_FOLLOW_TYPE, 2);
        FollowUsersFragment fragment = new FollowUsersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every entry whose id matches is updated, not just the first, so a user appearing twice stays
     * consistent; entries with a null id are skipped. The whole list is redrawn because the
     * changed positions are not tracked.
     */
    private void updateFollowState(String userId, boolean isFollow) {
        for (ForumUser user : dataList) {
            if (user.getUserId() != null && user.getUserId().equals(userId)) {
                user.setFollowed(isFollow);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public static FollowUsersFragment newFollowInstance() {
        Bundle args = new Bundle();
        args.putInt(KEY_FOLLOW_TYPE, 1);
        FollowUsersFragment fragment = new FollowUsersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_refresh_load_recycler_with_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read before super.onCreate so the type is in place before any setup the base class
            // does during creation.
            followType = getArguments().getInt(KEY_FOLLOW_TYPE);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ForumUser> dataList) {
        FollowUsersAdapter followUsersAdapter = new FollowUsersAdapter(getContext(), dataList);
        // The fragment serves as both listeners; the adapter keeps row clicks and follow-button
        // clicks on separate callbacks.
        followUsersAdapter.setOnItemClickListener(this);
        followUsersAdapter.setOnFollowClickListener(this);
        return followUsersAdapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView refreshRecycler) {
        super.setupLayoutManager(refreshRecycler);
        refreshRecycler.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.content_bg_color));
        refreshRecycler.addItemDecoration(
                new DividerDecorationBuilder(getContext()).colorResId(R.color.divider_color)
                .sizeResId(R.dimen.divider_height)
                .build()
        );
    }

    @Override
    protected void loadPage(int pageNum) {
        // For example, page 3 with a page size of 20 sends pageSize "20" and pageNum "3";
        // getPageSize comes from the base class.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNum", String.valueOf(pageNum));
        presenter.loadUsers(followType, params);
    }

    @Override
    public void onFollowClick(final ForumUser user) {
        if (user.isFollowed()) {
            followRepository.follow(user.getUserId());
        } else {
            followRepository.unfollow(user.getUserId());
        }
    }

    @Override
    public void onFollowFailed(String s, boolean isFollow) {

    }

    @Override
    public void onFollowChanged(String userId, boolean isFollow) {
        // The change arrives keyed by user id rather than position, so it still reaches the right
        // rows if the list changed while the request ran.
        updateFollowState(userId, isFollow);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes dataList directly, so the adapter must be showing that same list,
        // as createAdapter sets up.
        ForumUserHomeActivity.openUserHome(dataList.get(position).getUserId());
    }
}
