/*
 * Shows one channel's contract quotations in a recycler view and reloads them on a timer.
 * newInstance stores the channel in the arguments, onCreate reads it back, and loadPage passes it
 * to the injected presenter, which hands results back through showData. onInvisible starts the
 * refresh timer, and onVisible and onDestroy dispose it, so the timer runs only between those
 * callbacks. Tapping a row opens the detail screen for that contract and records an analytics
 * event.
 */
package com.valvanix.tech.modules.main.quotation.list.channel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.HtContractPriceInfo;
import com.valvanix.tech.modules.base.BaseVisibilityRvFragment;
import com.valvanix.tech.modules.main.quotation.list.BarProductAdapter;
import com.valvanix.tech.modules.quotation.detail.QuotationDetailActivity;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;
import com.landavo.base.widgets.holder.ItemClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Description:报价
 */
public class QuotationChannelFragment extends BaseVisibilityRvFragment<HtContractPriceInfo> implements ItemClickListener {

    /**
     * Argument key that newInstance writes and onCreate reads, so the channel survives the
     * fragment being re-created from its arguments.
     */
    public static final String KEY_CHANNEL = "key_quotation_channel";

    /**
     * Channel passed to every presenter load; it stays null when the fragment was created without
     * arguments.
     */
    private String channel;
    @Inject
    QuotationListPresenter presenter;

    /**
     * Current timer subscription, null until the first start; start and stop both check it, so
     * repeated calls neither stack a second timer nor dispose twice.
     */
    private Disposable refreshDisposable;

    public static QuotationChannelFragment newInstance(String channel) {
        Bundle args = new Bundle();
        args.putString(KEY_CHANNEL, channel);
        QuotationChannelFragment fragment = new QuotationChannelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void startAutoRefresh() {
        if (refreshDisposable == null || refreshDisposable.isDisposed()) {
            // An initial delay of 0 fires the first tick at once, then one every
            // ServerConfig.timeoutSeconds; with 5 that gives requests at 0s, 5s, 10s and so on.
            // Ticks are moved to the main thread before requestData runs.
            refreshDisposable = Observable.interval(0, ServerConfig.timeoutSeconds, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::onRefreshTick)
                    .subscribe();
        }
    }

    private void stopAutoRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    /**
     * The tick count is ignored; every tick makes the same requestData(true) call.
     */
    private void onRefreshTick(Long tick) throws Exception {
        requestData(true);
    }


    @Override
    public void onVisible() {
        stopAutoRefresh();
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes dataList, the same list the adapter was built from in createAdapter, so
        // it matches the tapped row.
        HtContractPriceInfo item = dataList.get(position);
        QuotationDetailActivity.launchWithChannel(item.getContractCode(), item.getChannel());
        UmengEventReporter.trackEvent(getContext(), "quote_item_click");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read before super.onCreate, so channel is already set while the base class runs its
            // own onCreate.
            channel = getArguments().getString(KEY_CHANNEL);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<HtContractPriceInfo> dataList) {
        BaseRecyclerAdapter adapter = new BarProductAdapter(getContext(), dataList);
        // The fragment registers itself so that taps reach onItemClick.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        // White list background; the divider added next uses the shared divider colour and height
        // and is inset by the large horizontal margin.
        recyclerView.setBackgroundColor(Color.WHITE);
        //中间用线分离
        recyclerView.addItemDecoration(new DividerBuilder(getContext())
                .colorResId(R.color.divider_color)
                .sizeResId(R.dimen.divider_height)
                .marginResId(R.dimen.activity_horizontal_margin_large)
                .build());
    }

    @Override
    public void onInvisible() {
        startAutoRefresh();
    }

    @Override
    public void onDestroy() {
        // The timer is disposed before the base teardown, so no tick calls requestData on a
        // destroyed fragment.
        stopAutoRefresh();
        super.onDestroy();
    }

    @Override
    protected void loadPage(int page) {
        // The page number is ignored; every call reloads the whole list for this channel.
        presenter.loadQuotations(channel);
    }

}
