package com.valvanix.tech.session;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.app.App;
import com.valvanix.tech.beans.FollowRateInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the follow (up/down) percentages per commodity, fetched at main screen start. Until the
 * first answer the list is empty.
 */
public class FollowRateManager {

    private static volatile FollowRateManager instance;

    private volatile List<FollowRateInfo> followRates = Collections.emptyList();

    private FollowRateManager() {
    }

    public static FollowRateManager getInstance() {
        if (instance == null) {
            synchronized (FollowRateManager.class) {
                if (instance == null) {
                    instance = new FollowRateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Errors are ignored, so the rates from the last answer stay in use.
     */
    public void fetchFollowRates() {
        App.getComponent().getMainApi()
                .getFollowRateList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<FollowRateInfo>>() {
                    @Override
                    public void onResult(List<FollowRateInfo> result) {
                        if (result != null) {
                            followRates = Collections.unmodifiableList(new ArrayList<>(result));
                        }
                    }

                    @Override
                    public void onApiError(int status, String message) {
                    }
                });
    }

    public List<FollowRateInfo> getFollowRates() {
        return followRates;
    }

    /**
     * The rates of one commodity, or null when none are known.
     */
    public FollowRateInfo getFollowRate(String commodityId) {
        if (commodityId == null) {
            return null;
        }
        for (FollowRateInfo info : followRates) {
            if (commodityId.equals(String.valueOf(info.commodityId))) {
                return info;
            }
        }
        return null;
    }
}
