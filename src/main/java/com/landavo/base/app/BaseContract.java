/*
 * View-side contracts that presenters call: inline loading states, a modal loading dialog and a
 * source of Rx lifecycle transformers, joined with finish in BaseView, which BaseActivity and
 * BaseFragment implement; BaseDialogFragment implements only DialogView and LifecycleProvider.
 */
package com.landavo.base.app;

import androidx.annotation.StringRes;

public interface BaseContract {
    interface LoadingView2 {

        void showLoading();

        void showEmpty();

        void showError();

        void hideLoading();
    }

    interface DialogView {
        void showLoadingDialogById(@StringRes int stringResId, boolean cancelable);

        void showLoadingDialog2(String text, boolean cancelable);

        void dismissLoading();
    }

    interface LifecycleProvider {
        <T> com.trello.rxlifecycle3.LifecycleTransformer<T> getLifecycleProvider();
    }

    interface BaseView extends LoadingView2, DialogView, LifecycleProvider {
        void finish();
    }

    interface Retryable {
        void retry();
    }
}
