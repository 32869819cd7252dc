/*
 * Shows a loss pop-up activity whose two texts come from the PopTypeInfo extra: the prepay amount
 * and the commodity name placed in the new_coupon_loss_name string. onCreate stores the extras and
 * then sizes the window to 80% of the screen width; initView renders from the stored popTypeInfo.
 * The single button closes the dialog, and finish() reports couponType to PopTypeManager and turns
 * off the exit animation.
 */
package com.valvanix.tech.modules.activites.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.PopTypeInfo;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.ScreenMetrics;

import javax.inject.Inject;

public class NewCouponLossDialog extends BaseActivity {
    /**
     * Shared by start() and readIntentExtras(); the type key has the same text as in
     * NewCouponGainDialog.
     */
    private static final String LOSS_KEY = "key_coupon_loss";
    private static final String COUPON_TYPE_KEY = "key_coupon_type";


    @Nullable
    private PopTypeInfo popTypeInfo;
    private String couponType;
    @BindView(R.id.coupon_name_tv)
    TextView nameTv;
    @BindView(R.id.coupon_monkey_tv)
    TextView priceTv;
    @Inject
    PopTypeManager couponPresenter;

    /**
     * Called from onCreate before super.onCreate and again from onNewIntent.
     */
    private void readIntentExtras(Intent intent) {
        popTypeInfo = intent.getParcelableExtra(LOSS_KEY);
        couponType = intent.getStringExtra(COUPON_TYPE_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_coupon_loss;
    }

    @Override
    protected void initData() {

    }

    public static void start(Context context, PopTypeInfo closeInfo, String couponType) {
        Intent intent = new Intent(context, NewCouponLossDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LOSS_KEY, closeInfo);
        intent.putExtra(COUPON_TYPE_KEY, couponType);
        context.startActivity(intent);
    }

    /**
     * Returns without touching views when no PopTypeInfo was passed, leaving the layout's texts; a
     * null prepay shows an empty price, and 50.00 shows 50.
     */
    @Override
    protected void initView() {
        if (popTypeInfo == null) return;
        String moneyStr = popTypeInfo.getPrepay() != null ? popTypeInfo.getPrepay().stripTrailingZeros().toPlainString() : "";
        String typeName = popTypeInfo.getCommodityName();
        priceTv.setText(moneyStr);
        nameTv.setText(getString(R.string.new_coupon_loss_name, typeName));
    }

    @OnClick(R.id.new_double_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.new_double_btn)
            finish();
    }

    /**
     * The dialog finishes first, then couponType is reported, then the transition is zeroed.
     */
    @Override
    public void finish() {
        super.finish();
        couponPresenter.submitPopType(couponType);
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        readIntentExtras(getIntent());
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // E.g. a 1080 px wide screen gives 864 px; the cast drops any fraction.
        lp.width = (int) (ScreenMetrics.screenWidth * 0.8f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    /**
     * Only the extras are replaced; views already filled keep their texts.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntentExtras(intent);
    }


}
