/*
 * Trampoline activity with no screen of its own. It first starts the main screen when MainActivity
 * is not already running, then routes the launching intent's data URI through Navigator and
 * finishes itself.
 */
package com.valvanix.tech.modules.router;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.route.Navigator;
import com.landavo.base.common.utils.ActivityUtils;

/**
 * 应用内拉起App路由到对应页面
 */
public class RouterActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ActivityUtils.isActivityExist(this, MainActivity.class)) {
            Navigator.navigateToMain();
        }
        Navigator.navigateUri(getIntent().getData(), true);
        finish();
    }
}
