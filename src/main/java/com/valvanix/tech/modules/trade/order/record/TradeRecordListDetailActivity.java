/*
 * Displays the details of one closed trade passed in as a parcelable record: names, side, prices,
 * quantity, fee, payment type, close type, times, and the stop-loss and stop-profit levels as
 * percentages. The record is read from the intent before super.onCreate. initView then fills every
 * view from it, together with the SKU and contract looked up from their session managers. The
 * order-agreement link opens a web page whose URL is built from the logged-in user's masked phone
 * and from SKU and record values. initData loads nothing; all data comes from the intent and the
 * managers.
 */
package com.valvanix.tech.modules.trade.order.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.enums.TradeType;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.trade.beans.TradeRecordInfo;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.FundsFormatter;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.text.PhoneMasker;
import com.landavo.base.utils.toast.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

public class TradeRecordListDetailActivity extends BaseActivity {
    private static final String EXTRA_TRADE_RECORD = "TradeRecordInfo";

    @BindView(R.id.commodity_name_tv)
    TextView commodityNameTv;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.hold_position_id_tv)
    TextView holdPositionIdTv;
    @BindView(R.id.side_tv)
    TextView sideTv;
    @BindView(R.id.commodity_price_tv)
    TextView commodityPriceTv;
    @BindView(R.id.commodity_num_tv)
    TextView commodityNumTv;
    @BindView(R.id.order_monkey_tv)
    TextView orderMonkeyTv;

    @BindView(R.id.fee_tv)
    TextView feeTv;

    @BindView(R.id.order_pay_way_tv)
    TextView orderPayWayTv;
    @BindView(R.id.stop_profit_tv)
    TextView stopProfitTv;
    @BindView(R.id.stop_loss_tv)
    TextView stopLossTv;
    @BindView(R.id.oder_time_tv)
    TextView orderTimeTv;
    @BindView(R.id.cancel_order_price_tv)
    TextView cancelOrderPriceTv;
    @BindView(R.id.oder_agreement_rl)
    RelativeLayout oderAgreementRl;
    @BindView(R.id.value_gains_and_losses_tv)
    TextView valueGainAndLossesTv;
    @BindView(R.id.cancel_order_type_tv)
    TextView cancelOrderTypeTv;
    @BindView(R.id.cancel_oder_time_tv)
    TextView cancelOrderTimeTv;
    @BindView(R.id.profit_tag)
    TextView profitTag;
    @BindView(R.id.loss_tag)
    TextView lossTag;

    /**
     * Null if the intent carried no record; initView then stops after setting the title and tag
     * labels.
     */
    private TradeRecordInfo record;

    /**
     * Set only in initView after record has passed its null check, so a non-null sku implies a
     * non-null record in onViewClicked.
     */
    @Nullable
    private ContractInfo contract;
    @Nullable
    private SkuInfo sku;

    public static void start(Context context, TradeRecordInfo record) {
        Intent intent = new Intent(context, TradeRecordListDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TRADE_RECORD, record);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_record_list_detail;
    }

    @OnClick({R.id.oder_agreement_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.oder_agreement_tv:
                // Without a SKU there is no agreement data, so the click does nothing.
                if (sku == null) {
                    break;
                }
                if (UserManager.getInstance().isLoggedIn()) {
                    String userPhone = UserManager.getInstance().getUser().getMobile();
                    String maskPhone = PhoneMasker.mask(userPhone);

                    String shopName = sku.getShopName();
                    // commodityName holds the SKU's commodity id and skuName its SKU id, as they
                    // are passed to the URL.
                    String commodityName = sku.getCommodityId();
                    String skuName = sku.getSkuId();
                    String prePay = sku.getPrePay().toPlainString();
                    int skuNum = record.getNum();
                    int direction = record.getOpenDirector();
                    // The order amount is prepay times quantity, e.g. prepay 100 with num 3 gives
                    // "300".
                    String orderAmount = sku.getPrePay()
                            .multiply(new BigDecimal(record.getNum()))
                            .toPlainString();
                    // The URL template takes its arguments in this order: masked phone, shop name,
                    // SKU id, quantity, direction, order amount, commodity id, prepay.
                    String url = String.format(ServerConfig.WebPaths.orderAgreementPage, maskPhone, shopName, skuName, skuNum, direction, orderAmount, commodityName, prePay);

                    BrowserActivity.openBrowser(url, getString(R.string.contract_agreement), true);
                } else {
                    ToastUtils.show("");
                }
                break;
        }
    }

    @Override
    protected void initView() {
        setTitle(R.string.order_detail);

        // The channel-specific wording for the profit and loss labels is set before the record
        // check, so it applies even when there is no record.
        if (AppConfigManager.getInstance().isVivoChannel()) {
            profitTag.setText(getResources().getString(R.string.profit_tag_special));
            lossTag.setText(getResources().getString(R.string.loss_tag_special));
        } else {
            profitTag.setText(getResources().getString(R.string.profit_tag));
            lossTag.setText(getResources().getString(R.string.loss_tag));
        }

        if (record == null) {
            return;
        }

        boolean isFee = AppConfigManager.getInstance().isOrderAgreementEnabled();
        // The agreement row is shown only when the app config enables it.
        oderAgreementRl.setVisibility(isFee ? View.VISIBLE : View.GONE);

        this.sku = SkuManager.getInstance().getSku(record.getSkuId());
        this.contract = ContractManager.getInstance().getContract(record.getCommodityId());

        // Either lookup may return null; the name fields are then cleared rather than failing.
        commodityNameTv.setText(contract != null ? contract.getContractName() : null);
        shopNameTv.setText(sku != null ? sku.getShopName() : null);

        holdPositionIdTv.setText(record.getTradeId());
        sideTv.setText(FundsFormatter.getBuyDirectionOneText(this, record.getOpenDirector()));

        // Direction 1 is drawn in the rise color and every other value in the fall color.
        sideTv.setTextColor(record.getOpenDirector() == 1 ? getResources().getColor(R.color.color_rise) : getResources().getColor(R.color.color_fall));
        commodityPriceTv.setText(record.getHoldPrice().toPlainString());

        commodityNumTv.setText(getResources().getString(R.string.value_num, record.getNum()));
        orderMonkeyTv.setText(getResources().getString(R.string.value_yuan, sku != null ? sku.getPrePay() : null));

        feeTv.setText(getResources().getString(R.string.value_yuan, record.getCommissionAmount()));

        if (record.getTradeType() == TradeType.COUPON) {
            orderPayWayTv.setText(getString(R.string.coupon_payment));
        } else {
            orderPayWayTv.setText(getString(R.string.balance_payment));
        }

        cancelOrderPriceTv.setText(record.getClosePrice().toPlainString());
        valueGainAndLossesTv.setText(record.getCloseGainAndLoss().toPlainString());
        // Close type 1 reads as manual and any other value as automatic.
        cancelOrderTypeTv.setText(getString(record.getCloseType() == 1 ? R.string.manually_unsubscribe : R.string.automatically_unsubscribe));

        orderTimeTv.setText(DateFormat.format("", record.getOpenDate()));
        cancelOrderTimeTv.setText(DateFormat.format("", record.getCloseDate()));

        // The percentages need both contract and SKU; otherwise both texts are cleared.
        if (contract != null && sku != null) {
            // The limits are turned into whole ticks by dividing by the minimum price unit and
            // rounding down, e.g. a loss limit of 55 with unit 10 becomes 5.
            BigDecimal lossLimit = sku.getLossLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal exchangeDefaultLoss = sku.getExchangeDefaultLoss().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal delta = record.getSlPrice().subtract(record.getHoldPrice()).abs();

            // compareTo == 1 means strictly greater: a distance above the limit falls back to the
            // exchange default, while one equal to the limit is kept.
            BigDecimal realStopLossTick = delta.compareTo(lossLimit) == 1 ? exchangeDefaultLoss : delta;
            BigDecimal realStopLossAbs = contract.getMinPriceUnit().multiply(realStopLossTick).multiply(sku.getWeight());

            // The percent is the amount divided by prepay (4 places, half up), then by the minimum
            // price unit (4 places), times 100. Example: unit 1, tick 30 and weight 2 give 60;
            // with prepay 200 this is 0.3000, still 0.3000 after dividing by 1, then 30.0000,
            // shown as "30" once the trailing zeros are stripped.
            BigDecimal stopLossPercent = realStopLossAbs
                    .divide(sku.getPrePay(), 4, RoundingMode.HALF_UP)
                    .divide(contract.getMinPriceUnit(), 4, RoundingMode.HALF_UP)
                    .multiply(BigDecimal.valueOf(100));


            stopLossTv.setText(getResources().getString(R.string.value_percentage, stopLossPercent.stripTrailingZeros().toPlainString()));

            // Follows the same steps as the stop loss, using the profit limit, the exchange
            // default profit and the take-profit price.
            BigDecimal profitLimit = sku.getProfitLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal exchangeDefaultProfit = sku.getExchangeDefaultProfit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN);
            BigDecimal profitDelta = record.getTpPrice().subtract(record.getHoldPrice()).abs();

            BigDecimal realStopProfitTick = profitDelta.compareTo(profitLimit) == 1 ? exchangeDefaultProfit : profitDelta;
            BigDecimal realStopProfitAbs = contract.getMinPriceUnit().multiply(realStopProfitTick).multiply(sku.getWeight());

            BigDecimal stopProfitPercent = realStopProfitAbs
                    .divide(sku.getPrePay(), 4, RoundingMode.HALF_UP)
                    .divide(contract.getMinPriceUnit(), 4, RoundingMode.HALF_UP)
                    .multiply(BigDecimal.valueOf(100));


            stopProfitTv.setText(getResources().getString(R.string.value_percentage, stopProfitPercent.stripTrailingZeros().toPlainString()));
        } else {
            stopLossTv.setText(null);
            stopProfitTv.setText(null);
        }
    }

    /**
     * Leaves record null when the extra is absent.
     */
    private void readRecord(Intent intent) {
        this.record = intent.getParcelableExtra(EXTRA_TRADE_RECORD);
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so record is available if the base class's creation path
        // calls initView.
        readRecord(getIntent());

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }
}
