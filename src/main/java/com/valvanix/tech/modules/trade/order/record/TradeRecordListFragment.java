/*
 * Shows a paged list of trade records that runs first through the current history and then on into
 * the archive. Each page load also asks the presenter for the gift-point time, and each page shown
 * goes to the adapter with the page number and the latest known time. When the presenter reports
 * that the history has no further page, resetPaging stores an offset and switches to archive mode.
 * In that mode later pages go to refreshPage with page numbers counted from that offset. Loading
 * the start page again leaves archive mode.
 */
package com.valvanix.tech.modules.trade.order.record;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.BaseScrollableRvFragment;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.trade.beans.TradeRecordInfo;
import com.valvanix.tech.views.LoadingView;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TradeRecordListFragment extends BaseScrollableRvFragment<TradeRecordInfo>
        implements TradeRecordContract.View2 {

    public static TradeRecordListFragment newInstance() {
        return new TradeRecordListFragment();
    }

    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    @Inject
    TradeRecordPresenter presenter;

    private TradeRecordAdapter adapter4;

    private boolean refreshing = false; // 为true时后续分页改由refreshPage加载
    private boolean resumed = false;    // onResume二次调用才算页面回到了前台
    private int pageOffset = getStartPage();    // 分页偏移值

    /**
     * Default gift-point time handed to the adapter until a config value replaces it through
     * setGiftPointTime.
     */
    private long giftPointTime = 1671638400;


    @Override
    protected RecyclerView.Adapter createAdapter(List<TradeRecordInfo> list) {
        // The list argument is not used; rows reach the adapter through updateRecords in showData.
        adapter4 = new TradeRecordAdapter(getContext());
        return adapter4;
    }

    @Override
    protected void setupLayoutManager(RecyclerView rv6) {
        super.setupLayoutManager(rv6);
        rv6.addItemDecoration(new DividerBuilder(getContext())
                .colorRes(R.color.divider_color)
                .sizeRes(R.dimen.divider_height)
                .build());
        rv6.setPadding(
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_top_margin),
                getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                DensityUtils.dp2px(48.0F));
        // Lets rows scroll through the 48dp bottom padding instead of being cut off at it, so the
        // last row can sit clear of the bottom space.
        rv6.setClipToPadding(false);
    }

    @Override
    public void showData(boolean hasNext, List<TradeRecordInfo> list) {
        // Runs before the base showData and uses whatever gift-point time is known now; the config
        // request started in loadPage is not waited for.
        adapter4.updateRecords(list, pageNum, giftPointTime);
        super.showData(hasNext, list);
        if (list == null || list.size() == 0) {
            // The view can already be unbound when a late response arrives; an empty later page
            // under listed rows shows no no-data view, whose buttons exist only once it is shown.
            if (mLoadingView == null || mLoadingView.getNoDataRefreshBtn() == null) return;
            mLoadingView.getNoDataRefreshBtn().setText("去订购");
            // The button, the text and the image all open the quotation tab of the main screen.
            final View.OnClickListener listener = (v) -> MainActivity.startWithTab("tab_quotation");
            mLoadingView.setParams(70);
            mLoadingView.clearRootBackground();
            mLoadingView.getNoDataRefreshBtn().setOnClickListener(listener);
            mLoadingView.getNoDataTv().setOnClickListener(listener);
            mLoadingView.getNoDataIv().setOnClickListener(listener);
        }
    }

    @Override
    public void setGiftPointTime(String giftPointTime) {
        if (giftPointTime != null && !TextUtils.isEmpty(giftPointTime)) {
            // A non-numeric string makes Long.valueOf throw NumberFormatException; null or empty
            // input keeps the previous time.
            this.giftPointTime = Long.valueOf(giftPointTime);
        }
    }

    @Override
    public void showEmpty() {
        if (mLoadingView != null)
            mLoadingView.showNoData("当前暂无订单", R.drawable.load_img_empty_default);
    }

    @Override
    public void resetPaging() {
        refreshing = true;
        // Example: if pageNum is 4 here, pageOffset becomes 3, and a later loadPage(4) sends
        // pageNo 1 to the archive.
        pageOffset = pageNum - 1;

        if (dataList.isEmpty()) {
            // Shows the loading view only when no rows are listed yet, so an empty history shows
            // loading while the archive is fetched instead of a blank list.
            showLoading();
        }
        requestData(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            // Each return to the foreground after the first resume reloads the list from the
            // start.
            requestData(true);
        }
        resumed = true;
    }

    @Override
    protected void loadPage(int page) {
        // Fired for every page, not only the first; its response arrives independently of the page
        // request.
        presenter.loadGiftPointTime();
        // 刷新页面时要重置分页参数
        if (page == getStartPage()) {
            refreshing = false;
            pageOffset = getStartPage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(getPageSize()));
        // In archive mode the page is shifted by pageOffset, e.g. page 5 with offset 3 sends
        // pageNo 2.
        map.put("pageNo", String.valueOf(refreshing ? (page - pageOffset) : page));

        if (!refreshing) {
            presenter.applyParams(map);
        } else {
            presenter.refreshPage(map);
        }
    }
}
