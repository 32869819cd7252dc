/*
 * Drives the follow-order tab. It embeds the same list fragment and header filters as
 * FollowOrderFragment, and it asks the injected presenter for data on the first data load and on
 * retry. When the presenter's results reach showDayProfit, it renders a daily top-profit strip of
 * six avatars plus a summed amount. Header callbacks rewrite the list's sort, product and level
 * fields and reload it, and clicks open the daily ranking or the rules page and log analytics
 * events. When the fragment becomes invisible, a list last loaded more than two minutes earlier is
 * reloaded.
 */
package com.valvanix.tech.modules.trade.follow.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.beans.DayProfitListInfo;
import com.valvanix.tech.follow.FollowOrderListFragment;
import com.valvanix.tech.follow.model.CattleSelect;
import com.valvanix.tech.modules.base.BaseVisibilityFragment;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.main.chance.NewMasterDayListActivity;
import com.valvanix.tech.modules.trade.beans.MasterInfo;
import com.valvanix.tech.modules.trade.follow.views.FollowOrderListHeaderView;
import com.landavo.base.utils.glide.ImageLoader;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class FollowOrderIndexFragment extends BaseVisibilityFragment implements FollowOrderIndexContract.View2, FollowOrderListHeaderView.OnSortFilterChangeListener {
    @BindView(R.id.header_view)
    FollowOrderListHeaderView headerView;
    @BindView(R.id.avatar_one_iv)
    ImageView avatarOneIv;
    @BindView(R.id.avatar_two_iv)
    ImageView avatarTwoIv;
    @BindView(R.id.avatar_three_iv)
    ImageView avatarThreeIv;
    @BindView(R.id.avatar_four_iv)
    ImageView avatarFourIv;
    @BindView(R.id.avatar_five_iv)
    ImageView avatarFiveIv;
    @BindView(R.id.avatar_six_iv)
    ImageView avatarSixIv;
    @BindView(R.id.all_profit_monkey_tv)
    TextView allProfitMonkeyTv;
    /**
     * Only requestData calls it, passing the page number to onTabSelected.
     */
    @Inject
    IndexPresenter presenter;

    private FollowOrderListFragment listFragment;

    /**
     * Starts at 1 and is the only value that initData2 and onRetry pass to requestData; nothing in
     * this class changes it.
     */
    private int page = 1;

    /**
     * Reuses a list fragment that the child manager already holds in the container, and creates
     * and adds one only when none is found, so a restored fragment does not get a second list.
     */
    private void addListFragment() {
        FragmentManager fm = getChildFragmentManager();
        listFragment = (FollowOrderListFragment) fm.findFragmentById(R.id.frag_container_layout);

        if (listFragment == null) {
            listFragment = FollowOrderListFragment.newInstance();
            fm.beginTransaction().add(R.id.frag_container_layout, listFragment).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_order_index;
    }

    @Override
    protected void initViews() {
        // Runs before the header is wired, because every header callback uses listFragment.
        addListFragment();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(0);

        headerView.setOnSortFilterChangeListener(this);
        headerView.setSort(CattleSelect.OVERALL);

        // Logs a tab-change analytics event each time the views are set up.
        UmengEventReporter.trackEvent(getContext(), "change_tab_click");
    }

    @Override
    protected void initData2() {
        requestData(page);
    }

    @Override
    protected void onRetry() {
        // Retry sends the same request as the first load, with page unchanged.
        requestData(page);
    }

    public void refreshContent() {
    }

    @Override
    public void showCommodityPrices(List<CommodityPriceInfo> commodityPriceInfos) {

    }

    @Override
    public void showMasters(List<MasterInfo> masterInfos) {

    }

    @Override
    public void showDayProfit(List<DayProfitListInfo> dayProfitListInfos) {
        // Lists of 3 to 5 entries pass this check, but showTopProfits needs at least 6, so they
        // change nothing.
        if (dayProfitListInfos != null && dayProfitListInfos.size() > 2) {
            showTopProfits(dayProfitListInfos);
        }
    }

    /**
     * Forwards the value to the presenter as the tab position; both callers pass page.
     */
    private void requestData(int position) {
        presenter.onTabSelected(position);
    }

    private void showTopProfits(List<DayProfitListInfo> dayProfitListInfos) {
        // This needs 6 or more entries. Entries 0 to 5 fill the six avatars, and the total below
        // sums every entry, including those past the sixth. For example, 8 entries give six
        // avatars and the sum of all 8 amounts.
        if (dayProfitListInfos != null && dayProfitListInfos.size() >= 6) {

            // Each of the six avatars loads the photo of the entry at the matching index, with a
            // circular crop and a circle placeholder shown while loading.
            ImageLoader.with(this)
                    .load(dayProfitListInfos.get(0).getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new CircleCrop())
                    .into(avatarOneIv);

            ImageLoader.with(this)
                    .load(dayProfitListInfos.get(1).getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new CircleCrop())
                    .into(avatarTwoIv);

            ImageLoader.with(this)
                    .load(dayProfitListInfos.get(2).getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new CircleCrop())
                    .into(avatarThreeIv);

            ImageLoader.with(this)
                    .load(dayProfitListInfos.get(3).getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new CircleCrop())
                    .into(avatarFourIv);

            ImageLoader.with(this)
                    .load(dayProfitListInfos.get(4).getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new CircleCrop())
                    .into(avatarFiveIv);

            ImageLoader.with(this)
                    .load(dayProfitListInfos.get(5).getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new CircleCrop())
                    .into(avatarSixIv);

            // The sum starts at zero and uses BigDecimal so the amounts stay exact, and
            // toPlainString avoids exponent notation; for example, amounts 1200.50 and 300 give
            // "1500.50元".
            BigDecimal decimal = BigDecimal.ZERO;
            for (DayProfitListInfo infos : dayProfitListInfos) {
                decimal = decimal.add(infos.getProfitAmount());
            }
            allProfitMonkeyTv.setText(decimal.toPlainString() + "元");
        }
    }

    @Override
    public void onSortChanged(@NonNull CattleSelect cattleSelect) {
        // Choosing a sort drops any product filter, and choosing a product resets the sort to
        // TIME; the level filter is left as it was in both cases.
        listFragment.setCattleSelect(cattleSelect.getValue());
        listFragment.setCommodityId("");
        listFragment.reload();
    }

    @Override
    public void onProductFilterChanged(String commodityId) {
        listFragment.setCattleSelect("TIME");
        listFragment.setCommodityId(commodityId);
        listFragment.reload();
    }

    @Override
    public void onLevelFilterChanged(Integer level) {
        // A level change keeps the current sort and product and updates only the level before
        // reloading.
        listFragment.setLevel(level);
        listFragment.reload();
    }

    @OnClick({R.id.detail_tv, R.id.follow_rules_btn})
    public void onViewClicked(View view) {
        // Each branch navigates first and then logs its own analytics event with the clicked
        // view's context; any other id does nothing.
        switch (view.getId()) {
            case R.id.detail_tv:
                NewMasterDayListActivity.navigate();
                UmengEventReporter.trackEvent(view.getContext(), "index_head_message_click");
                break;
            case R.id.follow_rules_btn:
                BrowserActivity.openBrowser(ServerConfig.WebPaths.callRulePage, null, true);
                UmengEventReporter.trackEvent(view.getContext(), "follow_order_rule_click");
                break;
        }
    }

    /**
     * A last-load time of 0 is skipped. 2 * 60 * 1000 is two minutes in milliseconds, so a list
     * loaded 150000 ms ago reloads and one loaded 100000 ms ago does not.
     */
    @Override
    public void onInvisible() {
        // list超过2分钟没有加载过，则立即刷新
        if (listFragment != null
                && listFragment.getLastLoadTime() != 0
                && System.currentTimeMillis() - listFragment.getLastLoadTime() > 2 * 60 * 1000) {
            listFragment.reload();
        }
    }

    @Override
    public void onVisible() {

    }

    public interface RefreshCallback {
        void onRefresh();
    }
}
