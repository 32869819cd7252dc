/*
 * Builds the LinePagerIndicator variants drawn behind tab titles, returning a new instance on each
 * call. Two variants set mode 2 with a fixed width and a 2 dp line. The others leave the mode
 * unset and set only a tall line height, a corner radius from a dimension resource and a fill
 * color, which gives a rounded block rather than an underline. Colors and dimensions come from the
 * base module's R.
 */
package com.valvanix.tech.utils.indicator;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.valvanix.tech.base.R;
import com.landavo.base.common.display.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Tab 指示器样式工厂
 */
public class TabIndicatorStyles {

    // ====== 基础滑块样式 ======

    /**
     * 底部短线指示器 — 线宽 20dp、线高 2dp，tab_text 颜色
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator createPrimaryIndicator(Context context) {
        LinePagerIndicator lp = new LinePagerIndicator(context);
        lp.setMode(2);
        lp.setLineWidth(DensityUtils.dp2px(20));
        lp.setLineHeight(DensityUtils.dp2px(2));
        // A 1 dp radius is half the 2 dp line height, which rounds the line's ends fully.
        lp.setRoundRadius(DensityUtils.dp2px(1));
        lp.setColors(ContextCompat.getColor(context, R.color.tab_text));
        return lp;
    }

    /**
     * 师傅主页滑块 — 高 28dp 的圆角滑块，color_master_magic 颜色
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator createMasterIndicator(Context context) {
        LinePagerIndicator lp = new LinePagerIndicator(context);
        // No mode or width is set, so the block's width follows LinePagerIndicator's own default.
        lp.setLineHeight(DensityUtils.dp2px(28));
        // The radius is taken in pixels straight from the dimen resource, while the height goes
        // through DensityUtils.dp2px.
        lp.setRoundRadius(context.getResources().getDimensionPixelSize(R.dimen.normal_master_corner_radius));
        lp.setColors(ContextCompat.getColor(context, R.color.color_master_magic));
        return lp;
    }

    /**
     * 交易风格滑块 — 高 26dp 的白色圆角滑块
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator createTradeIndicator(Context context) {
        LinePagerIndicator lp = new LinePagerIndicator(context);
        lp.setLineHeight(DensityUtils.dp2px(26));
        lp.setRoundRadius(context.getResources().getDimensionPixelSize(R.dimen.normal_trade_corner_radius));
        lp.setColors(ContextCompat.getColor(context, R.color.white));
        return lp;
    }

    /**
     * 深色滑块 — 高 28dp，color_333 填充
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator createDarkIndicator(Context context) {
        LinePagerIndicator lp = new LinePagerIndicator(context);
        lp.setLineHeight(DensityUtils.dp2px(28));
        // Uses the same normal_master_corner_radius and 28 dp height as createMasterIndicator and
        // differs only in fill color.
        lp.setRoundRadius(context.getResources().getDimensionPixelSize(R.dimen.normal_master_corner_radius));
        lp.setColors(ContextCompat.getColor(context, R.color.color_333));
        return lp;
    }

    /**
     * 浅灰填充滑块 — 高 35dp，color_F8F8F8 填充
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator createGrayIndicator(Context context) {
        LinePagerIndicator lp = new LinePagerIndicator(context);
        lp.setLineHeight(DensityUtils.dp2px(35));
        // Reuses normal_trade_corner_radius from createTradeIndicator, with a taller 35 dp block.
        lp.setRoundRadius(context.getResources().getDimensionPixelSize(R.dimen.normal_trade_corner_radius));
        lp.setColors(ContextCompat.getColor(context, R.color.color_F8F8F8));
        return lp;
    }

    /**
     * 深色下划线指示器 — 线宽 21dp、线高 2dp，color_333 颜色
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator createDarkLineIndicator(Context context) {
        LinePagerIndicator lp = new LinePagerIndicator(context);
        lp.setMode(2);
        // Same shape as createPrimaryIndicator except for a 21 dp width and color_333.
        lp.setLineWidth(DensityUtils.dp2px(21));
        lp.setLineHeight(DensityUtils.dp2px(2));
        lp.setRoundRadius(DensityUtils.dp2px(1));
        lp.setColors(ContextCompat.getColor(context, R.color.color_333));
        return lp;
    }
}
