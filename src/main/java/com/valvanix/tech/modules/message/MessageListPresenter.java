/*
 * Loads message categories for MessageListFragment. When the app config hides trade, it reports an
 * empty result without making a request; otherwise it fetches the types on the io scheduler and
 * delivers them on the main thread.
 */
package com.valvanix.tech.modules.message;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.modules.message.beans.MessageCateInfo;
import com.valvanix.tech.session.AppConfigManager;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessageListPresenter implements MessageListContract.Presenter {

    private ApiService apiService;
    private MessageListFragment view;

    @Inject
    public MessageListPresenter(ApiService apiService, MessageListFragment view) {
        this.apiService = apiService;
        this.view = view;
    }

    @Override
    public void applyParams(Map<String, String> params) {
        // With trade hidden, the view still gets a showData call with a null list, and the return
        // skips the request. params are never read in either case.
        if (!AppConfigManager.getInstance().isShowTrade()) {
            view.showData(false, null);
            return;
        }
        apiService.getMessageTypes()
            .compose(view.getLifecycleProvider())
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new ResultObserver<List<MessageCateInfo>>() {
                @Override
                public void onResult(List<MessageCateInfo> list) {
                    view.showData(false, list);
                }

                @Override
                public void onApiError(int errCode, String errMsg) {
                    // Errors go to the list view's error display rather than to a toast as in the
                    // welfare presenter.
                    view.showErrorMessage(errMsg);
                }
            });
    }
}
