/*
 * Master profile screen built on the follow-order list. A header with the master's avatar and
 * statistics sits above the master's held trades, and a no-data footer sits below them.
 * decorateAdapter installs header and footer, and loadPage asks MasterHomePresenter for the
 * profile. The presenter answers with showMasterInfo for the header and showData for the rows. The
 * user id arrives in the fragment arguments through newInstance and is read in onCreate.
 */
package com.valvanix.tech.modules.trade.follow.master.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.modules.trade.beans.MasterInfo;
import com.valvanix.tech.follow.list.FollowOrderListFragment;
import com.landavo.base.utils.glide.BorderTransformation;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.recycler.wrapper.WrapperAdapter;

import java.math.RoundingMode;
import java.util.List;

import javax.inject.Inject;

public class MasterHomeFragment extends FollowOrderListFragment implements MasterHomeContract.View2 {
    private static final String KEY_USER_ID = "key_user_id";

    /**
     * Named apart from the inherited injected presenter; the members injector fills both.
     */
    @Inject
    MasterHomePresenter presenter4;

    /**
     * Created in decorateAdapter. showMasterInfo and showData dereference headerHolder and
     * noDataView, so neither may run before the adapter is decorated.
     */
    private ViewHolder headerHolder;
    private View noDataView;
    private String userId;

    /**
     * The user id goes into the arguments Bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static MasterHomeFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, userId);
        MasterHomeFragment fragment = new MasterHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showData(boolean isRefresh, List<FollowOrderInfo> dataList) {
        super.showData(isRefresh, dataList);
        // Reads the base class's accumulated list rather than the argument, so the footer matches
        // the rows actually shown. An empty result with no rows already on screen makes it
        // visible.
        noDataView.setVisibility(this.dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmpty() {
        // An empty answer only stops the loading indicator; showData decides whether the no-data
        // footer is visible.
        hideLoading();
    }

    @Override
    public void showMasterInfo(MasterInfo info) {
        headerHolder.bindHeader(info);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Reports an analytics event that carries the master's user id.
        EventReporter.trackEventWithParam("牛人信息", "user_id", userId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments userId stays null and is passed to the request as null.
        if (getArguments() != null) {
            userId = getArguments().getString(KEY_USER_ID);
        }
    }

    @Override
    protected void decorateAdapter(WrapperAdapter mWrapperAdapter) {
        // Inflated with a null parent, so the view has no layout params of its own. The explicit
        // RecyclerView params make it full width with wrapped height; the footer below is treated
        // the same way.
        View headerView = getLayoutInflater().inflate(R.layout.layout_master_home_header, null);
        headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        headerHolder = new ViewHolder(headerView);
        mWrapperAdapter.addHeaderView(headerView);
        noDataView = getLayoutInflater().inflate(R.layout.layout_loading_view_no_data, null);
        noDataView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        // Hiding the refresh button and replacing the text turns the shared no-data layout into a
        // fixed empty-list notice.
        noDataView.findViewById(R.id.no_data_refresh_btn).setVisibility(View.GONE);
        TextView tvNoData = noDataView.findViewById(R.id.no_data_tv);
        tvNoData.setText(R.string.master_follow_order_available_empty);
        mWrapperAdapter.addFooterView(noDataView);
    }

    @Override
    protected void loadPage(int pageNo) {
        // The request uses the user id alone. The profile response carries the held trades, so the
        // call is the same for every page number.
        presenter4.loadMasterInfo(userId);
    }

    @Override
    protected boolean isWrapAdapter() {
        // Returns true to ask for the wrapping adapter, which supplies the addHeaderView and
        // addFooterView used in decorateAdapter.
        return true;
    }

    @Override
    protected boolean isTradeRecord() {
        // Returns false, so this list is not treated as a trade record list.
        return false;
    }

    /**
     * Plain holder for the list header, bound once in decorateAdapter and refilled on every
     * showMasterInfo.
     */
    class ViewHolder {
        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.nickname_tv)
        TextView nicknameTv;
        @BindView(R.id.level_tv)
        TextView levelTv;
        @BindView(R.id.return_point_tv)
        TextView returnPointTv;
        @BindView(R.id.profit_rate_tv)
        TextView profitRateTv;
        @BindView(R.id.win_rate_tv)
        TextView winRateTv;
        @BindView(R.id.wins_tv)
        TextView winsTv;

        ViewHolder(View headerView) {
            ButterKnife.bind(this, headerView);
        }

        void bindHeader(MasterInfo info) {
            ImageLoader.with(MasterHomeFragment.this).load(info.getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new BorderTransformation(4.0F, -1))
                    .into(avatarIv);
            levelTv.setText(getString(R.string.user_info_level_value, info.getLevel()));
            nicknameTv.setText(info.getNickname());
            returnPointTv.setText(getString(R.string.master_total_return_point_value, info.getPointBack()));
            // Rates are rounded away from zero to whole numbers, so 12.1 becomes 13, -12.1 becomes
            // -13 and 12.0 stays 12. toPlainString keeps exponent notation out of the text.
            profitRateTv.setText(getString(R.string.value_percentage, info.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()));
            winRateTv.setText(getString(R.string.value_percentage, info.getWeekWinRate().setScale(0, RoundingMode.UP).toPlainString()));
            // The win streak is shown as a bare number.
            winsTv.setText(String.valueOf(info.getWinStreak()));
        }
    }
}
