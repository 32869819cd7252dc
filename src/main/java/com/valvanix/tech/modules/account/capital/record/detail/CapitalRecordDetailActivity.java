/*
 * Shows one capital record on a detail screen. start puts the record into an Intent extra, and
 * initView reads it back and fills four text views with the amount, sysFlow, time and payFor
 * values.
 */
package com.valvanix.tech.modules.account.capital.record.detail;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.widget.TextView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.account.capital.record.beans.RecordInfo;
import com.landavo.base.app.BaseActivity;

public class CapitalRecordDetailActivity extends BaseActivity {

    /**
     * start and initView must use this same key, or the extra is not found.
     */
    private static final String EXTRA_ORDER_INFO = "key_order_success_info";
    @BindView(R.id.amount_tv)
    TextView mAmountTv;
    @BindView(R.id.recharge_order_number_tv)
    TextView mRechargeOrderNumberTv;
    @BindView(R.id.recharge_order_time_tv)
    TextView mRechargeOrderTimeTv;
    @BindView(R.id.recharge_trading_places_tv)
    TextView mRechargeTradingPlacesTv;

    private RecordInfo recordInfo;

    public static void start(Context context, RecordInfo recordInfo) {
        Intent starter = new Intent(context, CapitalRecordDetailActivity.class);
        starter.putExtra(EXTRA_ORDER_INFO, recordInfo);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capital_record_detail;
    }

    @Override
    protected void initView() {
        setTitle("交易详情");
        // The cast relies on the screen being opened through start, which stores a RecordInfo
        // under this key.
        recordInfo = (RecordInfo) getIntent().getSerializableExtra(EXTRA_ORDER_INFO);
        // Unlike the list, no currency symbol is added here.
        mAmountTv.setText(recordInfo.getAmount().stripTrailingZeros().toPlainString());
        mRechargeOrderNumberTv.setText(recordInfo.getSysFlow());
        mRechargeOrderTimeTv.setText(DateFormat.format("yyyy/MM/dd HH:mm:ss", recordInfo.getTime()));
        mRechargeTradingPlacesTv.setText(recordInfo.getPayFor());
    }

    @Override
    protected void initData() {

    }
}
