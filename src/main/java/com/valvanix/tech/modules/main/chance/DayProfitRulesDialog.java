/*
 * Shows the daily profit rules from a fixed layout in an activity window resized like a dialog; it
 * loads no data and sets up no views in code.
 */
package com.valvanix.tech.modules.main.chance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.ScreenMetrics;

/**
 * @description 每日盈利规则
 **/
public class DayProfitRulesDialog extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, DayProfitRulesDialog.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is 75% of the screen width from ScreenMetrics, while the height wraps the
        // layout's content.
        params.width = (int) (ScreenMetrics.screenWidth * 0.75F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_day_profit_rules_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
