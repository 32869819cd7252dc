/*
 * Sends feedback text to the API for FeedbackActivity: submit shows a loading dialog, runs the
 * request on the io scheduler and handles the result on the main thread, then either shows the
 * server's error message or thanks the user and closes the activity.
 */
package com.valvanix.tech.modules.feedback;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FeedbackPresenter implements FeedbackContract.Presenter {

    private ApiService service;
    private FeedbackActivity activity;

    @Inject
    public FeedbackPresenter(ApiService service, FeedbackActivity activity) {
        this.service = service;
        this.activity = activity;
    }

    @Override
    public void submit(String content) {
        activity.showLoadingDialogById(R.string.waiting, true);
        // Composing with the activity's lifecycle provider ties the request to the activity's
        // lifetime.
        service.submitFeedback(content)
                .compose(activity.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int errorCode, String message) {
                        ToastUtils.show(message);
                        activity.dismissLoading();
                    }

                    @Override
                    public void onResult(Object data) {
                        ToastUtils.show("感谢您的反馈～");
                        activity.dismissLoading();
                        activity.finish();
                    }
                });
    }
}
