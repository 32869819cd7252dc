/*
 * Overlay that shows one of three states in the same area: a loading animation, a network error
 * panel or a no-data panel. The error and no-data panels come from ViewStubs that are inflated the
 * first time they are needed and reused afterwards. Until then, getNoDataIv, getNoDataTv and
 * getNoDataRefreshBtn return null. Each show method makes the overlay visible and hides the other
 * states, and hide hides the whole overlay. A retry listener is attached only when a panel is
 * inflated, so it must be set before that panel first appears.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.valvanix.tech.R;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.views.LoadingStateView;

/**
 * Overlay switching between loading, network-error and no-data states.
 */
public class LoadingView extends RelativeLayout implements LoadingStateView {

    private FrameLayout rootLayout;
    public LinearLayout loadingLayout;
    /**
     * A ViewStub can be inflated only once, so the inflated layouts are kept and the null checks
     * below decide whether to inflate or just show them.
     */
    private ViewStub errorStub, noDataStub;
    private LottieAnimationView lottieView;
    private LinearLayout errorLayout, noDataLayout;
    private TextView errorText, noDataText;
    private ImageView noDataIcon;
    private TextView  noDataRefreshBtn;

    private View.OnClickListener retryListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_loading, this);
        loadingLayout = (LinearLayout) findViewById(R.id.loading);
        rootLayout = (FrameLayout) findViewById(R.id.root_view);
        lottieView = (LottieAnimationView) findViewById(R.id.loading_iv);
        errorStub = (ViewStub) findViewById(R.id.net_err_view_stub);
        noDataStub = (ViewStub) findViewById(R.id.no_data_view_stub);
    }

    @Override
    public void showNetError() {
        setVisibility(VISIBLE);
        loadingLayout.setVisibility(GONE);
        lottieView.setVisibility(GONE);
        // The animation is paused while the loading state is hidden.
        lottieView.pauseAnimation();
        if (noDataLayout != null) {
            noDataLayout.setVisibility(GONE);
        }
        if (errorLayout != null) {
            errorLayout.setVisibility(VISIBLE);
        } else {
            // On first use the stub is inflated and is visible right away, so it needs no
            // setVisibility call.
            errorLayout = (LinearLayout) errorStub.inflate();
            errorText = (TextView) errorLayout.findViewById(R.id.net_err_tv);
            if (retryListener != null) {
                errorLayout.setOnClickListener(retryListener);
            }
        }
    }

    @Override
    public void showNoDataRes(int resId) {
        // An icon of 0 keeps the panel's current image.
        showNoData(getResources().getString(resId), 0);
    }

    @Override
    public void showNoData(String text, int icon) {
        setVisibility(VISIBLE);
        loadingLayout.setVisibility(GONE);
        lottieView.setVisibility(GONE);
        lottieView.pauseAnimation();

        if (noDataLayout != null) {
            noDataLayout.setVisibility(VISIBLE);
        } else {
            noDataLayout = (LinearLayout) noDataStub.inflate();
            noDataText = (TextView) noDataLayout.findViewById(R.id.no_data_tv);
            noDataIcon = (ImageView) noDataLayout.findViewById(R.id.no_data_iv);
            noDataRefreshBtn =(TextView) noDataLayout.findViewById(R.id.no_data_refresh_btn);
            if (retryListener != null) {
                noDataLayout.setOnClickListener(retryListener);
            }
        }

        if (errorLayout != null) {
            errorLayout.setVisibility(GONE);
        }

        // Empty text keeps the label's current text, which is the layout default or the last text
        // set.
        if (!TextUtils.isEmpty(text) && noDataText != null) {
            noDataText.setText(text);
        }
        if (icon != 0 && noDataIcon != null) {
            noDataIcon.setImageResource(icon);
        }
    }

    @Override
    public void showLoading() {
        setVisibility(VISIBLE);
        loadingLayout.setVisibility(VISIBLE);
        lottieView.setVisibility(VISIBLE);
        lottieView.playAnimation();
        if (noDataLayout != null) {
            noDataLayout.setVisibility(GONE);
        }
        if (errorLayout != null) {
            errorLayout.setVisibility(GONE);
        }
    }

    public void clearRootBackground() {
        rootLayout.setBackgroundColor(0);
    }

    public ImageView getNoDataIv() {
        return noDataIcon;
    }

    public TextView getNoDataTv() {
        return noDataText;
    }


    @Override
    public void hide() {
        setVisibility(GONE);
        lottieView.playAnimation();
    }

    @Override
    public boolean isLoading() {
        // The loading state counts only when both the overlay and its loading layout are visible,
        // so a visible error or no-data state returns false.
        return getVisibility() == VISIBLE && loadingLayout.getVisibility() == VISIBLE;
    }

    @Override
    public void setRetryListener(OnClickListener listener) {
        // This only affects panels not yet inflated, because inflated ones already have their
        // listener or none.
        retryListener = listener;
    }

    public TextView getNoDataRefreshBtn(){
        return noDataRefreshBtn;
    }

    /**
     * bottom is in dp and is converted to pixels. A ViewStub passes its layout params to the view
     * it inflates, so this moves the no-data panel only if it is called before the first
     * showNoData. The cast requires the stub's parent to be a FrameLayout.
     */
    public void setParams(int bottom) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) noDataStub.getLayoutParams();
        params.setMargins(0,0,0, DensityUtils.dp2px(bottom));
        noDataStub.setLayoutParams(params);
    }
}
