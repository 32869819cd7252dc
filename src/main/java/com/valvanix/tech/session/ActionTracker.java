/*
 * Sends user-action events to the main API and keeps local flags in AdvertStatistics so that some
 * events go out only once per install. Keys that begin with "first_" are blocked by a stored
 * boolean of the same name. Keys that begin with "rr_" are blocked by a boolean named after the
 * key, with "_" and the params string added when there are params. Each flag is checked before the
 * request and written only in the onResult callback, which runs on the main thread, so a failed
 * request leaves the flag unset and the next call tries again. Plain events and amounts go out
 * with no checks, and their replies are dropped.
 */
package com.valvanix.tech.session;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.app.App;
import com.landavo.base.common.storage.AdvertStatistics;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ActionTracker {

    private static final String TAG = "ActionManager";
    /**
     * Created lazily by getInstance with double-checked locking; the field is volatile so another
     * thread never sees a half-built instance.
     */
    private static volatile ActionTracker instance;

    /**
     * Runs after a once-only event succeeds: any "index_" key also triggers the one-time
     * "first_react_event". That key does not start with "index_", so its own success callback
     * stops here and the chain goes no deeper.
     */
    private void maybeReportIndexEvent(String key) {
        if (key.startsWith("index_")) {
            if (!AdvertStatistics.getBoolean("first_react_event", false)) {
                reportOnceEvent("first_react_event");
            }
        }
    }

    public static ActionTracker getInstance() {
        if (instance == null) {
            synchronized (ActionTracker.class) {
                if (instance == null) {
                    instance = new ActionTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Only "first_" keys are ever blocked; any other key returns false and is sent every time.
     */
    private boolean isFirstEventReported(String key) {
        if (key.startsWith("first_")) {
            boolean reported = AdvertStatistics.getBoolean(key, false);
            if (reported) {
                com.orhanobut.logger.Logger.t(TAG).d("首次事件重复上报 %s", key);
                return true;
            }
        }
        return false;
    }

    /**
     * Only "rr_" keys are checked. With params, the flag name gets the params appended, so
     * "rr_buy" with "3" checks "rr_buy_3" and each params value is tracked on its own. With null
     * params, the flag is the key itself.
     */
    private boolean isConversionReported(String key, String params) {
        if (params != null) {
            if (key.startsWith("rr_")) {
                boolean reported = AdvertStatistics.getBoolean(key + "_" + params, false);
                if (reported) {
                    com.orhanobut.logger.Logger.t(TAG).d("首次转化率事件重复上报 %s", (key + "_" + params));
                    return true;
                }
            }
        }
        if (params == null) {
            if (key.startsWith("rr_")) {
                boolean reported = AdvertStatistics.getBoolean(key, false);
                if (reported) {
                    com.orhanobut.logger.Logger.t(TAG).d("首次转化率事件重复上报 %s", key);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes the exact flag that isFirstEventReported reads, so from now on a "first_" key is
     * blocked.
     */
    private void onFirstEventReported(String key) {
        if (key.startsWith("first_")) {
            AdvertStatistics.putBoolean(key, true);
            com.orhanobut.logger.Logger.t(TAG).d("首次事件上报成功 %s", key);
        } else
            com.orhanobut.logger.Logger.t(TAG).d("事件上报成功 %s", key);
    }

    /**
     * Mirrors isConversionReported and writes the same flag name, so a key sent with params "3" is
     * blocked afterward only for "3".
     */
    private void onConversionReported(String key, String params) {

        if (params != null) {
            if (key.startsWith("rr_")) {
                AdvertStatistics.putBoolean(key + "_" + params, true);
                com.orhanobut.logger.Logger.t(TAG).d("转化率事件上报成功 %s", (key + "_" + params));
            }
        }
        if (params == null) {
            if (key.startsWith("rr_")) {
                AdvertStatistics.putBoolean(key, true);
                com.orhanobut.logger.Logger.t(TAG).d("转化率事件上报成功 %s", key);
            }
        }
    }

    /**
     * The counter sits under the key itself. A stored 4 becomes 5 and is saved; a missing value
     * starts at 0, so the first call stores 1.
     */
    private void incrementConversionCount(String key) {
        int value = AdvertStatistics.getInt(key, 0);
        AdvertStatistics.putInt(key, ++value);
        com.orhanobut.logger.Logger.t(TAG).d("转化率事件自增 %s", (key + "：" + value));
    }

    /**
     * Sends the event with a zero amount. Both replies and errors are dropped, so there is no
     * retry and no local flag.
     */
    public void reportEvent(String key) {
        App.getComponent().getMainApi().recordUserEvent(key, new BigDecimal(0))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> { }, error -> { });
    }

    public void reportEventWithAmount(String key, BigDecimal amount) {
        App.getComponent().getMainApi().recordUserEvent(key, amount)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> { }, error -> { });
    }

    /**
     * Sends with no params. For a "first_" key the flag is set only after success, and then
     * maybeReportIndexEvent may chain "first_react_event".
     */
    public void reportOnceEvent(String key) {
        if (isFirstEventReported(key)) return;
        App.getComponent().getMainApi()
                .saveActivityEventKey(key, null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {

                    }

                    @Override
                    public void onResult(Object o) {
                        onFirstEventReported(key);
                        maybeReportIndexEvent(key);
                    }
                });
    }

    public void reportOnceEventWithParams(String key, Map<String, String> params) {
        if (isFirstEventReported(key)) return;
        App.getComponent().getMainApi()
                .saveActivityEventKey(key, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {

                    }

                    @Override
                    public void onResult(Object o) {
                        onFirstEventReported(key);
                        maybeReportIndexEvent(key);
                    }
                });
    }

    /**
     * The key alone is the dedupe flag; keys without the "rr_" prefix are never blocked.
     */
    public void reportConversion(final String key) {
        if (isConversionReported(key, null)) return;
        App.getComponent().getMainApi()
                .saveActivityEventKey(key, null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {

                    }

                    @Override
                    public void onResult(Object o) {
                        onConversionReported(key, null);
                    }
                });
    }

    public void reportConversionWithParams(final String key, final String params, final boolean counterIncrement) {
        if (isConversionReported(key, params)) return;
        Map<String, String> map = new HashMap<String, String>() {
        };
        // The tab-click key sends, as "count", the counter stored under the same key (the one
        // incrementConversionCount raises). Every other key sends its params string as "params",
        // and that string may be null.
        if (key.equals("rr_tab_count_click")) {
            map.put("count", String.valueOf(AdvertStatistics.getInt(key, 0)));
        } else {
            map.put("params", params);
        }
        App.getComponent().getMainApi()
                .saveActivityEventKey(key, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {

                    }

                    @Override
                    public void onResult(Object o) {
                        onConversionReported(key, params);
                        // The counter grows only when asked and only after success. For example,
                        // with a stored count of 2, the request carries "count" 2 and the stored
                        // value then becomes 3.
                        if (counterIncrement)
                            incrementConversionCount(key);
                    }
                });
    }
}
