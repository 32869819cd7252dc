/*
 * Extends a list fragment with a scroll view that wraps the loading area. Showing the empty,
 * loading or error state makes the wrapper visible, and hideLoading removes it with GONE. Each
 * override calls super first, so the base list state changes before the wrapper is toggled.
 */
package com.valvanix.tech.modules.base;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseListFragment;

public abstract class BaseScrollableRvFragment<T> extends BaseListFragment<T> {
    @BindView(R.id.loading_view_wrapper_scrollview)
    NestedScrollView loadingViewWrapperScrollView;

    @Override
    public void showEmpty() {
        super.showEmpty();
        loadingViewWrapperScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        loadingViewWrapperScrollView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadingViewWrapperScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        super.showError();
        loadingViewWrapperScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_refresh_load_recycler_with_scroll_loading;
    }
}
