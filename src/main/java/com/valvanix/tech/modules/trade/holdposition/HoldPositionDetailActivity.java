/*
 * Reads one parcelled HoldPositionInfo from the launching intent and fills the bound text views in
 * initView, looking up contract and SKU details in the ContractManager and SkuManager singletons.
 * Missing lookups fall back: the commodity id replaces the contract name, the open price stays
 * unscaled, and the take-profit and stop-loss texts are left unset.
 */
package com.valvanix.tech.modules.trade.holdposition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.utils.FundsFormatter;
import com.landavo.base.app.BaseActivity;

import java.math.RoundingMode;

/**
 * Detail screen for one open position, shown from the data passed in (no request): product,
 * direction, open price, lots, fees, take-profit and stop-loss distance and the open time.
 */
public class HoldPositionDetailActivity extends BaseActivity {
    /**
     * Extra key shared by start and onCreate; both must use it for the position to arrive.
     */
    private static final String EXTRA_HOLD_POSITION = "HoldPositionInfo";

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
    @BindView(R.id.commission_tv)
    TextView commissionTv;
    @BindView(R.id.stop_profit_tv)
    TextView stopProfitTv;
    @BindView(R.id.stop_loss_tv)
    TextView stopLossTv;
    @BindView(R.id.open_time_tv)
    TextView openTimeTv;
    @BindView(R.id.order_id_tv)
    TextView orderIdTv;

    /**
     * Null when the intent carried no such extra; initView then sets only the title.
     */
    private HoldPositionInfo holdPosition;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an Activity.
     */
    public static void start(Context context, HoldPositionInfo holdPositionInfo) {
        Intent intent = new Intent(context, HoldPositionDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_HOLD_POSITION, holdPositionInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so the field is already set if the base class builds the
        // view during onCreate.
        holdPosition = getIntent().getParcelableExtra(EXTRA_HOLD_POSITION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hold_position_detail;
    }

    @Override
    protected void initView() {
        setTitle(R.string.order_detail);
        if (holdPosition == null) {
            return;
        }
        // Either lookup may return null; each field below checks for that on its own.
        ContractInfo contract = ContractManager.getInstance().getContract(holdPosition.getCommodityId());
        SkuInfo sku = SkuManager.getInstance().getSku(holdPosition.getSkuId());

        commodityNameTv.setText(contract != null ? contract.getContractName() : holdPosition.getCommodityId());
        shopNameTv.setText(sku != null ? sku.getShopName() : null);
        sideTv.setText(FundsFormatter.getBuyDirectionOneText(this, holdPosition.getOpenDirector()));
        // With a contract, the price is cut rather than rounded to the contract's quote decimals,
        // e.g. 1.23789 at 3 places shows 1.237; toPlainString avoids exponent notation.
        commodityPriceTv.setText(contract == null ? holdPosition.getHoldPositionPrice().toPlainString()
                : holdPosition.getHoldPositionPrice().setScale(contract.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString());
        commodityNumTv.setText(getResources().getString(R.string.value_num, holdPosition.getNum()));
        // A null commission clears the text instead of failing on toPlainString.
        commissionTv.setText(holdPosition.getCommissionAmount() == null ? null
                : holdPosition.getCommissionAmount().toPlainString());
        // Point distances need the contract's minimum price unit, so without a contract these two
        // views keep their layout text.
        if (contract != null) {
            stopProfitTv.setText(FundsFormatter.formatDistancePoints(this, holdPosition.getTpPrice(),
                    holdPosition.getHoldPositionPrice(), contract.getMinPriceUnit()));
            stopLossTv.setText(FundsFormatter.formatDistancePoints(this, holdPosition.getSlPrice(),
                    holdPosition.getHoldPositionPrice(), contract.getMinPriceUnit()));
        }
        // The pattern uses HH, so the open time shows on a 24-hour clock.
        openTimeTv.setText(DateFormat.format("yyyy/MM/dd HH:mm:ss", holdPosition.getOpenDate()));
        orderIdTv.setText(holdPosition.getHoldPositionId());
    }

    @Override
    protected void initData() {
    }
}
