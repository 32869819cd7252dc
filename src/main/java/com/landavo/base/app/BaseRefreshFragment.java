/*
 * Fragment with pull-down refresh only: initViews enables refresh on the view with id
 * refresh_layout and disables load-more, each pull calls the subclass's no-argument onRefresh, and
 * the subclass ends the animation with finishRefresh. The subclass layout must contain
 * refresh_layout.
 */
package com.landavo.base.app;

import androidx.annotation.NonNull;

import com.landavo.base.R;

public abstract class BaseRefreshFragment extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    protected com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;


    protected abstract void onRefresh();

    @Override
    protected void initViews() {
        refreshLayout = (com.scwang.smartrefresh.layout.api.RefreshLayout) rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
    }


    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh();
    }
}
