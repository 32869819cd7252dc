/*
 * Runs the two server calls behind the message list fragment: fetching a page of messages and
 * marking one read. Each call runs on the io scheduler, delivers on the main thread and is tied to
 * the fragment's lifecycle through bindToLifecycle.
 */
package com.valvanix.tech.modules.message.list;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.valvanix.tech.net.beans.PageResult;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import javax.inject.Inject;

public class MessageListPresenter implements MessageListContract.Presenter {

    private ApiService api;
    private MessageListFragment view;

    @Inject
    public MessageListPresenter(ApiService api, MessageListFragment view) {
        this.api = api;
        this.view = view;
    }

    @Override
    public void applyParams(Map<String, String> params) {
        api.getNewMessageList(params)
                .compose(view.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<MessageInfo>>() {
                    @Override
                    public void onApiError(int code, String message) {
                        view.showErrorMessage(message);
                    }

                    @Override
                    public void onResult(PageResult<MessageInfo> pageResult) {
                        // isHaveNext tells the base list whether more pages remain; the page's
                        // list is passed as received.
                        view.showData(pageResult.isHaveNext(), pageResult.getList());
                    }
                });
    }

    @Override
    public void markAsRead(int messageId) {
        api.markMessageRead(messageId)
                .compose(view.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Integer>() {
                    // A failed mark still opens the link through openLink, but leaves the row and
                    // the listener untouched.
                    @Override
                    public void onApiError(int code, String message) {
                        view.openLink();
                    }

                    @Override
                    public void onResult(Integer aBoolean) {
                        view.markReadAndOpen();
                    }
                });
    }
}
