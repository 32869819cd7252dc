/*
 * Base screen that gives each subclass a toolbar, inline loading-state views, modal loading
 * dialogs and Rx lifecycle binding, and answers presenters through BaseContract.BaseView. onCreate
 * runs a fixed order: inject, super, reset the font scale, inflate getLayoutId(), look up optional
 * views by fixed ids, bind ButterKnife, wire the toolbar and retry listeners, then run the
 * subclass's initView and initData. Optional views stay null when the layout lacks their id, so
 * every use of them is null-checked.
 */
package com.landavo.base.app;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavo.base.R;
import com.landavo.base.views.LoadingDialog;
import com.landavo.base.views.LoadingStateView;
import com.landavo.base.views.RechargeLoadingDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import javax.inject.Inject;

public abstract class BaseActivity extends RxAppCompatActivity implements BaseContract.BaseView, dagger.android.support.HasSupportFragmentInjector {
    /**
     * Found by R.id.toolbar in onCreate; null when the layout has no such view, which makes
     * setupToolbar a no-op.
     */
    protected @Nullable
    Toolbar toolbar;
    /**
     * Target of both setTitle overrides; the toolbar's own title is cleared so that text appears
     * through this view.
     */
    protected @Nullable
    TextView titleView;
    /**
     * Both loading-state views get the same onRetry listener and receive every state call, so a
     * layout may carry either or both.
     */
    protected @Nullable
    LoadingStateView loadingView;
    protected @Nullable
    LoadingStateView rechargeLoadingView;

    private Unbinder unbinder;

    /**
     * Filled during AndroidInjection.inject in onCreate and handed to child fragments through
     * supportFragmentInjector.
     */
    @Inject
    dagger.android.DispatchingAndroidInjector<Fragment> activityInjector;

    /**
     * Each show method calls dismissLoading before creating a fresh dialog, so at most one of
     * these two fields is non-null.
     */
    private LoadingDialog loadingDialog;
    private RechargeLoadingDialog rechargeLoadingDialog;

    private void setupToolbar() {
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation (up) icon closes this activity rather than navigating to a parent screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The title is cleared on both the toolbar and the action bar so that only titleView shows
        // text.
        toolbar.setTitle(null);
        getSupportActionBar().setTitle(null);
    }

    private void setupViews() {
        initHook();
        setupToolbar();

        if (loadingView != null)
            loadingView.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });

        if (rechargeLoadingView != null)
            rechargeLoadingView.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });

    }

    private void initHook() {

    }

    protected abstract void initView();

    /**
     * Does nothing by default, so a retry tap has no effect unless a subclass overrides this to
     * reload.
     */
    protected void onRetry() {

    }

    protected abstract @LayoutRes
    int getLayoutId();

    protected abstract void initData();

    public void showRechargeLoadingById(int stringResId, boolean cancelable) {
        String text = getString(stringResId);
        showRechargeLoading(text, cancelable);
    }

    public void showRechargeLoading(String text, boolean cancelable) {
        // Closes any plain or recharge dialog first, so only one dialog is tracked and shown at a
        // time.
        dismissLoading();
        rechargeLoadingDialog = new RechargeLoadingDialog();
        rechargeLoadingDialog.setCancelable(cancelable);
        rechargeLoadingDialog.show(getSupportFragmentManager(), "RechargeLoadingDialog");
        rechargeLoadingDialog.setMessage(text);
    }

    public void hideActionBar() {
        androidx.appcompat.app.ActionBar sActionBar = getSupportActionBar();
        if (sActionBar != null)
            sActionBar.hide();
    }

    public void showActionBar() {
        androidx.appcompat.app.ActionBar sActionBar = getSupportActionBar();
        if (sActionBar != null)
            sActionBar.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so activityInjector is already set when fragments
        // restored during super.onCreate ask supportFragmentInjector for it.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that views inflated below use a font scale of 1.0.
        resetFontScale();
        setContentView(getLayoutId());
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        loadingView = findViewById(R.id.loading_view);
        rechargeLoadingView = findViewById(R.id.recharge_loading_view);
        // Binding comes after setContentView because it resolves views from the layout just set.
        unbinder = ButterKnife.bind(this);
        // setupViews precedes initView so subclasses find the toolbar and retry listeners already
        // wired; initData runs last.
        setupViews();
        initView();
        initData();
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy, with state-loss dismissal since state may
        // already be saved.
        dismissLoading();
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Overrides Activity.setTitle without calling super, so only titleView changes; nothing
     * happens when the layout has no toolbar_title.
     */
    @Override
    public void setTitle(@StringRes int titleId) {
        if (titleView != null)
            titleView.setText(titleId);
    }

    @Override
    public void showLoadingDialogById(int stringResId, boolean cancelable) {
        String text = getString(stringResId);
        showLoadingDialog2(text, cancelable);
    }

    @Override
    public void showLoadingDialog2(String text, boolean cancelable) {
        dismissLoading();
        loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
        loadingDialog.setMessage(text);
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss raises
            // after onSaveInstanceState, e.g. when called from onDestroy or a late callback.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        if (rechargeLoadingDialog != null) {
            rechargeLoadingDialog.dismissAllowingStateLoss();
            rechargeLoadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        if (loadingView != null)
            loadingView.showLoading();
        if (rechargeLoadingView != null)
            rechargeLoadingView.showLoading();
    }

    @Override
    public void showEmpty() {
        if (loadingView != null)
            loadingView.showEmpty(R.string.load_no_data);
        if (rechargeLoadingView != null)
            rechargeLoadingView.showEmpty(R.string.load_no_data);
    }

    @Override
    public void showError() {
        if (loadingView != null)
            loadingView.showError();
        if (rechargeLoadingView != null)
            rechargeLoadingView.showError();
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null)
            titleView.setText(title);
    }

    @Override
    public void hideLoading() {
        if (loadingView != null)
            loadingView.hide();
        if (rechargeLoadingView != null)
            rechargeLoadingView.hide();
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        // Lets fragments hosted here be injected from this activity's injector in their onAttach.
        return activityInjector;
    }

    // 兼容大字体
    public void resetFontScale() {
        // Forces fontScale to 1.0 on this Resources' configuration, so a system font size of, say,
        // 1.3 still renders sp text as at 1.0; onCreate calls this before inflating.
        Resources res = getResources();
        Configuration configuration = res.getConfiguration();
        float fontScale = configuration.fontScale;
        configuration.fontScale = 1.0f;
        res.updateConfiguration(configuration, res.getDisplayMetrics());
    }

    @Override
    public <T> com.trello.rxlifecycle3.LifecycleTransformer<T> getLifecycleProvider() {
        // bindToLifecycle yields a transformer that ends a stream at the lifecycle event opposite
        // the current one, e.g. onDestroy for a subscription made in onCreate.
        return bindToLifecycle();
    }
}
