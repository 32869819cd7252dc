/*
 * Settings screen that shows the cache size and routes taps to about, account, account deletion,
 * follow-order settings, cache clearing and logout, hiding options that do not apply. On every
 * resume the follow and logout buttons are recomputed from app config and login state. Each resume
 * also asks SettingPresenter for the delete-account flag, which calls back into
 * updateUnsubscribeVisibility. Cache clearing asks for confirmation first, deletes on an IO thread
 * and resets the size label on the main thread.
 */
package com.valvanix.tech.modules.setting;

import android.content.DialogInterface;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.about.AboutActivity;
import com.valvanix.tech.modules.account.userinfo.UserInfoActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.trade.follow.setting.FollowOrderSettingActivity;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.cache.CacheManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Registered under the same path that start() navigates to, so the two must change together.
 */
@Route(path = "/app/setting")
public class SettingActivity extends BaseActivity {

    @BindView(R.id.cache_size_tv)
    TextView cacheSizeTv;

    @BindView(R.id.logout_btn)
    View logoutBtn;

    @BindView(R.id.follow_setting_btn)
    View followSettingBtn;

    @BindView(R.id.unsubscribe_btn)
    View unsubscribeBtn;

    /**
     * The injected presenter holds this activity and calls updateUnsubscribeVisibility when the
     * config reply arrives.
     */
    @Inject
    SettingPresenter presenter;

    /**
     * Navigates by path rather than by class, so no Context argument is needed.
     */
    public static void start() {
        ARouter.getInstance()
                .build("/app/setting")
                .navigation();
    }

    @Override
    protected void initView() {
        setTitle(R.string.setting);
    }

    @Override
    protected void initData() {
        // The cache size is read only once here; after clearing, clearCache sets the label to zero
        // instead of reading the size again.
        updateCacheSize(CacheManager.getTotalCacheSize());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done in onResume rather than initData, so coming back from login or other screens
        // refreshes the buttons.
        followSettingBtn.setVisibility(AppConfigManager.getInstance().isShowTrade() ? View.VISIBLE : View.GONE);
        logoutBtn.setVisibility(!UserManager.getInstance().isLoggedIn() ? View.GONE : View.VISIBLE);
        // Asynchronous: the unsubscribe button keeps its earlier visibility until the reply
        // arrives, and still keeps it if the reply has no usable status.
        presenter.fetchDeleteAccountStatus();
    }

    @OnClick({R.id.about_btn, R.id.account_layout, R.id.unsubscribe_btn, R.id.logout_btn, R.id.follow_setting_btn,
            R.id.clean_cache_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_btn:
                AboutActivity.start(this);
                break;
            case R.id.account_layout: //个人信息
                UserInfoActivity.start();
                break;
            case R.id.unsubscribe_btn: //注销账号
                UnsubscribeActivity.start(this);
                break;
            case R.id.logout_btn:
                showLogoutDialog();
                break;
            case R.id.follow_setting_btn:
                // A logged-out tap goes to login with a source tag and returns without opening the
                // follow settings.
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginActivity.navigateToLogin("我的-设置-跟单");
                    return;
                }
                FollowOrderSettingActivity.start(this);
                break;
            case R.id.clean_cache_btn:
                showClearCacheDialog();
                break;
        }
    }

    public void updateUnsubscribeVisibility(String deleteAccountStatus) {
        // Case-sensitive match on the string true, so e.g. TRUE hides the button; it also stays
        // hidden whenever the user is logged out.
        boolean visible = "true".equals(deleteAccountStatus) && UserManager.getInstance().isLoggedIn();
        unsubscribeBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void updateCacheSize(long size) {
        // Turns a byte count into a readable size string for the current locale.
        cacheSizeTv.setText(Formatter.formatFileSize(this, size));
    }

    private void showClearCacheDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.tips)
                .setMessage(R.string.clean_cache_tips)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        clearCache();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .show();
    }

    private void showLogoutDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.logout)
                .setMessage(R.string.logout_tips)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logs out before finishing, so the screen closes only after the session
                        // state is cleared.
                        UserManager.getInstance().logout();
                        dialog.dismiss();
                        finish();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    private void clearCache() {
        // The loading dialog stays up until the subscriber dismisses it after the clear.
        showLoadingDialogById(R.string.clean_cache_ing, true);
        // The clear runs on the IO scheduler and its result is delivered on the main thread, where
        // the views can be updated.
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                CacheManager.clearAllCache();
                // The emitted value is only a signal that the clear finished; the consumer ignores
                // it.
                emitter.onNext(1L);
            }
        }).subscribeOn(Schedulers.io())
                .compose(getLifecycleProvider())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long o) throws Exception {
                        dismissLoading();
                        // Shows zero rather than measuring the cache again.
                        updateCacheSize(0);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
