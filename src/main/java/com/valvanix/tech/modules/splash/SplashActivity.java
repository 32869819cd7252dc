/*
 * Launch screen that starts server checks, shows an optional ad image and opening text, then moves
 * to the guide or the main screen. A timer, a tap on the countdown or privacy consent triggers the
 * move. onCreate runs startSplash, which arms the timer and asks the presenter for content; the
 * presenter reports back through showAdImages and showPageContent. The ad callback and onConfirm
 * dispose the pending timer before going on, so navigation is not triggered twice. Two stored
 * flags, one for the guide and one for the privacy notice, decide whether the guide appears and
 * whether the timer may navigate.
 */
package com.valvanix.tech.modules.splash;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.modules.about.PrivacyStatementDialog;
import com.valvanix.tech.modules.guide.GuideActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.FloatImgManager;
import com.valvanix.tech.utils.AgreementPrefs;
import com.valvanix.tech.utils.PushNotificationHelper;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.rx.RxSchedulers;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.utils.glide.ImageLoader;
import com.umeng.message.PushAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements
        SplashContract.View, PrivacyStatementDialog.OnConfirmListener {
    @Inject
    SplashPresenter presenter;

    @BindView(R.id.countdown_tv)
    TextView countdownTv;
    @BindView(R.id.page_content_tv) TextView pageContentTv;
    @BindView(R.id.image_iv)
    ImageView imageView;

    private Disposable disposable;
    /**
     * Whether the guide may be shown: set at once for returning users, and on first run only after
     * an ad image has loaded.
     */
    private boolean adReady = false;

    private void startSplash() {
        com.valvanix.tech.api.UrlConfigManager.getInstance().resetAllCounters2();
        com.valvanix.tech.api.UrlConfigManager.getInstance().checkApiServer2();
        com.valvanix.tech.api.UrlConfigManager.getInstance().checkQuotationServer();
        com.valvanix.tech.api.UrlConfigManager.getInstance().checkWebServer();
        Log.d("SplashActivity", "All server detection initiated from Splash");

        // On first run the screen waits 5 s for an ad image, and a successful load shortens this
        // to 2 s from load time. Returning users wait 3 s.
        if (!AdvertStatistics.getBoolean("key_has_show_guide", false)) {
            presenter.loadUnloginImages();
            scheduleEnter(5);
        } else {
            adReady = true;
            scheduleEnter(3);
        }

        presenter.retry(); /* 获取开屏页上的文言 */

        // Until the privacy dialog is confirmed, the timer fires without navigating, and onConfirm
        // then opens the next screen.
        if (!AdvertStatistics.getBoolean("has_show_privacy_statement", false)) {
            PrivacyStatementDialog.show2(getSupportFragmentManager(), this);
        } else {
            PushAgent.getInstance(this).onAppStart();
            // Users who confirmed on an earlier launch keep the agreement flag set.
            if (!AgreementPrefs.getInstance(this).isAgreementAccepted()) {
                AgreementPrefs.getInstance(getApplicationContext())
                        .setAgreementAccepted(true);
            }
        }
    }

    private void startCountdown(final int totalCount) {
        countdownTv.setVisibility(View.VISIBLE);
        countdownTv.setText(getString(R.string.splash_count_down, totalCount));
        // Emits 0 through totalCount-1 one second apart, starting at once; with 3 the text reads
        // 3, 2, 1.
        Observable.intervalRange(0L, totalCount, 0L, 1L, TimeUnit.SECONDS)
                .compose(this.getLifecycleProvider())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(count -> updateCountdown(totalCount, count),
                        Throwable::printStackTrace);
    }

    private void scheduleEnter(final int delay/*seconds*/) {
        // Overwrites the stored disposable without disposing the old one, so callers must dispose
        // a pending timer first.
        disposable = Observable.timer(delay, TimeUnit.SECONDS)
                .compose(this.getLifecycleProvider())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> onDelayFinished(t)); // if enter directly without user clicking 'skip button'
    }

    private void enterNextScreen() {
        // The guide needs trade shown, a first run and a loaded ad. A first run whose ad image
        // failed goes to the main screen and leaves the guide flag unset, so the next launch tries
        // the guide again.
        if (AppConfigManager.getInstance().isShowTrade() && !AdvertStatistics.getBoolean("key_has_show_guide", false) && adReady) {
            GuideActivity.start3(this);
            AdvertStatistics.putBoolean("key_has_show_guide", true);
            UmengEventReporter.trackEvent(this, "splash_enter_event");
        } else {
            MainActivity.start(this);
        }
        finish();
    }

    /* 动态倒计时的方法 */
    private void updateCountdown(int totalCount, Long count) throws Exception {
        // Shows the seconds left: with 3 in total, count 0 shows 3 and count 2 shows 1.
        countdownTv.setText(getString(R.string.splash_count_down, totalCount - count));
    }

    private void onDelayFinished(Long t) throws Exception {
        // Navigates only after privacy consent; until then the dialog's confirm handler does it.
        if (AdvertStatistics.getBoolean("has_show_privacy_statement", false))
            enterNextScreen();
    }

    @Override
    public void showAdImages(List<String> imageUrls) {
        // Null or empty means there is no ad, and the pending timer ends the splash as scheduled.
        if (imageUrls == null || imageUrls.isEmpty()) {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.with(this)
                .load(imageUrls.get(0))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Cancels the first-run 5 s timer so it cannot fire alongside the new 2 s
                        // timer.
                        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
                        adReady = true;
                        scheduleEnter(2);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide apply its normal failure handling, and the
                        // pending timer still ends the splash.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void showPageContent (String pageContentStr) {
        pageContentTv.setText(pageContentStr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        FloatImgManager.getInstance().fetchFloatImg();
        countdownTv.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.startSplash();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending timer so it cannot navigate after the activity is gone.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    @OnClick(R.id.countdown_tv)
    public void onViewClick() {
        // A tap on the countdown enters the next screen at once, without waiting for the timer.
        enterNextScreen();
    }

    @Override
    public void onConfirm() {
        AdvertStatistics.putBoolean("has_show_privacy_statement", true); //已向用户提示隐私政策且用户已点击了“同意”。
        AgreementPrefs.getInstance(getApplicationContext()).setAgreementAccepted(true);
        PushNotificationHelper.initPush(getApplicationContext());
        // Cancels the timer, which would otherwise navigate again now that the privacy flag is
        // set.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        enterNextScreen();
    }
}
