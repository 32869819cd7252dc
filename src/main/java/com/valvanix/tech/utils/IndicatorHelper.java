/*
 * Builds a horizontal tab strip in a MagicIndicator from an array of titles and passes taps to a
 * caller callback. A CommonNavigator gets an adapter that takes its count and labels from titles.
 * The adapter supplies one line indicator in color_main and bold 16-size titles that switch
 * between title_color and content_color. Selection is driven by a FragmentContainerHelper rather
 * than a ViewPager, so within this code the highlighted tab changes only when a title is tapped.
 */
package com.valvanix.tech.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.valvanix.tech.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class IndicatorHelper {
    /**
     * titles must be non-null: getCount reads its length, each title view reads one element, and a
     * tap reports the 0-based index into it.
     */
    public static void bindIndicator(Context mContext, MagicIndicator magicIndicator,
                                     String[] titles, IndicatorItemClickListener listener) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // This helper is local, captured by every click lambda below and attached to
        // magicIndicator at the end. Here it is the only thing that moves the indicator.
        final net.lucode.hackware.magicindicator.FragmentContainerHelper indicator = new net.lucode.hackware.magicindicator.FragmentContainerHelper();
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator linePagerIndicator =
                        new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                // 60.0F is passed as is, unlike TabIndicatorStyles, which runs its widths through
                // DensityUtils.dp2px.
                linePagerIndicator.setLineWidth(60.0F);
                // Colors are resolved with mContext, the caller's context, while the indicator and
                // title views are built with the context the navigator passes in.
                linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.color_main));
                return linePagerIndicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView simplePagerTitleView =
                        new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.title_color));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.content_color));
                // indicator.handlePageSelected(index) runs on every tap, before the listener and even when the
                // listener is null.
                simplePagerTitleView.setOnClickListener(view -> {
                    indicator.handlePageSelected(index);
                    if (listener != null) {
                        listener.onItemClick(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        // With adjust mode off, each title keeps its own width instead of all titles being
        // stretched to share the strip width.
        commonNavigator.setAdjustMode(false);
        magicIndicator.setNavigator(commonNavigator);
        indicator.attachMagicIndicator(magicIndicator);
    }

    /**
     * Called with the tapped tab's index into titles, after the indicator has already been moved
     * to it.
     */
    public interface IndicatorItemClickListener {
        void onItemClick(int position);
    }
}
