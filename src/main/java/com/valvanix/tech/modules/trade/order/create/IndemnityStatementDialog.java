/*
 * Shows an indemnity statement in an activity styled as a bottom dialog, with a close button and a
 * recharge button. onCreate anchors its window to the bottom at full screen width. Close finishes
 * the activity, while recharge opens the recharge screen and then finishes. finish is overridden
 * so the activity closes without an exit animation.
 */
package com.valvanix.tech.modules.trade.order.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.ScreenMetrics;

public class IndemnityStatementDialog extends BaseActivity {

    /**
     * No extras are passed; the screen depends only on its layout.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, IndemnityStatementDialog.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_indemnity_statement_dialog;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void finish() {
        super.finish();
        // Called right after finish so that no transition animation plays as the window goes away.
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.close_btn)
    void onBtnClick() {
        finish();
    }

    @OnClick(R.id.recharge_btn)
    void onClick() {
        // The recharge screen is launched first and this screen then closes, so going back from
        // recharge doesn't return here.
        RechargeActivity.navigate();
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity and width are applied after super.onCreate. setAttributes is what applies the
        // changed width to the window.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenMetrics.screenWidth;//dialog宽度
        getWindow().setAttributes(layoutParams);
    }
}
