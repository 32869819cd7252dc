package com.landavo.base.views;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A view laid over a page's content that shows the page's loading, empty (no data) and error
 * states, and hides itself when content is shown. A click on the empty or error state calls the
 * retry listener.
 */
public interface LoadingStateView {

    void showLoading();

    boolean isLoading();

    /**
     * The network error state.
     */
    void showNetError();

    /**
     * The empty state with a text and an icon; an empty text or a 0 icon keeps the previous one.
     */
    void showNoData(String text, @DrawableRes int icon);

    void showNoDataRes(@StringRes int textResId);

    void hide();

    void setRetryListener(View.OnClickListener listener);

    default void showEmpty(@StringRes int textResId) {
        showNoDataRes(textResId);
    }

    default void showEmpty(String text, @DrawableRes int icon) {
        showNoData(text, icon);
    }

    default void showError() {
        showNetError();
    }
}
