/*
 * Shows an account-deletion screen whose single button opens the customer-service chat; nothing is
 * deleted here.
 */
package com.valvanix.tech.modules.setting;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.service.AiCustomerActivity;
import com.landavo.base.app.BaseActivity;

public class UnsubscribeActivity extends BaseActivity {

    /**
     * Started with an explicit intent from the caller's Context, unlike SettingActivity, which is
     * opened by router path.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UnsubscribeActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unsubscribe;
    }

    @Override
    protected void initView() {
        setTitle(R.string.unsubscribe);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.unsubscribe_btn)
    public void onViewClicked() {
        // Opens the customer-service screen without passing any context or data.
        AiCustomerActivity.start();
    }
}
