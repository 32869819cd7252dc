package com.landavo.base.app;

import androidx.annotation.m0;

import com.landavo.base.R;

/**
 * Pull-to-refresh only, with load-more turned off. Nothing here calls finishRefresh, so a subclass
 * must call it when the work of onRefresh ends. A subclass overriding initViews must call super,
 * or refreshLayout stays null.
 */
public abstract class BaseRefreshFragment extends BaseFragment implements com.scwang.smartrefresh.layout.h.d_2 {

    protected com.scwang.smartrefresh.layout.b.j_2 refreshLayout;


    protected abstract void onRefresh();

    @Override
    protected void initViews() {
        refreshLayout = (com.scwang.smartrefresh.layout.b.j_2) rootView.findViewById(R.id.refresh_layout);
        refreshLayout.B(true);
        refreshLayout.n0(this);
        refreshLayout.l0(false);
    }


    public void finishRefresh() {
        refreshLayout.N();
    }

    @Override
    public void p1(@m0 com.scwang.smartrefresh.layout.b.j_2 refreshLayout) {
        onRefresh();
    }
}
