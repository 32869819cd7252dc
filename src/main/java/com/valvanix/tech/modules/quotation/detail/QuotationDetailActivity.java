package com.valvanix.tech.modules.quotation.detail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationDetailActivity;
import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.modules.trade.order.create.CreateOrderDialog;
import com.valvanix.tech.route.RoutePaths;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.trade.order.OrderContract;
import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.valvanix.tech.views.AttachButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

import javax.inject.Inject;

/**
 * Full quotation screen of one contract (chart, header, SKU picker from QuotationDetailFragment)
 * with the trade buttons below. An order goes through OrderPresenterImpl's market check and then
 * opens the order sheet with the SKU picked in the fragment. The attach button shows the profit of
 * the positions held in this contract. Trade buttons show only while trading is shown.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = RoutePaths.QUOTATION_DETAIL)
public class QuotationDetailActivity extends BaseQuotationDetailActivity implements OrderContract.OrderView {

    @BindView(R.id.trade_btn_layout)
    LinearLayout tradeBtnLayout;
    @BindView(R.id.go_deal_btn)
    View goDealBtn;
    @androidx.annotation.Nullable
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @androidx.annotation.Nullable
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @androidx.annotation.Nullable
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.attach_btn)
    AttachButton attachBtn;

    @Inject
    OrderPresenterImpl tradeActionHandler;

    private QuotationDetailFragment detailFragment;

    /**
     * Opens the contract by its code (contract-code mode).
     */
    public static void launch(String contractCode) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(RoutePaths.QUOTATION_DETAIL)
                .withString(EXTRA_CONTRACT_CODE, contractCode)
                .navigation();
    }

    /**
     * Opens the contract within a quotation channel (channel mode).
     */
    public static void launchWithChannel(String contractCode, String channel) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(RoutePaths.QUOTATION_DETAIL)
                .withString(EXTRA_CONTRACT_CODE, contractCode)
                .withString(EXTRA_CHANNEL, channel)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quotation_detail;
    }

    @Override
    protected BaseQuotationFragment createFragment() {
        // Declared in the layout, like the landscape screen's fragment.
        detailFragment = (QuotationDetailFragment) getSupportFragmentManager().findFragmentById(R.id.quotation_fragment);
        return detailFragment;
    }

    @Override
    protected void initView() {
        super.initView();
        tradeBtnLayout.setVisibility(AppConfigManager.getInstance().isShowTrade() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Positions may have changed while another screen was on top.
        if (contractCode != null && AppConfigManager.getInstance().isShowTrade()) {
            attachBtn.setContractCode(contractCode);
        } else {
            attachBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void proceedOrder(OrderContract.OrderType type, Object data) {
        CreateOrderDialog.launch(this, (CreateOrderDefaultParams) data);
    }

    /**
     * side is 1 for rise, 2 for fall and null for a resting order. Without a picked SKU nothing is
     * ordered; logged-out users are sent to login.
     */
    private void placeOrder(Integer side, CreateOrderDefaultParams.Option option) {
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.navigateToLogin("行情详情-下单");
            return;
        }
        if (detailFragment == null || detailFragment.skuInfos == null
                || detailFragment.selectedSkuIndex < 0
                || detailFragment.selectedSkuIndex >= detailFragment.skuInfos.size()) {
            return;
        }
        tradeActionHandler.handleOrder(contractCode, OrderContract.OrderType.CREATE_ORDER,
                CreateOrderDefaultParams.builder()
                        .option(option)
                        .commodityId(contractCode)
                        .skuId(detailFragment.skuInfos.get(detailFragment.selectedSkuIndex).getSkuId())
                        .side(side)
                        .build());
        UmengEventReporter.trackEventWithParam(this, "detail_order_click", "option", option.name());
    }

    @OnClick({R.id.go_deal_btn, R.id.attach_btn, R.id.buy_rise_btn, R.id.buy_fall_btn, R.id.resting_order_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_rise_btn:
                placeOrder(1, CreateOrderDefaultParams.Option.NORMAL);
                break;
            case R.id.buy_fall_btn:
                placeOrder(2, CreateOrderDefaultParams.Option.NORMAL);
                break;
            case R.id.resting_order_btn:
                placeOrder(null, CreateOrderDefaultParams.Option.RESTING_ORDER);
                break;
            case R.id.attach_btn:
                QuotationOrderFormDialog.start(this, attachBtn.getmContractCode());
                UmengEventReporter.trackEvent(this, "trade_order_attach_click");
                break;
            case R.id.go_deal_btn:
                // Trading of this contract on the quotation tab of the main screen.
                MainActivity.startWithContract("tab_quotation", contractCode);
                break;
            default:
                break;
        }
    }
}
