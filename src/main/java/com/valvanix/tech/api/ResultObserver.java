/*
 * A base subscriber for RxJava streams of Result wrappers that works for both Observable and
 * Single. On success it unwraps the payload and passes it to onResult. On error it maps the
 * exception to a numeric code and message and passes them to onApiError. Subclasses implement only
 * those two callbacks.
 */
package com.valvanix.tech.api;

import android.net.ParseException;

import com.valvanix.tech.api.exception.ApiException;
import com.valvanix.tech.net.beans.Result;
import com.valvanix.tech.session.SessionHolder;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

/**
 * Result<T> 的 Observer（也可订阅 Single），将各类异常转换为错误码回调。
 */
public abstract class ResultObserver<T> implements Observer<Result<T>>, SingleObserver<Result<T>> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Result<T> result) {
        // Only the data payload reaches the subclass; the Result's other fields are not inspected
        // here.
        onResult(result.getData());
    }

    /**
     * The single answer of a Single request (ApiService2) is handled like an Observable's item.
     */
    @Override
    public void onSuccess(Result<T> result) {
        // Delegating to onNext gives Observable and Single subscriptions a single success path.
        onNext(result);
    }

    @Override
    public void onError(Throwable e) {
        // The checks run in order and the first matching type wins. A server-reported ApiException
        // keeps its own code and message, each other known failure maps to a fixed ErrorCode, and
        // anything left gets UNKNOWN.
        if (e instanceof ApiException) {
            handleApiException((ApiException) e);
        } else if (e instanceof retrofit2.HttpException) {
            handleErrorCode(ErrorCode.HTTP_ERROR);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            handleErrorCode(ErrorCode.PARSE_ERROR);
        } else if (e instanceof ConnectException) {
            handleErrorCode(ErrorCode.CONNECT_ERROR);
        } else if (e instanceof SSLHandshakeException) {
            handleErrorCode(ErrorCode.SSL_ERROR);
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
            handleErrorCode(ErrorCode.TIMEOUT_ERROR);
        } else {
            handleErrorCode(ErrorCode.UNKNOWN);
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onResult(T result);

    public abstract void onApiError(int status, String message);

    private void handleApiException(ApiException exception) {
        // Status 402 logs out the current session before the error is passed on, so the subclass
        // sees the error after logout.
        if (exception.getCode() == 402) {
            SessionHolder.getInstance().getSession().logout();
        }
        onApiError(exception.getCode(), exception.getMessage());
    }

    private void handleErrorCode(ErrorCode validationError) {
        onApiError(validationError.getCode(), validationError.getMessage());
    }
}
