/*
 * Paged list screen built on a refresh layout and a RecyclerView. initViews finds both views and
 * setupAdapter builds the adapter over dataList; initData2 shows loading and requests the start
 * page. Pull-down resets pageNum to getStartPage, load-more reuses the current pageNum, and both
 * call the subclass's loadPage, whose result must come back through showData or showErrorMessage.
 * showData replaces or appends items and advances pageNum only while more pages exist.
 */
package com.landavo.base.app;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.R;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.widgets.recycler.wrapper.WrapperAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class BaseListFragment<T> extends BaseFragment implements ListContract.ListDataView<T>,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    protected com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;
    protected RecyclerView recyclerView;

    protected RecyclerView.Adapter adapter;

    /**
     * The same list instance given to createAdapter, so filling it and calling
     * notifyDataSetChanged updates what the list shows.
     */
    protected List<T> dataList;

    /**
     * Next page to request.
     */
    protected int pageNum;

    protected abstract RecyclerView.Adapter createAdapter(List<T> dataList);

    protected boolean isRefreshEnabled() {
        return true;
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * When true, the adapter is wrapped in a WrapperAdapter that decorateAdapter may customize
     * before it is attached.
     */
    protected boolean isWrapAdapter() {
        return false;
    }

    protected void decorateAdapter(WrapperAdapter wrapperAdapter) {

    }


    protected int getStartPage() {
        return 1;
    }

    @Override
    public void onRefresh(@Nonnull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        requestData(true);
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        requestData(false);
    }

    protected abstract void loadPage(final int index);

    protected int getPageSize() {
        return 20;
    }

    protected void setupLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    protected void setupAdapter() {
        dataList = new ArrayList<>();
        adapter = createAdapter(dataList);
        setupLayoutManager(recyclerView);

        refreshLayout.setEnableRefresh(isRefreshEnabled());
        // Listeners are attached only for the directions that are enabled.
        if (isRefreshEnabled()) {
            refreshLayout.setOnRefreshListener(this);
        }

        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
        if (isLoadMoreEnabled()) {
            refreshLayout.setOnLoadMoreListener(this);
            refreshLayout.setEnableAutoLoadMore(isLoadMoreEnabled());
            refreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(getActivity()));
        }

        if (isWrapAdapter()) {
            WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
            decorateAdapter(wrapperAdapter);
            recyclerView.setAdapter(wrapperAdapter);
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_refresh_load_recycler_with_loading;
    }

    @Override
    protected void initViews() {
        refreshLayout = (com.scwang.smartrefresh.layout.api.RefreshLayout) rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        setupAdapter();
    }

    @Override
    protected void onRetry() {
        showLoading();
        requestData(true);
    }


    protected boolean isShowErrorToast() {
        return true;
    }

    public boolean isLoading() {
        //在下拉刷新或加载更多，均认为正在请求
        return loadingView.isLoading() || refreshLayout.getState().isOpening;
    }

    protected void requestData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = getStartPage();
        }
        loadPage(pageNum);
    }

    @Override
    protected void initData2() {
        showLoading();
        requestData(true);
    }

    @Override
    public void showData(boolean hasNextPage, List<T> dataList) {
        refreshLayout.finishRefresh();
        // pageNum equals the start page only for a first-page response, which replaces the list.
        // Trace with start 1: refresh loads page 1, showData(true, 20 items) clears, adds 20 and
        // sets pageNum to 2; load-more loads page 2, showData(false, 5 items) appends to 25, marks
        // no more data and leaves pageNum at 2.
        if (pageNum == getStartPage()) {
            this.dataList.clear();
        }
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
        if (!hasNextPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            pageNum++;
            refreshLayout.finishLoadMore();
        }
        // An empty list after merging shows the empty state; otherwise the inline loading view is
        // hidden.
        if (this.dataList.isEmpty())
            showEmpty();
        else
            hideLoading();

    }

    @Override
    public void showErrorMessage(String msg) {
        refreshLayout.finishRefresh();
        // A failed load-more leaves pageNum unchanged, so the next load-more asks for the same
        // page; finishLoadMore(false) reports the failure to the refresh layout.
        if (pageNum != getStartPage()) {
            refreshLayout.finishLoadMore(false);
        }
        // The error state replaces the screen only when there are no items; otherwise the items
        // stay and a toast shows msg if isShowErrorToast allows.
        if (dataList.isEmpty()) {
            showError();
        } else if (isShowErrorToast()) {
            ToastUtils.show(msg);
        }
    }
}
