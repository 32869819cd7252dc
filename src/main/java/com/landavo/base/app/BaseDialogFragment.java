/*
 * Base dialog screen: dagger-android injection in onAttach, a no-title DialogTheme in onCreate,
 * and in onCreateView the subclass layout is inflated and bound before initData and then initViews
 * run. onStart then sizes and positions the window from overridable hooks. It can also show a
 * nested loading dialog through its child fragment manager.
 */
package com.landavo.base.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavo.base.R;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.views.LoadingDialog;

import javax.inject.Inject;

public abstract class BaseDialogFragment extends com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment implements dagger.android.support.HasSupportFragmentInjector,
        BaseContract.DialogView, BaseContract.LifecycleProvider {
    private Unbinder unbinder;

    /**
     * Injected in onAttach and served to child fragments through supportFragmentInjector.
     */
    @Inject
    dagger.android.DispatchingAndroidInjector<Fragment> activityInjector;

    private LoadingDialog loadingDialog;

    protected abstract @LayoutRes
    int getLayoutId();

    @Override
    public <T> com.trello.rxlifecycle3.LifecycleTransformer<T> getLifecycleProvider() {
        return bindToLifecycle();
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return activityInjector;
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
        // The child fragment manager ties the loading dialog to this fragment rather than to the
        // activity.
        loadingDialog.show(getChildFragmentManager(), "LoadingDialog");
        loadingDialog.setMessage(text);
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection precedes super.onAttach so injected fields exist before any later lifecycle
        // step.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is DialogFragment.STYLE_NO_TITLE; the style must be set in onCreate, before the dialog
        // is built.
        setStyle(1, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // initData runs before initViews here, the reverse of BaseFragment, so initData cannot
        // rely on work done in initViews.
        initData();
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is used as an embedded view rather than as a dialog;
        // window setup is then skipped.
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // A transparent window background leaves only the inflated layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        int animStyle = getAnimStyle();

        // Returning 0 from getAnimStyle keeps the theme's window animation.
        if (animStyle != 0) {
            params.windowAnimations = animStyle;
        }
        params.gravity = getGravity();
        params.width = getDialogWidth();
        params.height = getDialogHeight();
        window.setAttributes(params);
    }

    protected int getAnimStyle() {
        return R.style.DialogAnim;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getDialogWidth() {
        // Width is 300dp capped at screen width minus 32dp: if dpToPx yields 900 and 96 on a
        // 1080px screen, min(900, 984) = 900; on a 720px screen, min(900, 624) = 624.
        // ScreenMetrics is initialized in BaseApp.onCreate.
        int sWidth = ScreenMetrics.screenWidth;
        int padding = DensityUtils.dpToPx(32.0F);
        int width = DensityUtils.dpToPx(300.0F);
        return Math.min(width, sWidth - padding);
    }

    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected abstract void initData();

    protected abstract void initViews();
}
