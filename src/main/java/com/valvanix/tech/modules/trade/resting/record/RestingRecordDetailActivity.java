/*
 * Shows the full details of one resting order passed in through the Intent. onCreate reads the
 * order before calling super.onCreate, so the order is available to any setup the base class
 * starts from there. initView fills the text fields. When both the contract and the SKU are found
 * locally, it also turns the stop distances into percentages of the SKU prepay. The agreement link
 * opens an explanation dialog.
 */
package com.valvanix.tech.modules.trade.resting.record;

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
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.modules.common.explain.ExplainDialog;
import com.valvanix.tech.modules.common.explain.ExplainType;
import com.valvanix.tech.modules.trade.beans.RestingOrderInfo;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.utils.FundsFormatter;
import com.landavo.base.app.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * @Package: com.valvanix.tech.modules.trade.resting.record
 * @ClassName: RestingRecordDetailActivity
 * @Description: 预约单详情页
 */
public class RestingRecordDetailActivity extends BaseActivity {

    /**
     * The extra key shared by start and parseIntent.
     */
    private static final String EXTRA_KEY = "RestingOrderInfo";

    @BindView(R.id.commodity_name_tv)
    TextView commodityNameTv;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.side_tv)
    TextView sideTv;
    @BindView(R.id.commodity_price_tv)
    TextView commodityPriceTv;

    @BindView(R.id.commodity_num_tv)
    TextView commodityNumTv;

    @BindView(R.id.order_monkey_tv)
    TextView orderMonkeyTv;

    @BindView(R.id.resting_oder_time_tv)
    TextView restingOrderTimeTv;

    @BindView(R.id.resting_order_stop_time_tv)
    TextView restingOrderStopTimeTv;

    @BindView(R.id.resting_order_status_tv)
    TextView restingOrderStatusTv;

    @BindView(R.id.stop_profit_tv)
    TextView stopProfitTv;

    @BindView(R.id.stop_loss_tv)
    TextView stopLossTv;

    @BindView(R.id.loss_tag)
    TextView lossTag;

    @BindView(R.id.profit_tag)
    TextView profitTag;

    @BindView(R.id.oder_agreement_rl)
    RelativeLayout oderAgreementRl;

    private RestingOrderInfo restingOrderInfo;
    /**
     * These stay null when the local managers do not have the contract or SKU, and the two
     * percentage fields are then left unset.
     */
    @Nullable
    private ContractInfo contractInfo;
    @Nullable
    private SkuInfo skuInfo;

    /**
     * 解析Intent参数
     * @param intent
     */
    private void parseIntent(Intent intent){
        restingOrderInfo = intent.getParcelableExtra(EXTRA_KEY);
    }

    /**
     * 方法描述：启动当前Activity
     * @param context
     * @param info
     * @return void
     */
    public static void start(Context context, RestingOrderInfo info) {
        Intent intent = new Intent(context, RestingRecordDetailActivity.class);
        // NEW_TASK lets start be called with a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_KEY, info);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle(R.string.order_detail);
        // The channel check chooses between the special and the regular profit and loss tag
        // strings. It runs before the null check, so the tags are set even when there is no order.
        if (AppConfigManager.getInstance().isVivoChannel()) {
            profitTag.setText(getResources().getString(R.string.profit_tag_special));
            lossTag.setText(getResources().getString(R.string.loss_tag_special));
        } else {
            profitTag.setText(getResources().getString(R.string.profit_tag));
            lossTag.setText(getResources().getString(R.string.loss_tag)); }
        // Without an order the remaining fields keep their layout defaults.
        if (restingOrderInfo == null) {
            return;
        }

        contractInfo = ContractManager.getInstance().getContract(restingOrderInfo.getCommodityId());
        skuInfo = SkuManager.getInstance().getSku(restingOrderInfo.getSkuId());
        commodityNameTv.setText(restingOrderInfo.getCommodityName());
        // The shop name is cleared when the SKU is not found.
        shopNameTv.setText(skuInfo != null ? skuInfo.getShopName() : null);
        sideTv.setText(FundsFormatter.getBuyDirectionOneText(this, restingOrderInfo.getOpenDirector()));

        // Prices use toPlainString so that they never appear in exponent notation.
        commodityPriceTv.setText(restingOrderInfo.getHungPrice().toPlainString());
        commodityNumTv.setText(getResources().getString(R.string.value_num, restingOrderInfo.getQuantity()));
        orderMonkeyTv.setText(restingOrderInfo.getPrepay().toPlainString());

        restingOrderTimeTv.setText(DateFormat.format("MM/dd HH:mm" ,restingOrderInfo.getCreateTime()));
        restingOrderStopTimeTv.setText(DateFormat.format("MM/dd HH:mm", restingOrderInfo.getExpireTime()));
        restingOrderStatusTv.setText(restingOrderInfo.getStatus().getName());

        if (contractInfo != null && skuInfo != null) {
            // The stop-loss amount is whole ticks times tick size times SKU weight. For example,
            // slPrice 0.35, a unit of 0.1 and a weight of 10 give 0.35/0.1 truncated to 3 ticks,
            // then 3×0.1 = 0.3, then ×10 = 3.0. Truncating to whole ticks matches the seek bar's
            // tick count in the modify dialog.
            final BigDecimal stopLoss = contractInfo.getMinPriceUnit()
                    .multiply(
                            restingOrderInfo.getSlPrice().abs().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN)
                    ).multiply(skuInfo.getWeight());
            final BigDecimal stopProfit = contractInfo.getMinPriceUnit()
                    .multiply(
                            restingOrderInfo.getTpPrice().abs().divide(contractInfo.getMinPriceUnit(), 0, RoundingMode.DOWN)
                    ).multiply(skuInfo.getWeight());
            // The percentage of prepay is divided to 4 decimal places with HALF_UP, multiplied by
            // 100 and stripped of trailing zeros. For example, 3.0 over a prepay of 40 gives
            // 0.0750, ×100 = 7.5000, shown as 7.5.
            stopProfitTv.setText(getResources().getString(R.string.value_percentage, stopProfit.divide(skuInfo.getPrePay(), 4, RoundingMode.HALF_UP)
                    .multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
            stopLossTv.setText(getResources().getString(R.string.value_percentage, stopLoss.divide(skuInfo.getPrePay(), 4, RoundingMode.HALF_UP)
                    .multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
        }
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // The order is parsed before super.onCreate so that it is set before the base class begins
        // its setup.
        parseIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resting_record_detail;
    }

    @OnClick({R.id.oder_agreement_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.oder_agreement_tv:
                // Opens the explanation dialog for the resting-order statement.
                ExplainDialog.startWithType(ExplainType.RESTING_ORDER_STATEMENT);
                break;
            default:
                break;
        }
    }
}
