package com.valvanix.tech.session;

import android.util.Log;

/**
 * Conversion reports to the advertising network (3 = register/sms login, 5 = password login,
 * 6 = recharge opened). A report needs the advert order id the network hands over at install; this
 * build receives none, so each report is written to the log only.
 */
public class TuiaManager {

    private static final String TAG = "Tuia";

    private static volatile TuiaManager instance;

    private TuiaManager() {
    }

    public static TuiaManager getInstance() {
        if (instance == null) {
            synchronized (TuiaManager.class) {
                if (instance == null) {
                    instance = new TuiaManager();
                }
            }
        }
        return instance;
    }

    public void reportEffect(int subType) {
        Log.d(TAG, "no advert order id, effect " + subType + " not reported");
    }
}
