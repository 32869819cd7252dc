/*
 * Base fragment implementing BaseView: it injects in onAttach, inflates its layout once and caches
 * it in rootView, and on that first inflation finds loading_view, binds ButterKnife, wires retry,
 * then calls initViews and initData2. Later onCreateView calls reuse the cached view, so this
 * setup runs once per fragment instance. Inline states go to the optional loadingView, and modal
 * loading uses a dialog on the child fragment manager.
 */
package com.landavo.base.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.landavo.base.R;
import com.landavo.base.views.LoadingDialog;
import com.landavo.base.views.LoadingStateView;

import javax.inject.Inject;

public abstract class BaseFragment extends com.trello.rxlifecycle3.components.support.RxFragment implements BaseContract.BaseView,
        dagger.android.support.HasSupportFragmentInjector {
    protected @Nullable
    LoadingStateView loadingView;

    /**
     * Survives onDestroyView; subclasses such as BaseListFragment look up their views in it from
     * initViews.
     */
    protected View rootView;

    @Inject
    dagger.android.DispatchingAndroidInjector<Fragment> activityInjector;

    /**
     * 进度条弹窗
     */
    private LoadingDialog loadingDialog;

    protected abstract @LayoutRes
    int getLayoutId();

    protected abstract void initViews();

    /**
     * Called after initViews, on the first onCreateView only.
     */
    protected abstract void initData2();

    protected void onRetry() {

    }

    /**
     * 空数据时显示的文字，子类可重写
     */
    protected @StringRes
    int getEmptyStringRes() {
        return R.string.load_no_data;
    }

    private void initRetryListener() {
        if (loadingView != null) {
            loadingView.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection precedes super.onAttach so injected fields exist for the rest of the
        // lifecycle.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            loadingView = rootView.findViewById(R.id.loading_view);
            ButterKnife.bind(this, rootView);
            initRetryListener();
            initViews();
            initData2();
        }
        // A cached view may still sit in the previous container, and adding a view that already
        // has a parent throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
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
        // Hosted by the child fragment manager, so the dialog belongs to this fragment.
        loadingDialog.show(getChildFragmentManager(), "LoadingDialog");
        loadingDialog.setMessage(text);
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            // State-loss dismissal avoids the exception a plain dismiss throws after state is
            // saved; clearing the field makes repeat calls no-ops.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        if (loadingView != null)
            loadingView.showLoading();
    }

    @Override
    public void showEmpty() {
        if (loadingView != null)
            loadingView.showEmpty(getEmptyStringRes());
    }

    @Override
    public void showError() {
        if (loadingView != null)
            loadingView.showError();
    }

    @Override
    public void hideLoading() {
        if (loadingView != null)
            loadingView.hide();
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return activityInjector;
    }

    @Override
    public void finish() {
        // getActivity is null once the fragment is detached, so call this only while it is
        // attached.
        getActivity().finish();
    }

    @Override
    public <T> com.trello.rxlifecycle3.LifecycleTransformer<T> getLifecycleProvider() {
        return bindToLifecycle();
    }
}
