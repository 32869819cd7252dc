/*
 * Activity shown as a success dialog after real-name verification. It fills the success view with
 * recharge awards and register coupons from app config, and then either closes or sends the user
 * to recharge.
 */
package com.valvanix.tech.modules.account.realname.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.session.AppConfigManager;
import com.landavo.base.app.BaseActivity;

public class ShowRealNameSuccessDialog extends BaseActivity {

    /**
     * The drawn view is bound under the recharge_iv id, so tapping the artwork is the recharge
     * action.
     */
    @BindView(R.id.recharge_iv)
    RealNameSuccessView realNameSuccessView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShowRealNameSuccessDialog.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_realname_success;
    }

    @Override
    protected void initView() {
        realNameSuccessView.setRewardData(
                AppConfigManager.getInstance().getRechargeAwards(),
                AppConfigManager.getInstance().getRegisterCoupons());
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.close_btn, R.id.recharge_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                finish();
                break;
            case R.id.recharge_iv:
                // navigate is called without a context; this screen closes right after starting
                // it.
                RechargeActivity.navigate();
                finish();
                break;
        }
    }
}
