/*
 * Loads data for the trade page and hands each result to the fragment it was built with.
 * loadPageData fetches the banner and the logged-out pictures; loadUserData fetches the real-name
 * info and a trade count, and the count is skipped when no user is logged in. Every request passes
 * through the fragment's lifecycle transformer, runs on the io scheduler and delivers on the main
 * thread, so fragment callbacks run on the UI thread. Failures are handled per request: the banner
 * asks for a refresh, the pictures fall back to null, and the other two are ignored.
 */
package com.valvanix.tech.modules.main.trade;

import com.valvanix.tech.api.AccountApi;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.beans.RealNameInfo;
import com.valvanix.tech.net.beans.Result;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.util.json.GsonHolder;

import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TradePresenter {
  /**
   * Held for the presenter's whole life; every request calls back into this fragment.
   */
  private TradeFragment fragment;

  private ApiService apiService;

  private AccountApi accountApi;

  @Inject
  public TradePresenter(ApiService apiService, AccountApi accountApi, TradeFragment fragment) {
    this.fragment = fragment;
    this.apiService = apiService;
    this.accountApi = accountApi;
  }

  /**
   * What the page shows to everyone: the banner and the logged-out pictures.
   */
  public void loadPageData() {
    loadBanner();
    loadUnloginPics();
  }

  /**
   * What only a logged-in user has: the real-name info and the trade count.
   */
  public void loadUserData() {
    loadRealNameInfo();
    loadTradeNum();
  }

  public void loadBanner() {
    // Every loader uses the same chain: the fragment's transformer through compose, work on the io
    // scheduler, results on the main thread, then a subscriber that calls the fragment.
    apiService.getBanners("HOLD_BANNER")
        .compose(fragment.getLifecycleProvider())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ResultObserver<List<BannerInfo>>() {
          @Override
          public void onApiError(int errCode, String errMsg) {
              fragment.refreshBanner();
          }

          @Override
          public void onResult(List<BannerInfo> data) {
            fragment.showBanner(data);
          }
        });
  }

  public void loadTradeNum() {
    // With no logged-in user no request is sent, so onTabIndexChanged is never called from here
    // while logged out.
    if (!UserManager.getInstance().isLoggedIn()) {
      return;
    }
    apiService.addTradeNum()
        .compose(fragment.getLifecycleProvider())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ResultObserver<Integer>() {
          @Override
          public void onResult(Integer data) {
            fragment.onTabIndexChanged(data);
          }

          // Errors are ignored; the fragment gets no callback and keeps whatever it showed before.
          @Override
          public void onApiError(int errCode, String errMsg) {

          }
        });
  }

  public void loadRealNameInfo() {
    // Sent whatever the login state, since only loadTradeNum checks it.
    accountApi.getRealNameInfo()
        .compose(fragment.getLifecycleProvider())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ResultObserver<RealNameInfo>() {
          @Override
          public void onResult(RealNameInfo data) {
            fragment.onRealNameInfo(data);
          }

          @Override
          public void onApiError(int errCode, String errMsg) {
          }
        });
  }

  public void loadUnloginPics() {
    // Subscribes with a plain Observer instead of ResultObserver so that both a null result and a
    // stream error can fall back to showOrderTabs(null).
    apiService.getFrontConfig("xytz_trade_unlogin_pics")
        .compose(fragment.getLifecycleProvider())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Observer<Result<Map<String, String>>>() {
          @Override
          public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

          }

          @Override
          public void onNext(Result<Map<String, String>> result) {
            // A null result or null data map takes the same fallback as onError, so the fragment
            // handles a single null case.
            if (result != null && result.getData() != null) {
              // The config value is a JSON array of picture URLs
              String picsJson = result.getData().get("xytz_trade_unlogin_pics");
              // For example the value ["a.png","b.png"] becomes a two-element list; a missing key
              // gives a null string, which Gson turns into a null list.
              List<String> pics = GsonHolder.getGson().fromJson(picsJson, new com.google.gson.reflect.TypeToken<List<String>>() {}.getType());
              fragment.showOrderTabs(pics);
            } else {
              fragment.showOrderTabs(null);
            }
          }

          @Override
          public void onError(Throwable throwable) {
            fragment.showOrderTabs(null);
          }

          @Override
          public void onComplete() {

          }
        });
  }
}
