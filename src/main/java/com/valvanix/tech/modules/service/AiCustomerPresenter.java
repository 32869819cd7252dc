/*
 * Presenter for the AI chat screen that calls ApiService and reports back to the fragment. Both
 * requests run on the IO scheduler, deliver on the main thread and are tied to the fragment's
 * lifecycle through its provider transformer. loadPresetQuestions hands the list from
 * createConversation to onPresetQuestions. loadMessages stops the refresh spinner on success and
 * on API error alike, and on success passes the page's has-next flag and list to onMessagesLoaded.
 */
package com.valvanix.tech.modules.service;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.Message;
import com.valvanix.tech.net.beans.PageResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AiCustomerPresenter implements AiCustomerContract.Presenter {
    private ApiService api;
    private AiCustomerFragment fragment;

    @Inject
    public AiCustomerPresenter(ApiService api, AiCustomerFragment fragment) {
        this.api = api;
        this.fragment = fragment;
    }

    @Override
    public void loadPresetQuestions() {
        api.createConversation()
            .compose(fragment.getLifecycleProvider())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResultObserver<List<String>>() {
                @Override
                public void onApiError(int i, String s) {
                }

                @Override
                public void onResult(List<String> presetQuestions) {
                    fragment.onPresetQuestions(presetQuestions);
                }
            });
    }

    @Override
    public void loadMessages(Map<String, Integer> params) {
        api.getChatList(params)
                .compose(fragment.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<Message>>() {
                    @Override
                    public void onApiError(int i, String s) {
                        // Stopping the spinner here means a failed page does not leave the refresh
                        // stuck.
                        fragment.finishRefresh();
                    }
                    @Override
                    public void onResult(PageResult<Message> messagePageResult) {
                        fragment.finishRefresh();
                        fragment.onMessagesLoaded(messagePageResult.isHaveNext(), messagePageResult.getList());
                    }
                });
    }
}
