/*
 * Shows an urgent notice page in a WebViewFragment that has to stay on screen. start replaces the
 * whole task with this activity. An empty URL closes the activity, and the back key ends the whole
 * process.
 */
package com.valvanix.tech.views;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvanix.tech.app.App;
import com.valvanix.tech.modules.base.SingleFragActivity;
import com.valvanix.tech.modules.browser.WebViewFragment;

/**
 * 紧急广播通知Activity
 * 支持WebView加载
 * 设计为不可关闭，只能通过返回键退出应用
 */
public class UrgentNoticeActivity extends SingleFragActivity implements WebViewFragment.TitleListener {

    private static final String TAG = "UrgentNoticeActivity";
    public static final String EXTRA_URL = "urgentNoticeUrl";

    private String noticeUrl;
    private WebViewFragment webViewFragment;

    /**
     * 启动紧急广播通知Activity
     *
     * @param url 广播内容的H5页面URL
     */
    public static void start(String url) {
        // The application context is used, so FLAG_ACTIVITY_NEW_TASK is required. CLEAR_TASK
        // removes the other activities in the task first.
        Intent intent = new Intent(App.getInstance().getApplicationContext(), UrgentNoticeActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        App.getInstance().getApplicationContext().startActivity(intent);
    }

    @Override
    protected Fragment createFragment() {
        // The fragment is built from noticeUrl, which onCreate reads before calling
        // super.onCreate.
        webViewFragment = WebViewFragment.newInstance(noticeUrl, false);
        return webViewFragment;
    }

    @Override
    protected void initData() {
        // 无需特殊初始化
    }

    /**
     * 标题回调，不做处理
     */
    @Override
    public void onTitleReceived(String title) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 获取URL参数
        noticeUrl = getIntent().getStringExtra(EXTRA_URL);

        if (noticeUrl == null || noticeUrl.isEmpty()) {
            Log.e(TAG, "No urgent notice URL provided");
            // super.onCreate still has to run before finish(), because Android throws if an
            // activity's onCreate skips the super call.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }

        Log.d(TAG, "Loading urgent notice: " + noticeUrl);

        super.onCreate(savedInstanceState);

        // 设置标题
        setTitle("重要通知");
    }

    @Override
    public void onBackPressed() {
        // 返回键直接退出应用
        Log.d(TAG, "Back pressed, exiting application");
        // Closes every activity in this task and then ends the process, so the app cannot go back
        // to an earlier screen.
        finishAffinity();
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键直接退出应用
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(TAG, "Back button pressed, exiting application");
            finishAffinity();
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
