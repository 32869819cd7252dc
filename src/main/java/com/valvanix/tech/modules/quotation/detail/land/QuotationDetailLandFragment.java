/*
 * Landscape variant of the quotation fragment: it supplies its layout, a K-line chart with an
 * index-settings button, the period tabs and a header view. The inherited byContractCode flag
 * decides which period list is offered and how the order button is labelled. Choices from the
 * order-type dialog pass through placeOrder, which checks login, builds default order parameters
 * and hands them to the injected order presenter. As the OrderView, this fragment then receives
 * proceedOrder and opens the create-order dialog.
 */
package com.valvanix.tech.modules.quotation.detail.land;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.enums.KLinePeriod;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.quotation.contractlist.ContractListDialog;
import com.valvanix.tech.modules.quotation.contractlist.ContractSelectListener;
import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment;
import com.valvanix.tech.modules.quotation.indexes.setting.ChartIndexesSettingActivity;
import com.valvanix.tech.modules.trade.beans.CreateOrderDefaultParams;
import com.valvanix.tech.modules.trade.order.create.CreateOrderDialog;
import com.valvanix.tech.modules.trade.order.create.CreateOrderTypeDialog;
import com.valvanix.tech.trade.order.OrderPresenterImpl;
import com.valvanix.tech.trade.order.OrderContract.OrderType;
import com.valvanix.tech.trade.order.OrderContract.OrderView;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.views.QuotationHeaderLandView;
import com.landavo.chart.fragment.KLineFragment;
import com.landavo.chart.fragment.KLineIndexFragment;

import java.util.List;

import javax.inject.Inject;

