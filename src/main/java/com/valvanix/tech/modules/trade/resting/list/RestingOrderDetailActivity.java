/*
 * Shows the details of one resting order passed in through the launching Intent, and opens an
 * explanatory statement when the agreement text is tapped. The order is read in onCreate, then
 * initView fills the text fields. It looks up the order's contract and SKU to compute take-profit
 * and stop-loss percentages. Those two fields stay as laid out when either lookup returns null,
 * and every order field stays unset when no order was passed.
 */
package com.valvanix.tech.modules.trade.resting.list;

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

public class RestingOrderDetailActivity extends BaseActivity {
    /**
     * Extra key shared by start and readIntent, so both sides must use this same constant.
     */
    private static final String EXTRA_RESTING_ORDER = "RestingOrderInfo";

    @Nullable
    private ContractInfo contract;
    @Nullable
    private SkuInfo sku;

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
    @BindView(R.id.stop_profit_tv)
    TextView stopProfitTv;
    @BindView(R.id.stop_loss_tv)
    TextView stopLossTv;
    @BindView(R.id.resting_oder_time_tv)
    TextView restingOrderTimeTv;
    @BindView(R.id.resting_order_stop_time_tv)
    TextView restingOrderStopTimeTv;
    @BindView(R.id.oder_agreement_rl)
    RelativeLayout oderAgreementRl;
    @BindView(R.id.profit_tag)
    TextView profitTag;
    @BindView(R.id.loss_tag)
    TextView lossTag;

    private RestingOrderInfo restingOrder;

    private void readIntent(Intent intent) {
        restingOrder = intent.getParcelableExtra(EXTRA_RESTING_ORDER);
    }

    public static void start(Context context, RestingOrderInfo restingOrderInfo) {
        Intent intent = new Intent(context, RestingOrderDetailActivity.class);
        // Needed because the context passed in may not be an Activity, and starting an Activity
        // from such a context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_RESTING_ORDER, restingOrderInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so restingOrder is already set if the base class runs
        // initView during its own onCreate.
        readIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setTitle(R.string.order_detail);

        // The tag texts depend only on the app channel reported by AppConfigManager, so they are
        // set even when no order was passed.
        if (AppConfigManager.getInstance().isVivoChannel()) {
            profitTag.setText(getResources().getString(R.string.profit_tag_special));
            lossTag.setText(getResources().getString(R.string.loss_tag_special));
        } else {
            profitTag.setText(getResources().getString(R.string.profit_tag));
            lossTag.setText(getResources().getString(R.string.loss_tag));
        }

        // Without an order nothing else can be filled, so the lookups and every field below are
        // skipped.
        if (restingOrder == null) {
            return;
        }

        contract = ContractManager.getInstance().getContract(restingOrder.getCommodityId());
        sku = SkuManager.getInstance().getSku(restingOrder.getSkuId());

        commodityNameTv.setText(restingOrder.getCommodityName());
        // The shop name stays blank when the SKU is not known to SkuManager.
        shopNameTv.setText(sku != null ? sku.getShopName() : null);
        // 买方向
        sideTv.setText(FundsFormatter.getBuyDirectionOneText(this, restingOrder.getOpenDirector()));
        // 预约价
        commodityPriceTv.setText(restingOrder.getHungPrice().toPlainString());
        // 下单数量
        commodityNumTv.setText(getResources().getString(R.string.value_num, restingOrder.getQuantity()));

        // 下单猴币
        orderMonkeyTv.setText(restingOrder.getPrepay().toPlainString());

        // 预约下单时间
        restingOrderTimeTv.setText(DateFormat.format("MM/dd HH:mm", restingOrder.getCreateTime()));

        // 预约结束时间
        restingOrderStopTimeTv.setText(DateFormat.format("MM/dd HH:mm", restingOrder.getExpireTime()));

        if (contract != null && sku != null) {
            // Stop-loss amount: the absolute stop-loss price gap is floored to a whole number of
            // minimum price units, then scaled by the SKU weight. For example, with unit 0.5 and
            // slPrice -3.7, 3.7/0.5 = 7.4 floors to 7, giving 3.5, and weight 10 gives 35.
            BigDecimal stopLossAmount = contract.getMinPriceUnit()
                    .multiply(restingOrder.getSlPrice().abs().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN))
                    .multiply(sku.getWeight());

            BigDecimal stopProfitAmount = contract.getMinPriceUnit()
                    .multiply(restingOrder.getTpPrice().abs().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN))
                    .multiply(sku.getWeight());

            // Each amount is shown as a percentage of the SKU prepay. For example, 35/200 = 0.1750
            // at four decimals, times 100 is 17.5000, and stripping trailing zeros leaves 17.5.
            // Dividing at scale 4 before multiplying by 100 keeps the percentage to at most two
            // decimals.
            stopProfitTv.setText(getResources().getString(R.string.value_percentage,
                    stopProfitAmount.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
            stopLossTv.setText(getResources().getString(R.string.value_percentage,
                    stopLossAmount.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
        }


    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resting_order_detail;
    }

    /**
     * Only the agreement text view is wired to this handler, and its click opens the resting-order
     * statement dialog.
     */
    @OnClick({R.id.oder_agreement_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.oder_agreement_tv:
                ExplainDialog.startWithType(ExplainType.RESTING_ORDER_STATEMENT);
                break;
        }
    }
}
