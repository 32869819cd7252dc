/*
 * Loads one message by id for the detail activity. loadMessage shows the loading state, fetches on
 * the io scheduler and returns on the main thread, bound to the activity's lifecycle. Success
 * hides the loading state and shows the message; an API error switches the view to its error state
 * and toasts the server's message.
 */
package com.valvanix.tech.modules.message.detail;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class MessageDetailPresenter implements MessageDetailContract.Presenter {

    private ApiService api;
    private MessageDetailActivity view;

    @Inject
    public MessageDetailPresenter(ApiService api, MessageDetailActivity view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void loadMessage(int messageId) {
        // Called before subscribing, so the loading state is up before any callback can arrive.
        view.showLoading();
        api.getMessageDetail(messageId)
                .compose(view.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<MessageInfo>() {
                    @Override
                    public void onApiError(int code, String message) {
                        view.showError();
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onResult(MessageInfo message) {
                        view.hideLoading();
                        view.showMessage(message);
                    }
                });
    }
}
