/*
 * Hosts AiCustomerFragment as the single fragment of a SingleFragActivity, reachable through the
 * ARouter path "/app/ai/service" that start() builds. onCreate switches the window to resize when
 * the soft keyboard opens, so the chat input can stay visible above it.
 */
package com.valvanix.tech.modules.service;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.modules.base.SingleFragActivity;

@Route(path = "/app/ai/service")
public class AiCustomerActivity extends SingleFragActivity {

    public static void start() {
        ARouter.getInstance().build("/app/ai/service").navigation();
    }

    @Override
    protected void initData() {
        setTitle("专属客服");
    }

    @Override
    protected Fragment createFragment() {
        ARouter.getInstance().inject(this);
        return AiCustomerFragment.newInstance();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置软键盘顶起模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }
}
