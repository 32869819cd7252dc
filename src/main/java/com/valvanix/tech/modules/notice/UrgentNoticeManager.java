/*
 * Fetches a notice JSON from a list of URLs in order and, when one yields a valid notice, launches
 * UrgentNoticeDialogActivity from the given activity. startCheck begins at index 0. A failed,
 * unsuccessful, unparsable or invalid response makes requestNotice move to the next index from the
 * OkHttp callback thread, and running past the end clears checking. A valid notice is posted to
 * the main thread after 800 ms, where showNotice sets dialogShowing. onNoticeDismissed, called by
 * the dialog, clears that flag and, after a user close, sets dismissed, which blocks any further
 * check on this instance.
 */
package com.valvanix.tech.modules.notice;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UrgentNoticeManager {

    private static final String TAG = "UrgentNoticeManager";

    /**
     * Tried in array order; a later URL is requested only after the earlier one fails or gives no
     * valid notice.
     */
    private static final String[] NOTICE_URLS = new String[]{
            "https://notice.example/appurl/gd5/notice.json",
            "https://notice-mirror.example/appurl/gd5/notice.json"
    };

    private static final UrgentNoticeManager INSTANCE = new UrgentNoticeManager();

    private final OkHttpClient httpClient;
    private final Gson gson;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written from the caller's thread, the OkHttp callback thread and the main thread, hence
     * volatile. dismissed is never reset, so after a user close no check runs again for the life
     * of this instance.
     */
    private volatile boolean checking;
    private volatile boolean dialogShowing;
    private volatile boolean dismissed;

    public UrgentNoticeManager() {
        // Each URL attempt gets 8-second connect and read timeouts before onFailure moves on to
        // the next one.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .build();
        gson = new Gson();
    }

    public static UrgentNoticeManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing while a check or dialog is in progress or after a user close; synchronized so
     * that two concurrent calls cannot both pass the checking test.
     */
    public synchronized void startCheck(Activity activity) {
        if (activity == null || activity.isFinishing() || checking || dialogShowing || dismissed) {
            Log.d(TAG, "skip check, activity invalid or busy");
            return;
        }
        Log.d(TAG, "start check");
        checking = true;
        requestNotice(activity, 0);
    }

    private void requestNotice(Activity activity, int index) {
        // A check with no valid notice ends here; only this branch and the valid-notice branch
        // clear checking, which lets startCheck run again.
        if (index >= NOTICE_URLS.length) {
            Log.d(TAG, "all notice urls checked, no valid notice");
            checking = false;
            return;
        }
        Log.d(TAG, "request notice url: " + NOTICE_URLS[index]);
        Request request = new Request.Builder().url(NOTICE_URLS[index]).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "request failed: " + NOTICE_URLS[index], e);
                requestNotice(activity, index + 1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // isSuccessful is false outside 200-299, so such a code, or a missing body,
                    // counts as a miss and falls through to the next URL.
                    if (!response.isSuccessful() || response.body() == null) {
                        Log.d(TAG, "request unsuccessful: " + NOTICE_URLS[index] + ", code=" + response.code());
                        requestNotice(activity, index + 1);
                        return;
                    }
                    String result = response.body().string();
                    Log.d(TAG, "notice response: " + result);
                    UrgentNoticeInfo noticeInfo = gson.fromJson(result, UrgentNoticeInfo.class);
                    if (isValidNotice(noticeInfo)) {
                        checking = false;
                        // showNotice runs 800 ms later on the main looper and rechecks the
                        // activity, because the activity may have finished in the meantime.
                        mainHandler.postDelayed(() -> showDelayed(activity, noticeInfo), 800);
                    } else {
                        requestNotice(activity, index + 1);
                    }
                } catch (Exception e) {
                    Log.d(TAG, "parse/show notice failed: " + NOTICE_URLS[index], e);
                    requestNotice(activity, index + 1);
                } finally {
                    // Closing in finally releases the response on every path, including the early
                    // return and after the next request has been enqueued.
                    response.close();
                }
            }

            private void showDelayed(Activity activity, UrgentNoticeInfo noticeInfo) {
                showNotice(activity, noticeInfo);
            }
        });
    }

    /**
     * A notice is shown only when it parsed, is enabled, has non-empty content and is inside its
     * time window. Title and button text need no check because their getters supply defaults.
     */
    private boolean isValidNotice(UrgentNoticeInfo noticeInfo) {
        if (noticeInfo == null) {
            Log.d(TAG, "notice invalid: info is null");
            return false;
        }
        if (!noticeInfo.isEnable()) {
            Log.d(TAG, "notice invalid: enable=false");
            return false;
        }
        if (TextUtils.isEmpty(noticeInfo.getContent())) {
            Log.d(TAG, "notice invalid: content empty");
            return false;
        }
        if (!noticeInfo.isInValidTime()) {
            Log.d(TAG, "notice invalid: out of valid time");
            return false;
        }
        Log.d(TAG, "notice valid, will show");
        return true;
    }

    private void showNotice(Activity activity, UrgentNoticeInfo noticeInfo) {
        if (activity == null || activity.isFinishing() || dialogShowing) {
            Log.d(TAG, "skip show, activity invalid or dialog showing");
            return;
        }
        Log.d(TAG, "show notice activity");
        dialogShowing = true;
        UrgentNoticeDialogActivity.start(activity, noticeInfo);
    }

    /**
     * A false closedByUser leaves dismissed unchanged, so a notice ended by finishAffinity or by
     * the system can be shown again on a later startCheck.
     */
    public void onNoticeDismissed(boolean closedByUser) {
        dialogShowing = false;
        if (closedByUser) {
            dismissed = true;
        }
    }
}
