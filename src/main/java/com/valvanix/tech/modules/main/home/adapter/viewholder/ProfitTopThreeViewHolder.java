/*
 * Shows the top daily profit entries in a horizontal list that cannot be scrolled, plus a live
 * hours, minutes and seconds countdown to the ranking's end time. bind starts the countdown once
 * and fills the adapter. The countdown is an Rx interval delivered on the main thread. It runs
 * until it completes or release disposes it, so the owner calls release when the row goes away.
 * Tapping the leaderboard link opens the main screen on its profit page.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.DayProfitInfo;
import com.valvanix.tech.beans.DayProfitListInfo;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.main.home.adapter.HomeProfitTopThreeAdapter;
import com.valvanix.tech.utils.NoScrollLinearLayoutManager;
import com.valvanix.tech.utils.TimeUtils;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.utils.rx.RxSchedulers;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProfitTopThreeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.profit_time_hour)
    TextView profitTimeHour;
    @BindView(R.id.profit_time_minute)
    TextView profitTimeMinute;
    @BindView(R.id.profit_time_second)
    TextView profitTimeSecond;

    @BindView(R.id.view_the_leaderboard)
    TextView viewTheLeaderboard;

    @BindView(R.id.profit_update_time_tag)
    TextView profitUpdateTimeTag;
    @BindView(R.id.profit_time_ll_tag)
    LinearLayout profitTimeLlTag;

    HomeProfitTopThreeAdapter adapter;


    /**
     * While this holds a live subscription, later bind calls skip starting a new countdown.
     */
    private Disposable countdownDisposable;

    public ProfitTopThreeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        recyclerView.setLayoutManager(new NoScrollLinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new HomeProfitTopThreeAdapter(itemView.getContext());
        recyclerView.setAdapter(adapter);

        viewTheLeaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.startWithProfitPage("tab_follow_order", true);
            }
        });
    }

    /**
     * second is the tick index, so finishTime minus that many seconds is the time left at this
     * tick. The hour, minute and second texts all come from that one value. Any exception thrown
     * here reaches the subscriber's error callback, which prints the stack trace.
     */
    private void showCountdown(long finishTime, Long second) throws Exception {


        String hourStr = TimeUtils.formatHours(finishTime - second * 1000);
        String minuteStr = TimeUtils.formatMinutes(finishTime - second * 1000);
        String secondStr = TimeUtils.formatSeconds(finishTime - second * 1000);

        profitTimeHour.setText(hourStr);
        profitTimeMinute.setText(minuteStr);
        profitTimeSecond.setText(secondStr);
        Logger.d("ProfitTopThreeViewHolder:" + hourStr + ":" + minuteStr + ":" + secondStr);

    }

    private void startCountdown(DayProfitInfo dayProfitInfo) {
        // Returns while a countdown is still running, so rebinding never stacks a second interval
        // on the same views.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            return;
        }
        long finishMillis = dayProfitInfo.getEndTime() - System.currentTimeMillis();
        // If the end time has already passed, both countdown labels are hidden and no interval
        // starts.
        if (finishMillis <= 0) {
            profitUpdateTimeTag.setVisibility(View.GONE);
            profitTimeLlTag.setVisibility(View.GONE);
            return;
        }

        // The interval below emits ticks 0 to finishMillis / 1000, the first at once and then one
        // each second. With 5500ms left that is 6 ticks, showing 5500, 4500, … down to 500ms
        // remaining.
        profitUpdateTimeTag.setVisibility(View.VISIBLE);
        profitTimeLlTag.setVisibility(View.VISIBLE);
        // Ticks once per second, refreshing the remaining time
        countdownDisposable = Observable.intervalRange(0, finishMillis / 1000 + 1, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.main()).subscribe(
                        (Long data) -> showCountdown(finishMillis, data),
                        (Throwable throwable) -> throwable.printStackTrace());

    }

    public void bind(DayProfitInfo dayProfitInfo) {
        // The countdown starts before the list is checked, so it runs even when the list is left
        // unchanged.
        startCountdown(dayProfitInfo);
        List<DayProfitListInfo> topList = dayProfitInfo.getProfitList();
        // Adapter data is replaced only when the list has more than three entries, and then the
        // first four are taken. A null or shorter list leaves the adapter's earlier data in place.
        if (topList != null && topList.size() > 3) {
            topList = topList.subList(0, 4);
            adapter.setData(topList);
            adapter.notifyDataSetChanged();
        }
        // Three and a half items fit across the screen
        int itemWidth = (int) Math.round((ScreenMetrics.screenWidth - DensityUtils.dp2px(68)) / 3.5);
        // On a 1080px screen where 68dp is 204px, the width works out to round((1080 - 204) / 3.5)
        // = 250px.
        adapter.setItemWidth(itemWidth);

    }



    /**
     * Stops the countdown. A later bind then starts a fresh one, because the stored subscription
     * reports itself disposed. Calling this with no countdown running does nothing.
     */
    public void release() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

    }


}
