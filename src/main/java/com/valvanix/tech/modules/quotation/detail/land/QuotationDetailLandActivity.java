/*
 * Landscape quotation detail screen, reached through its router path. The static helpers build the
 * navigation with a contract code, an optional channel and a chart period. On finish it hands its
 * current contract code and channel back to the caller as the result.
 */
package com.valvanix.tech.modules.quotation.detail.land;

import android.app.Activity;
import android.content.Intent;

import com.valvanix.tech.R;
import com.valvanix.tech.enums.KLinePeriod;
import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationDetailActivity;
import com.valvanix.tech.modules.quotation.detail.base.BaseQuotationFragment;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/quotation/detail/land")
public class QuotationDetailLandActivity extends BaseQuotationDetailActivity {

    /**
     * The requestCode is passed through to navigation so the caller can match the result that
     * finish sets.
     */
    public static void startForResult(Activity activity, int requestCode, String contractCode, String channel, KLinePeriod lineType) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/quotation/detail/land")
                .withString("contractCode", contractCode)
                .withString("channel", channel)
                .withSerializable("lineType", lineType)
                .navigation(activity, requestCode);
    }

    /**
     * Sends no channel and no request code, so no caller waits on the result set in finish.
     */
    public static void start(String contractCode, KLinePeriod lineType) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/quotation/detail/land")
                .withString("contractCode", contractCode)
                .withSerializable("lineType", lineType)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quotation_detail_land;
    }

    @Override
    protected BaseQuotationFragment createFragment() {
        // The fragment is looked up from the inflated layout rather than created here; the cast
        // fails if that id holds any other fragment type.
        return (QuotationDetailLandFragment) getSupportFragmentManager().findFragmentById(R.id.quotation_fragment);
    }

    @Override
    public void finish() {
        // The result is always RESULT_OK and carries the contract code and channel this activity
        // holds at the moment it closes.
        Intent intent = new Intent();
        intent.putExtra("contractCode", contractCode);
        intent.putExtra("channel", channel);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