public class QuotationDetailLandFragment extends BaseQuotationFragment implements OrderView,
        ContractSelectListener, CreateOrderTypeDialog.SelectionListener {

    @BindView(R.id.quotation_header_land_view)
    QuotationHeaderLandView quotationHeaderLandView;
    @BindView(R.id.create_order_btn)
    Button createOrderBtn;

    /**
     * Receives order requests from placeOrder and answers through this fragment's proceedOrder.
     */
    @Inject
    OrderPresenterImpl presenter3;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quotation_detail_land;
    }


    @Override
    protected KLineFragment createKLineFragment() {
        KLineIndexFragment klineFragment = KLineIndexFragment.newInstance();
        // The chart's settings button opens the chart-index settings screen.
        klineFragment.setOnSettingClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChartIndexesSettingActivity.start(getContext());
            }
        });
        return klineFragment;
    }

    @Override
    protected void setLineTypes(List<KLinePeriod> linePeriodList) {
        // Cleared first so repeated calls replace the tabs instead of appending duplicates. With
        // byContractCode the list holds 8 periods, from T_LINE to DAY1; otherwise it holds 5, with
        // MIN60 in place of MIN1, MIN30, HOUR1 and HOUR4.
        linePeriodList.clear();
        if (byContractCode) {
            linePeriodList.add(KLinePeriod.T_LINE);
            linePeriodList.add(KLinePeriod.MIN1);
            linePeriodList.add(KLinePeriod.MIN5);
            linePeriodList.add(KLinePeriod.MIN15);
            linePeriodList.add(KLinePeriod.MIN30);
            linePeriodList.add(KLinePeriod.HOUR1);
            linePeriodList.add(KLinePeriod.HOUR4);
            linePeriodList.add(KLinePeriod.DAY1);
        } else {
            linePeriodList.add(KLinePeriod.T_LINE);
            linePeriodList.add(KLinePeriod.MIN5);
            linePeriodList.add(KLinePeriod.MIN15);
            linePeriodList.add(KLinePeriod.MIN60);
            linePeriodList.add(KLinePeriod.DAY1);
        }
    }

    @Override
    protected void resetChartData() {
        // The order button is recomputed together with the header reset.
        quotationHeaderLandView.resetPrice();
        updateOrderButton();
    }

    @Override
    protected void updateContractInfo(ContractPriceInfo contractPriceInfo, boolean first) {
        // The first flag is ignored, so the header is refreshed the same way on every price
        // update.
        quotationHeaderLandView.setNameAndPrice(contractPriceInfo.getContractName(), contractPriceInfo);
    }

    @OnClick({R.id.close_btn, R.id.contract_change_btn, R.id.create_order_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                finish();
                break;
            case R.id.contract_change_btn:
                // The contract list opens from the start edge, and this fragment receives the pick
                // through onContractSelected.
                ContractListDialog.showWithGravity(contractCode, Gravity.START, this, getChildFragmentManager());
                break;
            case R.id.create_order_btn:
                // When byContractCode is false the button does nothing here, even though
                // updateOrderButton still shows it.
                if (byContractCode) {
                    if (!UserManager.getInstance().isLoggedIn()) {
                        LoginActivity.navigateToLogin("\u884c\u60c5-\u8be6\u60c5-\u53bb\u4e0b\u5355");
                    } else {
                        CreateOrderTypeDialog.show(getChildFragmentManager(), this);
                    }
                }
                break;
        }
    }

    @Override
    public void proceedOrder(OrderType orderType, Object data) {
        // orderType is not read; data must be a CreateOrderDefaultParams or the cast throws.
        CreateOrderDialog.launch(getContext(), (CreateOrderDefaultParams) data);
    }

    /**
     * type is 1 for buy rise, 2 for buy fall and null for a resting order. Login is checked here
     * as well as before the dialog opens.
     */
    private void placeOrder(Integer type, CreateOrderDefaultParams.Option ot) {
        // 未登录
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.navigateToLogin("\u884c\u60c5-\u8be6\u60c5-\u53bb\u4e0b\u5355");
            return;
        }
        // The contract code is used both as the contract and as the commodityId of the order
        // parameters.
        presenter3.handleOrder(contractCode, OrderType.CREATE_ORDER,
                CreateOrderDefaultParams.builder().option(ot).commodityId(contractCode).side(type).build());

        // The option is reported by its enum constant name, for example "NORMAL" or
        // "RESTING_ORDER".
        UmengEventReporter.trackEventWithParam(getContext(), "detail_full_screen_order_click", "option", ot.name());
    }

    @Override
    protected void initViews() {
        super.initViews();
        updateOrderButton();
    }

    @Override
    public void onContractSelected(String contractCode) {
        // A new landscape screen is started for the chosen contract with no period, instead of
        // this screen being updated in place.
        QuotationDetailLandActivity.start(contractCode, null);
        UmengEventReporter.trackEventWithParam(getContext(), "detail_contract_change_click", "isFullScreen", "TRUE");
    }


    @Override
    public void onMoneyMakingClick() {
        // Opens the beginner guide when trading is shown, and the help page otherwise.
        BrowserActivity.openBrowser(AppConfigManager.getInstance().isShowTrade() ? ServerConfig.WebPaths.beginnerGuidePage : ServerConfig.WebPaths.helpPage, null, true);
    }

    @Override
    public void onBuyRiseClick() {
        placeOrder(1, CreateOrderDefaultParams.Option.NORMAL);
    }

    @Override
    public void onBuyFallClick() {
        placeOrder(2, CreateOrderDefaultParams.Option.NORMAL);
    }

    @Override
    public void onRestingOrderClick() {
        placeOrder(null, CreateOrderDefaultParams.Option.RESTING_ORDER);
    }

    /**
     * With trading turned off the button is hidden whatever byContractCode is; otherwise it is
     * shown, labelled create_order when byContractCode is true and go_deal_market when it is
     * false.
     */
    private void updateOrderButton() {
        if (!AppConfigManager.getInstance().isShowTrade()) {
            createOrderBtn.setVisibility(View.GONE);
            return;
        }
        if (byContractCode) {
            createOrderBtn.setVisibility(View.VISIBLE);
            createOrderBtn.setText(R.string.create_order);
        } else {
            createOrderBtn.setVisibility(View.VISIBLE);
            createOrderBtn.setText(R.string.go_deal_market);
        }
    }


}
