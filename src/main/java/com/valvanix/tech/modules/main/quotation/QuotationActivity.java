/*
 * Hosts the quotation tab's layout on its own screen with the tab title. launch starts it from any
 * context, and initData loads nothing.
 */
package com.valvanix.tech.modules.main.quotation;

import android.content.Context;
import android.content.Intent;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseActivity;

public class QuotationActivity extends BaseActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, QuotationActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quotation;
    }

    @Override
    protected void initView() {
        setTitle(R.string.main_tab_quotation);
    }

    @Override
    protected void initData() {

    }
}
