package com.valvanix.tech.session;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.app.App;
import com.valvanix.tech.beans.FloatImgInfo;
import com.valvanix.tech.events.FloatImageEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the floating image configuration (the pictures shown per page), fetched at start. A new
 * answer is announced with a FloatImageEvent.
 */
public class FloatImgManager {

    private static volatile FloatImgManager instance;

    private volatile FloatImgInfo floatImg;

    private FloatImgManager() {
    }

    public static FloatImgManager getInstance() {
        if (instance == null) {
            synchronized (FloatImgManager.class) {
                if (instance == null) {
                    instance = new FloatImgManager();
                }
            }
        }
        return instance;
    }

    /**
     * Errors are ignored, so the last configuration (or none) stays in use.
     */
    public void fetchFloatImg() {
        App.getComponent().getMainApi()
                .getFloatImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<FloatImgInfo>() {
                    @Override
                    public void onResult(FloatImgInfo result) {
                        floatImg = result;
                        EventBus.getDefault().post(new FloatImageEvent());
                    }

                    @Override
                    public void onApiError(int status, String message) {
                    }
                });
    }

    /**
     * The last fetched configuration, or null.
     */
    public FloatImgInfo getFloatImg() {
        return floatImg;
    }
}
