/*
 * Renders an account summary card showing total, holding and available funds, plus the coupon
 * count and coupon value. The figures are read from the session singletons: the user,
 * hold-position, price and SKU managers. While attached to a window, the card is registered on the
 * default EventBus, and login, account, position and profit events re-render the text on the main
 * thread. Price pushes recompute the holding figure only after setViewVisible(true) has been
 * called and while a user is logged in. Clicks open recharge, withdraw or the coupon list, or open
 * login when no user is signed in.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.AccountInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.events.HoldPositionChangeEvent;
import com.valvanix.tech.events.LoginStateChangeEvent;
import com.valvanix.tech.events.UpdateAccountInfoEvent;
import com.valvanix.tech.events.UpdateProfitInfoEvent;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.account.capital.withdraw.WithdrawActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.coupon.CouponActivity;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.HoldPositionManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.DecimalFormatUtils;
import com.valvanix.tech.utils.FundsFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewUserAccountCardView extends ConstraintLayout {

    /**
     * NewUserAccountCardView_ViewBinding binds these fields during initView, so they are non-null
     * once a constructor returns and become null again after unbind.
     */
    @BindView(R.id.total_funds_tv)
    TextView totalFundsTv;      //总资金
    @BindView(R.id.holding_funds_tv)
    TextView holdFundsTv;       //持仓资金
    @BindView(R.id.available_funds_tv)
    TextView availableFundsTv;  //可用资金
    @BindView(R.id.coupon_tv)
    TextView couponTv;          //代金券(个)
    @BindView(R.id.coupon_monkey_tv)
    TextView couponMonkeyTv;    //代金券(元)
    @BindView(R.id.add_card_btn)
    Button addCardBtn;

    private boolean initialized;
    /**
     * Starts as false, so onPriceChange ignores every price push until the owner calls
     * setViewVisible(true).
     */
    private boolean viewVisible = false;

    public NewUserAccountCardView(Context context) {
        this(context, null);
    }

    public NewUserAccountCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewUserAccountCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout and binds the fields; this must finish before any method below
        // writes text.
        initView();
    }

    public void setViewVisible(boolean viewVisible) {
        this.viewVisible = viewVisible;
    }

    private void requestAccountRefresh() {
        if (UserManager.getInstance().isLoggedIn() && UserManager.getInstance().getExperienceInfo() != null) {
            AppConfigManager.getInstance().isShowTrade();
        }
    }

    /**
     * Puts the default placeholder in the three funds fields and the coupon value field; couponTv
     * keeps whatever text it had.
     */
    private void resetFundsText() {
        totalFundsTv.setText(R.string.funds_default_text);
        holdFundsTv.setText(R.string.funds_default_text);
        availableFundsTv.setText(R.string.funds_default_text);
        couponMonkeyTv.setText(R.string.funds_default_text);
    }

    /**
     * 这里计算的是所有订单的净利货款。
     *
     * @param priceInfo 行情推送得到的行情信息 用于计算浮动盈亏   如果为空不需要判断是否更新行情数据
     */
    private void updateHoldFunds(@Nullable IPriceInfo priceInfo) {
        AccountInfo accountInfo = UserManager.getInstance().getAccountInfo();
        // With no account info, every funds figure falls back to the placeholder, including the
        // holding text.
        if (accountInfo == null) {
            resetFundsText();
            return;
        }

        List<HoldPositionInfo> holdPositionInfos = HoldPositionManager.getInstance().getHoldPositions();

        // With no positions, the holding text gets DecimalFormatUtils' output for null and no
        // price lookups are made.
        if (holdPositionInfos == null || holdPositionInfos.isEmpty()) {
            holdFundsTv.setText(DecimalFormatUtils.toFixedString(null));
            return;
        }

        // A pushed price triggers a recalculation only if its contract code equals the commodity
        // id of some held position; prices for other contracts return without touching the text.
        // Every held commodity id must be non-null because equals is called on it.
        if (priceInfo != null) {
            // only recalculate when the pushed price belongs to a held contract
            for (HoldPositionInfo item : holdPositionInfos) {
                if (item.getCommodityId().equals(priceInfo.getContractCode())) {
                    calculateHoldValue(accountInfo, holdPositionInfos);
                    return;
                }
            }
        } else {
            calculateHoldValue(accountInfo, holdPositionInfos);
        }
    }

    /**
     * Sums the floating profit of each held position using the cached latest price and SKU for it.
     * A position missing either is skipped and adds nothing. The sum is shown with toPlainString,
     * so its scale comes from the profit values; for example, profits 12.50 and -3.00 show as
     * "9.50".
     */
    private void calculateHoldValue(AccountInfo accountInfo, @NonNull List<HoldPositionInfo> holdPositionInfos) {

        BigDecimal freezePrice = BigDecimal.ZERO;

        for (HoldPositionInfo holdInfo : holdPositionInfos) {

            IPriceInfo priceInfo = PriceManager.getInstance().getPrice(holdInfo.getCommodityId());
            SkuInfo skuInfo = SkuManager.getInstance().getSku(holdInfo.getSkuId());

            if (priceInfo != null && skuInfo != null) {
                //计算浮动点数
                BigDecimal diff = FundsFormatter.calculateDirectionalDiff(
                        holdInfo.getOpenDirector(),
                        holdInfo.getHoldPositionPrice(),
                        priceInfo.getLatestPrice());

                BigDecimal profit;
                // Coupon-funded positions never show a loss: a negative difference counts as 0.00,
                // while a positive one is computed as normal.
                if (holdInfo.isCoupon() && diff.signum() < 0) {
                    profit = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
                } else {
                    // Profit from the point difference, the lot count and the SKU weight.
                    profit = FundsFormatter.calculateProfit(diff, holdInfo.getNum(), skuInfo.getWeight());
                }

                freezePrice = freezePrice.add(profit);
            }
        }
        holdFundsTv.setText(freezePrice.toPlainString());
    }

    private void initView() {
        ViewGroup.inflate(getContext(), R.layout.view_new_user_account_card, this);
        ButterKnife.bind(this);
    }

    /**
     * Coupon text is updated first, then funds; for a logged-out user this method changes nothing
     * on the card.
     */
    public void refreshAll() {
        if (UserManager.getInstance().isLoggedIn()) {
            updateCouponText();
            updateFundsText();
            requestAccountRefresh();
        }
    }

    public void updateFundsText() {
        AccountInfo accountInfo = UserManager.getInstance().getAccountInfo();
        // Logged out or no account info: placeholders only.
        if (accountInfo == null || !UserManager.getInstance().isLoggedIn()) {
            resetFundsText();
            return;
        }
        // The available field shows the trade margin, and the total field shows amount minus that
        // margin; with amount 1000 and margin 300, the total is formatted from 700.
        availableFundsTv.setText(DecimalFormatUtils.toFixedString(accountInfo.getTradeMargin()));
        BigDecimal totalFunds = accountInfo.getAmount().subtract(accountInfo.getTradeMargin());
        totalFundsTv.setText(DecimalFormatUtils.toFixedString(totalFunds));
        // The holding text resets to the null-formatted value on every account or position update
        // and stays that way until a matching price push runs calculateHoldValue.
        holdFundsTv.setText(DecimalFormatUtils.toFixedString(null));
    }

    public void updateCouponText() {
        if (UserManager.getInstance().isLoggedIn()) {
            List<CouponInfo> coupons = UserManager.getInstance().getCoupons();
            // A null or empty coupon list shows a count of 0 and a value of "0".
            if (coupons == null || coupons.size() == 0) {
                couponTv.setText(getResources().getString(R.string.card_coupon, 0));
                couponMonkeyTv.setText("0");
            } else {
                //设置最大抵消
                BigDecimal totalPreConsume = BigDecimal.ZERO;
                // The value is the sum of each coupon's prepay amount, for example prepay 5 and 10
                // show "15" beside a count of 2. Each prepay must be non-null for add.
                for (CouponInfo coupon : coupons) {
                    totalPreConsume = totalPreConsume.add(coupon.getPrepay());
                }
                couponMonkeyTv.setText(totalPreConsume.toPlainString());
                couponTv.setText(getResources().getString(R.string.card_coupon, coupons.size()));
            }
        } else {
            // A logged-out user sees the same zero state as an empty coupon list.
            couponTv.setText(getResources().getString(R.string.card_coupon, 0));
            couponMonkeyTv.setText("0");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration pairs with unregistration on detach, so events posted while the view is
        // detached are not received; the text then reflects only the last handled event or
        // explicit update call.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionChangeEvent event) {
        // A position change refreshes the account figures, which resets the holding text rather
        // than recalculating it.
        updateFundsText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        refreshAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder holder) {
        // Both gates must hold; the holder's price info may be null, which makes updateHoldFunds
        // recalculate for all positions.
        if (viewVisible && UserManager.getInstance().isLoggedIn()) {
            updateHoldFunds(holder.getPriceInfo());
        }
    }

    @OnClick(R.id.recharge_btn)
    public void onRechargeClicked() {
        // Opens the recharge screen, then reports the click to the event reporter.
        RechargeActivity.navigate();
        UmengEventReporter.trackEvent(getContext(), "mine_head_recharge_click");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAccountInfoEvent(UpdateAccountInfoEvent event) {
        updateFundsText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProgitInfoEvent(UpdateProfitInfoEvent event) {
        updateCouponText();
    }

    @OnClick({R.id.add_card_btn, R.id.coupon_tv, R.id.coupon_monkey_tv})
    public void onViewClick(View v) {
        // Any of the three bound views sends a logged-out user to login with a source label and
        // stops there.
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.navigateToLogin("优惠券-新人大礼包");
            return;
        }
        // Both coupon views open the coupon list and report the click; the add-card button opens
        // the withdraw screen.
        switch (v.getId()) {
            case R.id.coupon_tv:
            case R.id.coupon_monkey_tv:
                CouponActivity.open();
                UmengEventReporter.trackEvent(getContext(), "mine_head_coupon_click");
                break;
            case R.id.add_card_btn:
                WithdrawActivity.start();
                break;
        }
    }

    public void showNotice(String msg) {

    }

    public void showMessage(String msg) {

    }

    public void onRealNameResult(RealNameInfo realNameInfo) {

    }
}
