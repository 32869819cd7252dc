/*
 * Card showing the user's total funds, which is the account amount plus the open profit of held
 * positions at current prices, with entries that open recharge, withdraw, capital record and
 * membership pages. Views are inflated and bound in the constructor. While attached, the card
 * listens on the default EventBus: login, account-info and position events redraw the total
 * through updateFunds. Price ticks redraw it through updateTotalFunds, but only after
 * setViewVisible(true) and while logged in. Account, position, price and SKU data come from
 * manager singletons, and the card keeps no copy of them.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.AccountInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.events.HoldPositionChangeEvent;
import com.valvanix.tech.events.LoginStateChangeEvent;
import com.valvanix.tech.events.UpdateAccountInfoEvent;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.account.capital.record.CapitalRecordActivity;
import com.valvanix.tech.modules.account.capital.withdraw.WithdrawActivity;
import com.valvanix.tech.modules.browser.BrowserActivity;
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

/**
 * 用户帐户信息卡片
 */
public class UserAccountCardView extends ConstraintLayout {

    @BindView(R.id.total_funds_tv)
    TextView totalFundsTv;

    @BindView(R.id.withdraw_btn)
    AppCompatButton withdrawBtn;

    @BindView(R.id.capital_record_tv)
    TextView capitalRecordTv;

    @BindView(R.id.membership_benefits_iv)
    ImageView membershipBenefitsIv;

    private boolean hasInitialized;

    /**
     * Gate for price-tick updates in onPriceChange; it stays false until the owner calls
     * setViewVisible(true).
     */
    private boolean viewVisible = false;

    public UserAccountCardView(Context context) {
        this(context, null);
    }

    public UserAccountCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAccountCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void showDefaultFunds() {
        totalFundsTv.setText(R.string.funds_default_text);
    }

    /**
     * When a quote is passed in, the total is redrawn only if some held position has that contract
     * code, so ticks for other contracts change nothing; null skips that check. With no positions
     * at all, only the plain account amount is shown.
     */
    private void updateTotalFunds(@Nullable IPriceInfo priceInfo) {
        AccountInfo accountInfo = UserManager.getInstance().getAccountInfo();
        if (accountInfo == null) {
            showDefaultFunds();
            return;
        }

        List<HoldPositionInfo> holdPositionInfoList = HoldPositionManager.getInstance().getHoldPositions();
        if (holdPositionInfoList != null && !holdPositionInfoList.isEmpty()) {
            if (priceInfo != null) {
                boolean foundHoldPosition = false;
                for (HoldPositionInfo holdPositionInfo : holdPositionInfoList) {
                    // getCommodityId() must be non-null here, because equals is called on it.
                    if (holdPositionInfo.getCommodityId().equals(priceInfo.getContractCode())) {
                        foundHoldPosition = true;
                        break;
                    }
                }
                if (!foundHoldPosition) {
                    return;
                }
            }
            calculateTotalFunds(accountInfo, holdPositionInfoList);
        }else {
            totalFundsTv.setText(DecimalFormatUtils.toFixedString(accountInfo.getAmount()));
        }
    }

    /**
     * Adds each position's profit to the account amount; a position whose price or SKU is not yet
     * known adds nothing. A losing coupon position counts as 0.00 instead of a loss. Example: an
     * amount of 1000.00, one position up 12.50 and a coupon position down 3.00 gives 1012.50.
     */
    private void calculateTotalFunds(AccountInfo accountInfo, @NonNull List<HoldPositionInfo> holdPositionInfoList) {
        BigDecimal profit = BigDecimal.ZERO;

        IPriceInfo priceInfo;
        SkuInfo skuInfo;
        BigDecimal perProfit;
        for (HoldPositionInfo holdPositionInfo : holdPositionInfoList) {
            priceInfo = PriceManager.getInstance().getPrice(holdPositionInfo.getCommodityId());
            skuInfo = SkuManager.getInstance().getSku(holdPositionInfo.getSkuId());

            if (priceInfo != null && skuInfo != null) {
                BigDecimal diff = FundsFormatter.calculateDirectionalDiff(holdPositionInfo.getOpenDirector(),
                        holdPositionInfo.getHoldPositionPrice(), priceInfo.getLatestPrice());

                if (holdPositionInfo.isCoupon() && diff.signum() < 0) {
                    perProfit = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
                } else {
                    perProfit = FundsFormatter.calculateProfit(diff, holdPositionInfo.getNum(), skuInfo.getWeight());
                }

                profit = profit.add(perProfit);
            }
        }
        totalFundsTv.setText(DecimalFormatUtils.toFixedString(accountInfo.getAmount().add(profit)));
    }

