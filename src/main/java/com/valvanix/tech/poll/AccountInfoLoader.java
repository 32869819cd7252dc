/*
 * Fetches the account balance once per call and stores the result in the shared UserManager
 * session. loadAccountInfo skips the request when no user is logged in or when an earlier request
 * handle is still live. cancelAccountLoad disposes that handle so a later call can start over.
 */
package com.valvanix.tech.poll;

import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.AccountInfo;
import com.valvanix.tech.session.UserManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AccountInfoLoader {
    /**
     * Handle of the current request, set in onSubscribe; it is null before the first load and
     * after a cancel.
     */
    private Disposable subscription;
    private ApiService2 api;
    private static final int TIMEOUT_SECONDS = 5;

    @Inject
    public AccountInfoLoader(ApiService2 api) {
        this.api = api;
    }

    public void loadAccountInfo() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        api.getAccountBalance()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultObserver<AccountInfo>() {
               // API errors are dropped, so a failed load leaves the stored account info as it
               // was.
               @Override
               public void onApiError(int code, String msg) {
               }

               @Override
               public void onResult(AccountInfo accountInfo) {
                   UserManager.getInstance().setAccountInfo(accountInfo);
               }

               @Override
               public void onSubscribe(Disposable d) {
                   subscription = d;
               }
           });
    }

    public void cancelAccountLoad() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            // Clearing the field after dispose lets the next loadAccountInfo pass its handle
            // check.
            subscription = null;
        }
    }
}
