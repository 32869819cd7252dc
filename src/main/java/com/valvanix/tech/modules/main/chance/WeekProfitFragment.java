/*
 * Shows a paged weekly ranking of MasterInfo entries. In embedded mode it also runs a
 * once-per-second countdown to the first entry's end time. loadPage builds a paging map for the
 * injected WeekProfitPresenter, and results come back through showData. showData appends later
 * pages and starts the countdown after a non-empty first page. When the "isFragment" argument is
 * false, the request asks for last week's data, and both the countdown and row clicks are
 * disabled.
 */
package com.valvanix.tech.modules.main.chance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.trade.beans.MasterInfo;
import com.valvanix.tech.modules.trade.follow.master.home.MasterHomeActivity;
import com.valvanix.tech.modules.trade.follow.master.list.MasterAdapter;
import com.valvanix.tech.modules.trade.follow.master.list.MasterListContract;
import com.valvanix.tech.utils.TimeUtils;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.utils.rx.RxSchedulers;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ItemClickListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WeekProfitFragment extends BaseListFragment<MasterInfo> implements MasterListContract.MasterListCallback, ItemClickListener {
    @Inject
    WeekProfitPresenter presenter;

    @BindView(R.id.stop_time_tv)
    TextView stopTimeTv;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;

    @BindView(R.id.function_layout)
    ConstraintLayout functionLayout;
    /**
     * The live countdown subscription. While it is non-null and not disposed, ticks are still
     * updating stopTimeTv.
     */
    private Disposable countdown;
    /**
     * Holds only the most recent page received in showData, not the whole list. The countdown
     * reads its first entry.
     */
    private List<MasterInfo> masterList;
    /**
     * Defaults to true when the fragment has no arguments.
     */
    private boolean isEmbedded = true;


    public static WeekProfitFragment newInstance(boolean isEmbedded) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFragment", isEmbedded);
        WeekProfitFragment fragment = new WeekProfitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void startCountdown() {
        // Returns early while a countdown is running, so a second non-empty first page does not
        // start a parallel timer.
        if (countdown != null && !countdown.isDisposed()) {
            return;
        }
        MasterInfo info = masterList.get(0);
        if (info != null) {
            // Ticks once per second towards the end time of the first entry
            final long total = info.getEndTime() - System.currentTimeMillis();
            // For example, a total of 2500 ms gives 3 ticks, emitted at 0 s, 1 s and 2 s with
            // values 0, 1 and 2. An end time already in the past gives 0 ticks, so nothing is
            // emitted.
            final long ticks = total < 0 ? 0L : total / 1000 + 1;
            countdown = Observable.intervalRange(0L, ticks, 0L, 1L, TimeUnit.SECONDS)
                    .compose(RxSchedulers.ioMain())
                    .subscribe(
                            aLong -> updateStopTime(total, aLong),
                            Throwable::printStackTrace
                    );
        }
    }

    private void bindMasterInfo(MasterInfo masterInfo,
                                ImageView avatarIv,
                                TextView nicknameTv,
                                ImageView sexIv,
                                TextView levelTv,
                                TextView pointBackTv,
                                TextView winRateTv) {
        if (masterInfo != null) {
            ImageLoader.with(getContext())
                    .load(masterInfo.getProfilePhoto())
                    .error(R.drawable.default_user)
                    .into(avatarIv);
            nicknameTv.setText(masterInfo.getNickname());
            sexIv.setImageResource(masterInfo.getSex() == 1 ? R.drawable.img_man : R.drawable.img_woman);
            levelTv.setText(getString(R.string.user_info_level_value, masterInfo.getLevel()));
            if (masterInfo.getPointBack() > 0) {
                pointBackTv.setVisibility(View.VISIBLE);
                pointBackTv.setText(getString(R.string.master_return_point_value, masterInfo.getPointBack()));
            } else {
                // INVISIBLE rather than GONE keeps the label's layout space while hiding it.
                pointBackTv.setVisibility(View.INVISIBLE);
            }
            // RoundingMode.UP rounds away from zero, so 12.1 shows as 13 and -12.1 shows as -13.
            winRateTv.setText(getString(R.string.value_percentage,
                    masterInfo.getWeekGainRate()
                            .setScale(0, RoundingMode.UP)
                            .toPlainString()
            ));
        }
    }

    private void updateStopTime(long total, Long aLong) throws Exception {
        // This is what remains after aLong whole seconds. With a total of 2500, the values passed
        // on are 2500, 1500 and 500.
        final long second = total - aLong * 1000;
        stopTimeTv.setText(getString(R.string.week_stop_time, TimeUtils.formatDaysDuration(second)));
    }

    @Override
    public void showData(boolean isRefresh, List<MasterInfo> rspList) {
        masterList = rspList;
        // A later page arriving while data is already shown goes straight to super. The else
        // branch handles a first page, or any page arriving when the current list is empty.
        if (dataList != null && dataList.size() > 0 && pageNum != getStartPage()) {
            super.showData(isRefresh, rspList);
        } else {
            // A non-empty first page is shown and, in embedded mode, starts the countdown, which
            // relies on masterList.get(0) existing. An empty result only finishes the refresh and
            // leaves the list as it was.
            if (rspList != null && rspList.size() > 0) {
                super.showData(isRefresh, rspList);
                if (isEmbedded)
                    startCountdown();
            } else {
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // Rows open the master's home page only in embedded mode.
        if (isEmbedded)
            MasterHomeActivity.start(dataList.get(position).getUserId());
    }

    @Override
    protected void initData2() {
        super.initData2();
    }


    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            this.isEmbedded = getArguments().getBoolean("isFragment");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending ticks, so no callback writes to stopTimeTv after the fragment is
        // destroyed.
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
            countdown = null;
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<MasterInfo> dataList) {
        BaseRecyclerAdapter adapter = new MasterAdapter(getContext(), dataList);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        // "lastWeek" is added only in non-embedded mode. pageNo is sent as a string, while
        // pageSize is sent as returned by getPageSize.
        if (!isEmbedded)
            map.put("lastWeek", true);
        map.put("pageSize", getPageSize());
        map.put("pageNo", String.valueOf(pageNum));
        presenter.onParams(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_week_profit_layout;
    }

    @OnClick({R.id.rules_tv, R.id.last_week_tv})
    public void onViewClicked(View view) {
        // rules_tv opens the rules web page in BrowserActivity, and last_week_tv launches
        // MasterWeekListActivity.
        switch (view.getId()) {
            case R.id.rules_tv:
                BrowserActivity.openBrowser(ServerConfig.WebPaths.callRulePage, null, true);
                break;
            case R.id.last_week_tv:
                MasterWeekListActivity.launch();
                break;
        }
    }
}
