/*
 * Shows the follow-order list inside FollowOrderActivity. On view setup it attaches a child list
 * fragment, subscribes to the header view's sort and filter callbacks and selects the overall
 * sort. After that, each header change rewrites the list's query fields and reloads it, with this
 * fragment as the only link between header and list.
 */
package com.valvanix.tech.modules.trade.follow.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.follow.FollowOrderListFragment;
import com.valvanix.tech.follow.model.CattleSelect;
import com.valvanix.tech.modules.trade.follow.views.FollowOrderListHeaderView;
import com.landavo.base.app.BaseFragment;

public class FollowOrderFragment extends BaseFragment implements FollowOrderListHeaderView.OnSortFilterChangeListener {
    @BindView(R.id.header_view)
    FollowOrderListHeaderView headerView;

    private FollowOrderListFragment listFragment;

    /**
     * Reuses a list fragment that the child manager already holds in the container, as after a
     * restore, and adds a new one only when none is found, so recreation does not add a second
     * copy.
     */
    private void addListFragment() {
        FragmentManager fm = getChildFragmentManager();
        listFragment = (FollowOrderListFragment) fm.findFragmentById(R.id.frag_container_layout);

        if (listFragment == null) {
            listFragment = FollowOrderListFragment.newInstance();
            fm.beginTransaction().add(R.id.frag_container_layout, listFragment).commit();
        }
    }

    public static FollowOrderFragment newInstance() {
        return new FollowOrderFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_order;
    }

    @Override
    protected void initViews() {
        // Must run before the listener is set, because every header callback dereferences
        // listFragment.
        addListFragment();

        headerView.setOnSortFilterChangeListener(this);
        headerView.setSort(CattleSelect.OVERALL);
    }

    @Override
    protected void initData2() {

    }

    @Override
    public void onSortChanged(@NonNull CattleSelect cattleSelect) {
        listFragment.setCattleSelect(cattleSelect.getValue());
        listFragment.setCommodityId("");
        listFragment.reload();
    }

    @Override
    public void onProductFilterChanged(String commodityId) {
        listFragment.setCattleSelect("TIME");
        listFragment.setCommodityId(commodityId);
        listFragment.reload();
    }

    @Override
    public void onLevelFilterChanged(Integer level) {
        listFragment.setLevel(level);
        listFragment.reload();
    }
}
