/*
 * Inflates its layout into itself and binds the child views, then fills them from a
 * FollowOrderInfo in bindOrder, looking up the sku and the contract by id in their session
 * managers. Floating profit comes from the latest price: first from PriceManager at bind time,
 * then from each matching PriceInfoHolder event on the EventBus. Taps are routed by view id to the
 * master's home, the quotation tab or the follow listener. orderInfo and skuInfo are null until
 * the first bind.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.modules.trade.follow.master.home.MasterHomeActivity;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.utils.FundsFormatter;

import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.utils.glide.BorderTransformation;
import com.landavo.base.utils.glide.ImageLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Compact card for one follow order: the master (avatar, name, weekly win rate), the order
 * (commodity, direction, time, lots and price), the master's weekly profit rate, the order's
 * floating profit and the followers. Like FollowOrderView it listens for price ticks only while
 * attached, and it does nothing on taps until an order is bound.
 */
public class NewFollowOrderView extends ConstraintLayout {
    /**
     * ButterKnife.bind fills these in the constructor, so they are null before that call.
     */
    @BindView(R.id.head_portrait_iv)
    ImageView headPortrait;
    @BindView(R.id.user_name_tv)
    TextView userName;
    @BindView(R.id.user_win_tv)
    TextView userWin;
    @BindView(R.id.deal_tv)
    TextView deal;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.commodity_name_tv)
    TextView commodityName;
    @BindView(R.id.price_num_tv)
    TextView priceNumTv;
    @BindView(R.id.to_buy_tv)
    TextView toBuy;
    @BindView(R.id.week_earnings_tv)
    TextView weekEarnings;
    @BindView(R.id.earnings_tv)
    TextView earnings;
    @BindView(R.id.follow_user_pile_layout)
    PileLayout followUserPileLayout;
    @BindView(R.id.follow_user_tv)
    TextView followUserTv;
    @BindView(R.id.follow_user_layout)
    View followUserLayout;

    private FollowOrderInfo orderInfo;
    /**
     * Null when SkuManager has no sku for the order's skuId. updatePrice then leaves the profit
     * empty, because the profit needs the sku's weight.
     */
    private SkuInfo skuInfo;
    private FollowOrderView.FollowClickListener onActionListener;

    public NewFollowOrderView(Context context) {
        this(context, null);
    }

    public NewFollowOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewFollowOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view before binding, because ButterKnife looks up the
        // annotated ids among its children.
        inflate(getContext(), R.layout.view_new_follow_order, this);
        ButterKnife.bind(this);
    }

    public void setOnActionListener(FollowOrderView.FollowClickListener listener) {
        this.onActionListener = listener;
    }

    public void bindOrder(FollowOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        skuInfo = SkuManager.getInstance().getSku(orderInfo.getSkuId());
        // Null when the contract is unknown. The commodity name is then cleared and the open price
        // is shown unscaled.
        ContractInfo contractInfo = ContractManager.getInstance().getContract(orderInfo.getCommodityId());

        ImageLoader.with(this)
                .load(orderInfo.getProfilePhoto())
                .placeholder(R.drawable.circle_placeholder)
                .circleCrop()
                .into(headPortrait);
        userName.setText(orderInfo.getNickname());
        userWin.setText(percent(orderInfo.getWeekWinRate()));
        weekEarnings.setText(percent(orderInfo.getWeekGainRate()));

        commodityName.setText(contractInfo != null ? contractInfo.getContractName() : null);
        deal.setText(FundsFormatter.getBuyDirectionText(getContext(), orderInfo.getOpenDirector()));
        timeTv.setText(DateFormat.format("MM/dd HH:mm:ss", orderInfo.getOpenDate()));
        // With a contract, the open price is truncated to the contract's quote decimals: 1234.5678
        // with 2 places gives 1234.56.
        String price = contractInfo == null ? orderInfo.getOpenPrice().toPlainString()
                : orderInfo.getOpenPrice().setScale(contractInfo.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString();
        priceNumTv.setText(price + " / " + getResources().getString(R.string.order_lots_value, orderInfo.getNum()));

        // Cleared first, so a view bound to a new order shows no profit from the previous order
        // when no price, sku or order is available.
        earnings.setText(null);
        updatePrice(PriceManager.getInstance().getPrice(orderInfo.getCommodityId()));
        updateFollowUsers(orderInfo.getFollowList(), orderInfo.getFollowCount(), orderInfo.getPointBack());
    }

    /**
     * RoundingMode.UP rounds away from zero to a whole percent: 12.1 becomes 13% and -12.1 becomes
     * -13%. A null rate shows --.
     */
    private static String percent(BigDecimal rate) {
        return rate == null ? "--" : rate.setScale(0, RoundingMode.UP).toPlainString() + "%";
    }

    private void updatePrice(IPriceInfo priceInfo) {
        if (priceInfo == null || orderInfo == null || skuInfo == null) {
            return;
        }
        // FundsFormatter turns the open direction, open price and latest price into a price
        // change. That change is scaled by the lots and the sku's weight and set as colored text.
        BigDecimal priceChange = FundsFormatter.calculateDirectionalDiff(orderInfo.getOpenDirector(),
                orderInfo.getOpenPrice(), priceInfo.getLatestPrice());
        BigDecimal profit = FundsFormatter.calculateProfit(priceChange, orderInfo.getNum(), skuInfo.getWeight());
        earnings.setText(FundsFormatter.buildColoredChange(getContext(), profit));
    }

    private void updateFollowUsers(List<User> followUsers, int followCount, int pointBack) {
        if (followUsers == null || followUsers.isEmpty()) {
            followUserLayout.setVisibility(GONE);
            return;
        }
        // Old avatars are removed before new ones are added, so a rebind does not stack two lists.
        // Each avatar is a 24 dp square with a white border.
        followUserPileLayout.removeAllViews();
        for (User user : followUsers) {
            ImageView avatarIv = new ImageView(getContext());
            avatarIv.setLayoutParams(new RecyclerView.LayoutParams(DensityUtils.dp2px(24f), DensityUtils.dp2px(24f)));
            ImageLoader.with(this)
                    .load(user.getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new BorderTransformation(4f, Color.WHITE))
                    .into(avatarIv);
            followUserPileLayout.addView(avatarIv);
        }
        // A count above three selects follow_order_user_str_more: 5 selects it, while 3 selects
        // follow_order_user_str. Both strings take the count and pointBack as arguments.
        followUserTv.setText(getResources().getString(followCount > 3 ?
                R.string.follow_order_user_str_more : R.string.follow_order_user_str, followCount, pointBack));
        followUserLayout.setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view is registered only while attached, paired with the unregister in
        // onDetachedFromWindow, so a detached card receives no ticks.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler writes to views. Ticks for other contracts
     * are dropped by comparing the contract code with the order's commodity id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder holder) {
        if (orderInfo == null || holder == null || holder.getPriceInfo() == null) {
            return;
        }
        if (!orderInfo.getCommodityId().equals(holder.getPriceInfo().getContractCode())) {
            return;
        }
        updatePrice(holder.getPriceInfo());
    }

    @OnClick({R.id.head_portrait_iv, R.id.user_name_tv, R.id.deal_tv, R.id.commodity_name_tv,
            R.id.price_num_tv, R.id.to_buy_tv})
    public void onViewClicked(View view) {
        // Taps before bindOrder do nothing. Avatar and name open the master's home by user id. The
        // trade fields open the main screen on the quotation tab for this commodity. The follow
        // button goes to the listener when one is set.
        if (orderInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.head_portrait_iv:
            case R.id.user_name_tv:
                MasterHomeActivity.start(orderInfo.getUserId());
                break;
            case R.id.deal_tv:
            case R.id.commodity_name_tv:
            case R.id.price_num_tv:
                MainActivity.startWithContract("tab_quotation", orderInfo.getCommodityId());
                break;
            case R.id.to_buy_tv:
                if (onActionListener != null) {
                    onActionListener.onFollowClick(orderInfo);
                }
                break;
            default:
                break;
        }
    }
}