    private void initViews() {
        // Inflation must come before ButterKnife.bind, which finds the bound views by id in the
        // inflated layout.
        inflate(getContext(), R.layout.view_user_account_card, this);
        ButterKnife.bind(this);
        onViewsBound();

        // Withdraw and capital record are shown only when AppConfigManager allows trade features;
        // recharge is not touched here.
        if (AppConfigManager.getInstance().isShowTrade()){
            withdrawBtn.setVisibility(VISIBLE);
            capitalRecordTv.setVisibility(VISIBLE);
        }else {
            withdrawBtn.setVisibility(GONE);
            capitalRecordTv.setVisibility(GONE);
        }
    }


    public void refresh() {
        updateFunds();
    }


    /**
     * Bound to the refresh icon; it reloads the funds and reports an analytics event.
     */
    @OnClick(R.id.refresh_iv)
    public void onAssetsShowHideClicked() {
        refresh();
        UmengEventReporter.trackEvent(getContext(), "mine_head_refresh_click");
    }

    @OnClick(R.id.membership_benefits_ll)
    public void onMembershipBenefitsClicked() {
        BrowserActivity.openBrowser(ServerConfig.WebPaths.expCenterPage, null, true);
        UmengEventReporter.trackEvent(getContext(), "mine_head_level_click");
    }

    @OnClick(R.id.recharge_btn)
    public void onRechargeClicked() {
        RechargeActivity.navigate();
        UmengEventReporter.trackEvent(getContext(), "mine_head_recharge_click");
    }

    @OnClick(R.id.withdraw_btn)
    public void onWithdrawClicked() {
        WithdrawActivity.start();
        UmengEventReporter.trackEvent(getContext(), "mine_head_withdraw_click");
    }

    @OnClick(R.id.capital_record_tv)
    public void onCapitalRecordClicked() {
        CapitalRecordActivity.openCapitalRecord();
        UmengEventReporter.trackEvent(getContext(), "mine_head_record_click");
    }

    /**
     * Registration follows attachment, so a detached card receives no events and each register is
     * matched by an unregister.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAccountInfoEvent(UpdateAccountInfoEvent event) {
        updateFunds();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionChangeEvent event) {
        updateFunds();
    }

    /**
     * Each price update posted on the EventBus arrives here as a PriceInfoHolder, on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder holder) {

        if (!viewVisible) return;

        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        updateTotalFunds(holder.getPriceInfo());
    }

    /**
     * Shows the placeholder when logged out or without account info. Otherwise it shows the bare
     * amount first, and updateTotalFunds(null) replaces it with amount plus profit when positions
     * exist.
     */
    public void updateFunds() {
        AccountInfo accountInfo = UserManager.getInstance().getAccountInfo();
        if (accountInfo == null || !UserManager.getInstance().isLoggedIn()) {
            showDefaultFunds();
        } else {
            //先显示初始总额
            String amount = DecimalFormatUtils.toFixedString(accountInfo.getAmount());
            totalFundsTv.setText(amount);
            updateTotalFunds(null);
        }
    }

    private void onViewsBound() {
    }

    /**
     * true shows the membership image; false sets it to GONE, which also removes its space from
     * the layout.
     */
    public void setMembershipBenefitsIv(boolean flag) {
        if (flag){
            membershipBenefitsIv.setVisibility(VISIBLE);
        }else {
            membershipBenefitsIv.setVisibility(GONE);
        }
    }

    public void setViewVisible(boolean viewVisible) {
        this.viewVisible = viewVisible;
    }
}
