/*
 * Shows a contract's name next to the price fields of BasePriceView, and flashes the row in the
 * rise or fall color each time a push changes the latest price. One ValueAnimator is created on
 * the first change and reused after that. A run still in progress is cancelled, both background
 * views are recolored for the new direction, and the animation restarts.
 */
package com.valvanix.tech.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.landavo.base.common.display.ScreenMetrics;

import java.math.BigDecimal;

/**
 * 带名称的价格条，价格变化时以动画闪烁背景色
 */
public class BarProductView extends BasePriceView {

    private ValueAnimator flashAnimator;

    @BindView(R.id.anim_bg_view)
    View animBgView;
    @BindView(R.id.anim_trans_view)
    View animTransView;
    @BindView(R.id.name_tv)
    TextView nameTv;

    public BarProductView(Context context) {
        this(context, null);
    }

    public BarProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_product_bar;
    }

    @Override
    protected void onLatestPriceChanged(BigDecimal latestPrice, BigDecimal previousPrice) {
        if (flashAnimator != null && flashAnimator.isRunning()) {
            flashAnimator.cancel();
        }
        if (flashAnimator == null) {
            // Over 500 ms the value goes from 0 to 1. The overlay slides left by one screen width,
            // while the alpha of both views rises to 0.15 at the midpoint and falls back; for
            // example, it is 0.075 at 0.25 and again at 0.75.
            flashAnimator = ValueAnimator.ofFloat(0, 1);
            flashAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    animTransView.setTranslationX(-ScreenMetrics.screenWidth * value);
                    value = value <= 0.5 ? value : 1 - value;
                    value = value * 0.3f;
                    animTransView.setAlpha(value);
                    animBgView.setAlpha(value);
                }
            });
            flashAnimator.setDuration(500);
        }
        // An equal price counts as a rise. When there is no earlier price the base class passes
        // zero, so a positive first price also counts as a rise.
        boolean isRise = latestPrice.compareTo(previousPrice) >= 0;
        animTransView.setBackgroundResource(isRise ? R.drawable.shape_flash_rise : R.drawable.shape_flash_fall);
        animBgView.setBackgroundColor(ContextCompat.getColor(getContext(), isRise ? R.color.color_rise : R.color.color_fall));
        flashAnimator.start();
    }

    public void bindProductInfo(ContractPriceInfo productInfoResponse) {
        super.bindPriceInfo(productInfoResponse);
        nameTv.setText(productInfoResponse.getContractName());
    }
}
