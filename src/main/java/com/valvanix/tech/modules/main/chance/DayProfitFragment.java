/*
 * Shows a daily profit ranking list plus a bar with the signed-in user's own rank and profit.
 * newInstance stores isFragment and date in the arguments, which initViews reads before loadPage
 * asks the presenter for data. The presenter answers through onDayProfit, which fills the user
 * bar, hands the list to the base list fragment and, in fragment mode, starts a once-per-second
 * countdown to the period's end time. The countdown subscription is disposed in onDestroy.
 */
package com.valvanix.tech.modules.main.chance;

import android.os.Bundle;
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
import com.valvanix.tech.modules.trade.follow.master.home.MasterHomeActivity;
import com.valvanix.tech.modules.trade.follow.master.list.MasterListContract;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.TimeUtils;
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
 * @description 每日盈利
 **/
public class DayProfitFragment extends BaseListFragment<DayProfitListInfo>
        implements MasterListContract.DayProfitCallback, ItemClickListener {

    @Inject
    DayProfitPresenter2 presenter;

    @BindView(R.id.stop_time_tv)
    TextView stopTimeTv;

    @BindView(R.id.rank_tv)
    TextView rankTv;
    @BindView(R.id.user_avatar_iv)
    ImageView userAvatarIv;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.my_profit_tv)
    TextView myProfitTv;
    @BindView(R.id.level_tv)
    TextView levelTv;
    @BindView(R.id.user_info_layout)
    ConstraintLayout userInfoLayout;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;
    @BindView(R.id.function_layout)
    ConstraintLayout functionLayout;

    /**
     * Defaults to true when no arguments are set; true leaves the date out of the request and
     * enables the countdown.
     */
    private boolean isFragment = true;
    private String date;
    private Disposable timer;
    /**
     * Latest ranking list from onDayProfit, read by calculateDiff.
     */
    private List<DayProfitListInfo> profitList;

    private void updateStopTime(long millis, Long second) throws Exception {
        // Remaining time is the initial gap minus elapsed ticks: with millis 5500 and second 2,
        // 3500 ms is formatted.
        stopTimeTv.setText(getString(R.string.day_stop_time, TimeUtils.formatChineseDuration(millis - second * 1000)));
    }

    public static DayProfitFragment newInstance(boolean isFragment, String date) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFragment", isFragment);
        bundle.putString("date", date);
        DayProfitFragment fragment = new DayProfitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void startCountdown(DayProfitInfo model) {
        // A running countdown is kept, so repeated refreshes do not start a second timer.
        if (timer != null && !timer.isDisposed()) {
            return;
        }

        long endTime = model.getEndTime() - System.currentTimeMillis();
        // An end time already passed starts no countdown and leaves the label as it is.
        if (endTime <= 0) {
            return;
        }
        // Emits 0 at once and then once per second, endTime / 1000 + 1 values in all; for 5500 ms
        // that is six ticks, 0 to 5, the last showing 500 ms left. Errors are only printed.
        timer = Observable.intervalRange(0, endTime / 1000 + 1, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.mainThread())
                .subscribe(second -> updateStopTime(endTime, second), exception -> exception.printStackTrace());
    }

    private void fillUserInfo(DayProfitListInfo model, ImageView imageView, TextView nickTv, ImageView sexIv,
                              TextView levelTv, TextView pointBackTv, TextView profitTv) {
        if (model != null) {
            ImageLoader.with(getContext()).load(model.getProfilePhoto()).into(imageView);
            nickTv.setText(model.getNickname());
            sexIv.setImageResource(model.getSex() == 1 ? R.drawable.img_man : R.drawable.img_woman);
            levelTv.setText(getString(R.string.user_info_level_value, model.getLevel()));

            // INVISIBLE rather than GONE keeps the view's layout space when there is no point
            // back.
            if (model.getPointBack() > 0) {
                pointBackTv.setVisibility(View.VISIBLE);
                pointBackTv.setText(getString(R.string.master_return_point_value, model.getPointBack()));
            } else {
                pointBackTv.setVisibility(View.INVISIBLE);
            }

            // stripTrailingZeros with toPlainString turns 12.50 into 12.5 and avoids exponent
            // notation.
            profitTv.setText(model.getProfitAmount().stripTrailingZeros().toPlainString());
        }
    }

    private void fillMyInfo(DayProfitInfo model) {
        // The level comes from the session's experience info, not from the model, and is left
        // unchanged when logged out.
        if (UserManager.getInstance().isLoggedIn()) {
            UserExperienceInfo userExperienceInfo = UserManager.getInstance().getExperienceInfo();
            levelTv.setText(getResources().getString(R.string.user_info_level_value,userExperienceInfo.getLevel()));
        }
        nicknameTv.setText(model.getNickname());
        ImageLoader.with(getContext())
                .load(model.getProfilePhoto())
                .placeholder(R.drawable.circle_placeholder)
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .into(userAvatarIv);

        String rank = model.getRank();
        myProfitTv.setVisibility(View.VISIBLE);
        myProfitTv.setText(getString(R.string.master_my_profit, model.getProfitAmount()));
        // An empty or null rank is shown as a dash.
        if (!TextUtils.isEmpty(rank)) {
            rankTv.setText(rank);
        } else {
            rankTv.setText("-");
        }
    }

    private String calculateDiff(DayProfitInfo model, int index) {
        if (profitList == null || profitList.size() <= 0) {
            return "";
        }
        if (index > profitList.size()) {
            return "";
        }
        if (index == -1) {
            index = profitList.size() - 1;
        }
        DayProfitListInfo item = profitList.get(index);
        // When the entry is the user's own row, the one just before it in the list is used
        // instead.
        if (item.isMyself()) {
            item = profitList.get(index - 1);
        }
        BigDecimal greater = item.getProfitAmount();
        BigDecimal wager = model.getProfitAmount();

        if (greater == null || wager == null) {
            return "";
        }
        return "\uffe5" + greater.subtract(wager).stripTrailingZeros().toPlainString();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the home screen of the master in the clicked row, looked up in the base list's
        // dataList.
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
            isFragment = getArguments().getBoolean("isFragment");
            date = getArguments().getString("date");
        }

        if (UserManager.getInstance().isLoggedIn()) {
            userInfoLayout.setVisibility(View.VISIBLE);
            // Bottom padding is 50 dp while the user info bar is shown and 10 dp when it is
            // hidden.
            recyclerView.setPadding(0, DensityUtils.dp2px(5.0F), 0, DensityUtils.dp2px(50.0F));

        } else {
            recyclerView.setPadding(0, DensityUtils.dp2px(5.0F), 0, DensityUtils.dp2px(10.0F));
            userInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDayProfit(final DayProfitInfo model) {
        // A null model or list leaves the screen unchanged and returns before
        // refreshLayout.finishRefresh() is reached.
        if(model == null){
            return;
        }
        profitList = model.getProfitList();
        if (profitList == null) {
            return;
        }

        fillMyInfo(model);
        // The user bar is filled before the list is handed to the base class.
        super.showData(false, profitList);

        // The countdown runs only in fragment mode, where the request carried no date.
        if(isFragment){
            startCountdown(model);
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the ticks from writing to stopTimeTv after the fragment is destroyed.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    @OnClick({R.id.rules_tv, R.id.record_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rules_tv:
                // Rules open in a dialog-sized activity; record opens the date picker, whose
                // choice leads to MasterDayListActivity.
                DayProfitRulesDialog.start(getContext());
                break;
            case R.id.record_tv:
                DateSelectActivity.start(getContext());
                break;
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<DayProfitListInfo> dataList) {
        MasterDayAdapter adapter = new MasterDayAdapter(getContext(), dataList);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        // Whatever page is passed, the request asks for page 1 with 20 rows; the date is added
        // only outside fragment mode.
        Map<String,Object> param = new HashMap<>();
        if(!isFragment){
            param.put("date",date);
        }
        param.put("pageSize","20");
        param.put("pageNo","1");

        presenter.onParams(param);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_profit_layout;
    }

}
