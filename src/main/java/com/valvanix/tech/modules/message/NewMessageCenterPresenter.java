/*
 * Backs the message-center fragment by calling ApiService and passing successful results back to
 * it. Each request is subscribed on the io scheduler, observed on the Android main thread and
 * composed with the fragment's bindToLifecycle transformer, so callbacks that touch views run on
 * the UI thread. clearUnreadMessages reports success through onUnreadCleared, and loadCategories
 * hands the fetched category list to showCategories. refresh has an empty body.
 */
package com.valvanix.tech.modules.message;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.message.beans.MessageCateInfo;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class NewMessageCenterPresenter implements NewMessageCenterContract.Presenter {

    /**
     * Both fields are set once by the injected constructor and never reassigned; the presenter
     * holds the concrete fragment type rather than the contract view.
     */
    private ApiService api;
    private NewMessageCenterFragment view;

    @Inject
    public NewMessageCenterPresenter(ApiService api, NewMessageCenterFragment view) {
        this.api = api;
        this.view = view;
    }


    @Override
    public void refresh() {

    }

    @Override
    public void clearUnreadMessages() {
        // The view is told only on success. An error passes the message with the code appended to
        // Logger.d, e.g. "fail" and 500 give "fail500".
        api.clearUnreadMessages()
                .compose(view.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Integer>() {
                    @Override
                    public void onApiError(int code, String message) {
                        com.orhanobut.logger.Logger.d(message + code);
                    }

                    @Override
                    public void onResult(Integer aBoolean) {
                        view.onUnreadCleared();
                    }
                });
    }

    /**
     * An API error reaches only the empty onApiError, so the fragment is left as it was; a
     * successful list goes to the view as received.
     */
    @Override
    public void loadCategories() {
        api.getUnreadCounts()
                .compose(view.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<MessageCateInfo>>() {

                    @Override
                    public void onApiError(int code, String message) {

                    }

                    @Override
                    public void onResult(List<MessageCateInfo> messageCateInfos) {
                        view.showCategories(messageCateInfos);
                    }
                });
    }
}
