/*
 * Shows a view pager of short-video lists, one page per type, with the type list fetched by the
 * injected presenter. Both initData2 and onRetry end in presenter.retry(), and on success the
 * presenter calls showTypes, which stores the list before setting up the indicator. getTitles,
 * isAdjustMode and createFragment all read that stored list, so they depend on showTypes having
 * run first.
 */
package com.valvanix.tech.modules.video.shortvideo.type;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.BaseViewPagerFragment;
import com.valvanix.tech.modules.video.shortvideo.beans.ShortVideoType;
import com.valvanix.tech.modules.video.shortvideo.list.ShortVideoListFragment;

import java.util.List;

import javax.inject.Inject;

public class ShortVideoTypeFragment extends BaseViewPagerFragment implements ShortVideoTypeContract.ShortVideoTypeViewContract {

    @Inject
    ShortVideoTypePresenter presenter;

    private List<ShortVideoType> types;

    private void fetchTypes() {
        presenter.retry();
    }

    public static ShortVideoTypeFragment newInstance() {
        return new ShortVideoTypeFragment();
    }

    @Override
    public void showTypes(List<ShortVideoType> types) {
        this.types = types;
        setupIndicator();
        viewPager.setOffscreenPageLimit(3);

    }

    @Override
    public boolean isAdjustMode() {
        // Five or fewer types, for example 4, return true; 6 types return false.
        return types.size() <= 5;
    }

    @Override
    public String[] getTitles() {
        String[] titles = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            titles[i] = types.get(i).getName();
        }
        return titles;
    }

    @Override
    protected void initData2() {
        presenter.retry();
    }

    @Override
    protected void onRetry() {
        fetchTypes();
    }

    @Override
    public Fragment createFragment(int position) {
        // Page i shows the list for the video id of types[i], the same type whose name becomes
        // title i in getTitles.
        return ShortVideoListFragment.newInstance(types.get(position).getVideoId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_view_pager_without_appbar;
    }

    @Override
    protected boolean isIndicatorDisabled() {
        return true;
    }
}
