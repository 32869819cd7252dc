/*
 * Shows today's master ranking together with the logged-in user's own standing and a countdown.
 * loadPage asks the presenter for data, and onDayProfit receives the result. onDayProfit stores
 * the list, fills the user bar, shows the rows and starts a once-per-second timer. The user bar's
 * gap text compares the user's amount with a chosen ranked entry from the same stored list. The
 * timer subscription is kept in a field so that only one runs at a time, and it is disposed in
 * onDestroy.
 */
package com.valvanix.tech.modules.main.chance;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.DayProfitInfo;
import com.valvanix.tech.beans.DayProfitListInfo;
import com.valvanix.tech.beans.UserExperienceInfo;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.trade.follow.master.home.MasterHomeActivity;
import com.valvanix.tech.modules.trade.follow.master.list.MasterListContract;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.utils.rx.RxSchedulers;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.holder.ItemClickListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 大师日榜
 */

public class NewDayProfitFragment extends BaseListFragment<DayProfitListInfo> implements MasterListContract.DayProfitCallback, ItemClickListener {

    @BindView(R.id.stop_time_tv)
    TextView stopTimeTv;
    @BindView(R.id.user_avatar_iv)
    ImageView userAvatarIv;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.my_profit_tv)
    TextView myProfitTv;
    @BindView(R.id.point_tv)
    TextView pointTv;
    @BindView(R.id.user_info_layout)
    ConstraintLayout userInfoLayout;
    @BindView(R.id.hour_tv)
    TextView hourTv;
    @BindView(R.id.minute_tv)
    TextView minuteTv;
    @BindView(R.id.second_tv)
    TextView secondTv;

    @Inject
    DayProfitPresenter presenter;

    /**
     * Holds the latest ranked list from onDayProfit. calcDifference reads it, so it must be set
     * before bindMyInfo runs.
     */
    private List<DayProfitListInfo> profitList;
    /**
     * Holds the running countdown. A non-disposed value blocks a second timer from starting.
     */
    private Disposable countdownDisposable;

    public static NewDayProfitFragment newInstance() {
        NewDayProfitFragment fragment = new NewDayProfitFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_day_profit_layout;
    }

    /**
     * The rank argument is a 0-based index into profitList, and -1 means the last entry. If that
     * entry is the user, the entry one place earlier is used instead. The result is that entry's
     * amount minus the user's, with trailing zeros stripped. For example, 150.50 minus 120.00
     * gives "￥30.5".
     */
    private String calcDifference(DayProfitInfo lastProfitInfo, int rank) {
        if (profitList == null || profitList.size() <= 0) {
            return "";
        }
        // An index past the end, or an empty or missing list, returns an empty string instead of a
        // gap.
        if (rank >= profitList.size()) return "";
        if( rank == -1) rank = profitList.size() - 1;

        DayProfitListInfo rankProfitInfo = profitList.get(rank);
        if(rankProfitInfo.isMyself()) {                                                              // 如果是自己不能用于对比, 取上一名的真实排名进行对比计算
            rankProfitInfo = profitList.get(rank - 1);
        }
        BigDecimal rankProfitAmount = rankProfitInfo.getProfitAmount();
        BigDecimal myProfitAmount = lastProfitInfo.getProfitAmount();
        if (rankProfitAmount == null || myProfitAmount == null) {
            return "";
        }
        return "￥" + rankProfitAmount.subtract(myProfitAmount).stripTrailingZeros().toPlainString();
    }

    /**
     * remainTime is the milliseconds left when the timer started, and duration is the number of
     * one-second ticks since then. For example, 3,725,000 ms with 5 ticks leaves 3,720,000 ms,
     * which shows as 01:02:00. Whole days are dropped by the modulo.
     */
    private void updateCountdown(long remainTime, Long duration) throws Exception {
        long rankTime = remainTime - duration * 1000;
        long fixedTime = rankTime % (1000 * 60 * 60 * 24);
        long hour = fixedTime / (1000 * 60 * 60);
        long minute = fixedTime % (1000 * 60 * 60) / (1000 * 60);
        long second = fixedTime % (1000 * 60 * 60) % (1000 * 60) / 1000;
        hourTv.setText(padZero(hour) + hour);
        minuteTv.setText(padZero(minute) + minute);
        secondTv.setText(padZero(second) + second);
    }

    /**
     * Returns the prefix only. The caller appends the number itself, so 7 becomes "07" and 12
     * stays "12".
     */
    public String padZero(long i) {
        if (i < 10) {
            return "0";
        }
        return "";
    }

    /**
     * The timer emits tick values 0 through diffTime/1000, starting immediately. For example,
     * 3,500 ms left gives 4 ticks showing 3, 2, 1 and 0 seconds. A past end time starts nothing.
     */
    private void startCountdown(DayProfitInfo myInfo) {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            return;
        }
        long endTime = myInfo.getEndTime();
        long diffTime = endTime - System.currentTimeMillis();
        if (diffTime <= 0) return;
        countdownDisposable = Observable.intervalRange(0, diffTime / 1000 + 1, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.toMain())
                .subscribe(duration -> updateCountdown(diffTime, duration),
                        Throwable::printStackTrace);
    }

    /**
     * Fills the supplied row views from one entry. A null entry leaves them untouched. Sex 1 picks
     * the male icon and any other value the female one. The return-point text is made invisible,
     * not gone, when the value is zero or less, so the layout keeps its space.
     */
    private void bindUserItem(DayProfitListInfo profitListInfo, ImageView userAvatarIv, TextView nicknameTv, ImageView genderIv, TextView levelTv, TextView pointBackTv, TextView profitTv) {
        if (profitListInfo == null) {
            return;
        }
        ImageLoader.with(getContext())
                .load(profitListInfo.getProfilePhoto())
                .into(userAvatarIv);
        nicknameTv.setText(profitListInfo.getNickname());
        genderIv.setImageResource(profitListInfo.getSex() == 1 ? R.drawable.img_man : R.drawable.img_woman);
        levelTv.setText(getString(R.string.user_info_level_value, profitListInfo.getLevel()));

        if (profitListInfo.getPointBack() > 0) {
            pointBackTv.setVisibility(View.VISIBLE);
            pointBackTv.setText(getString(R.string.master_return_point_value, profitListInfo.getPointBack()));
        } else {
            pointBackTv.setVisibility(View.INVISIBLE);
        }
        profitTv.setText(profitListInfo.getProfitAmount().stripTrailingZeros().toPlainString());
    }


    /**
     * Runs only for a logged-in user. pointTv first receives the point count, but every rank
     * branch below overwrites it.
     */
    private void bindMyInfo(DayProfitInfo myInfo) {
        if (UserManager.getInstance().isLoggedIn()) {
            UserExperienceInfo userInfo = UserManager.getInstance().getExperienceInfo();
            pointTv.setText(String.valueOf(userInfo.getPoint()));
            myProfitTv.setVisibility(View.VISIBLE);
            myProfitTv.setText("货值损益 " + myInfo.getProfitAmount().toPlainString());
            nicknameTv.setText(myInfo.getNickname());
            ImageLoader.with(getContext())
                    .load(myInfo.getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(userAvatarIv);

            // Rank "2" and rank "3" compare against indexes 0 and 1. Any other rank n uses index
            // n-1, which is usually the user's own row, so calcDifference steps back to the entry
            // above. For example, rank "5" uses index 4, which is the user, so the comparison
            // falls back to index 3. An empty rank compares the user with the last listed entry.
            String rankStr = myInfo.getRank();
            if (!TextUtils.isEmpty(rankStr)) {
                if ("1".equals(rankStr)) {
                    pointTv.setText("今日的运气王");
                } else if ("2".equals(rankStr)) {
                    pointTv.setText(getString(R.string.master_difference_amount, "第一名", calcDifference(myInfo, 0)));
                } else if ("3".equals(rankStr)) {
                    pointTv.setText(getString(R.string.master_difference_amount, "第二名", calcDifference(myInfo, 1)));
                } else {
                    int i = Integer.valueOf(rankStr) - 1;
                    pointTv.setText(getString(R.string.master_difference_amount, "上一名", calcDifference(myInfo, i)));
                }
            } else {
                pointTv.setText(getString(R.string.different_from_the_list, calcDifference(myInfo, -1)));
            }
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The position indexes the base class's dataList, which showData filled from profitList.
        // The click opens that user's master home page.
        DayProfitListInfo profitListInfo = dataList.get(position);
        String userId = profitListInfo.getUserId();
        MasterHomeActivity.start(userId);
    }

    @Override
    protected void initData2() {
        super.initData2();
    }

    /**
     * The user info bar is shown only when logged in, and the list then gets a 50dp bottom padding
     * instead of 10dp.
     */
    @Override
    protected void initViews() {
        super.initViews();
        if (UserManager.getInstance().isLoggedIn()) {
            userInfoLayout.setVisibility(View.VISIBLE);
            recyclerView.setPadding(0, DensityUtils.dp2px(5.0F), 0, DensityUtils.dp2px(50.0F));
        } else {
            recyclerView.setPadding(0, DensityUtils.dp2px(5.0F), 0, DensityUtils.dp2px(10.0F));
            userInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The refresh indicator is stopped first so that it also ends when the result is null. The
     * steps after it run only when a list is present.
     */
    @Override
    public void onDayProfit(DayProfitInfo myInfo) {
        refreshLayout.finishRefresh();
        if (myInfo == null) return;
        profitList = myInfo.getProfitList();
        if (profitList == null) return;

        bindMyInfo(myInfo);
        super.showData(false, profitList);
        startCountdown(myInfo);
    }

    /**
     * Disposing stops further ticks from writing to the views after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * The three ids open the rules dialog, close the hosting activity, and switch the main screen
     * to the quotation tab.
     */
    @OnClick({R.id.rules_tv, R.id.iv_back, R.id.tag_profit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rules_tv:
                DayProfitRulesDialog.start(getContext());
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tag_profit_tv:
                MainActivity.startWithTab("tab_quotation");
                break;
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<DayProfitListInfo> dataList) {
        // The fragment registers itself as the row click listener, so onItemClick receives the
        // taps.
        NewMasterDayAdapter adapter = new NewMasterDayAdapter(getContext(), dataList);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("pageNo", "1");
        presenter.onParams(params);
    }
}
