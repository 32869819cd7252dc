/*
 * Builds MagicIndicator title views in several fixed styles, each from a tab index, its text and
 * an optional click callback. A click only forwards the index to TabClickListener and never
 * changes the selected tab itself, so the caller must move the pager or indicator. The
 * SimplePagerTitleView and ClipPagerTitleView variants let the library switch colors on selection.
 * The two CommonPagerTitleView variants inflate a layout and restyle it in their own onSelected
 * and onDeselected callbacks. createExpertTitle also reads and writes two static fields shared by
 * every call.
 */
package com.valvanix.tech.utils.indicator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.valvanix.tech.base.R;
import com.landavo.base.common.display.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab 标题视图工厂
 */
public class TabTitleFactory {

    /**
     * Tab 点击回调
     */
    public interface TabClickListener {
        /**
         * index is the position the title view was created for, captured when the view was built.
         */
        void onTabClick(int index);
    }

    /**
     * 标题变化回调
     */
    public interface TitleChangeListener {
        void onTitleChanged(String newTitle);
    }

    /**
     * 专家解读标签的全局开关标志
     * <p>
     * 控制全局是否显示提示 hint
     */
    public static boolean enabled = true;

    /**
     * 专家解读标签的局部开关标志
     * <p>
     * 非 0 时才显示提示 hint。
     */
    public static int hintShown = 0;

    /**
     * 创建专家解读标签
     * <p>
     * 结构层次：
     * <ul>
     *   <li>第一层：magic_chance_layout.xml 布局</li>
     *   <li>第二层：TextView 标题</li>
     *   <li>第三层：ImageView 提示图标（全局开关 {@link #enabled} + 局部标志 {@link #hintShown} 控制）</li>
     * </ul>
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createExpertTitle(Context context,
                                                                             int index, String title,
                                                                             TabClickListener clickListener,
                                                                             boolean flag) {
        // Title text and hint icon live in one inflated view. The hint's visibility is decided
        // once below, and afterwards the code here only ever hides it.
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView pagerTitleView =
                new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(context);
        pagerTitleView.setContentView(R.layout.magic_chance_layout);
        // title_tv must sit directly in a ConstraintLayout inside magic_chance_layout, or the cast
        // on the next line fails.
        TextView titleTv = pagerTitleView.findViewById(R.id.title_tv);
        ConstraintLayout.LayoutParams lp = ((ConstraintLayout.LayoutParams) titleTv.getLayoutParams());
        // The first tab gets a 10 dp left margin and every later tab 24 dp, so the gap between two
        // tabs comes from the right-hand tab's margin.
        if (index == 0) {
            lp.leftMargin = DensityUtils.dp2px(10);
        } else {
            lp.leftMargin = DensityUtils.dp2px(24);
        }
        titleTv.setLayoutParams(lp);
        ImageView hintIv = pagerTitleView.findViewById(R.id.hint_iv);
        titleTv.setText(title);
        // hintShown is static, so once any call passes flag false it stays 1 for every later
        // expert title until other code resets it. Example: flag true with hintShown 0 hides the
        // hint. A later call with flag false sets it to 1, and that title and the ones built after
        // it can show the hint.
        if (!flag) hintShown = 1;
        // All three conditions must hold: enabled is true, the TextView's text is exactly 专家解读,
        // and hintShown is non-zero. Any other title always gets GONE.
        hintIv.setVisibility(enabled && titleTv.getText().equals("专家解读") && hintShown != 0 ? View.VISIBLE : View.GONE);
        // onSelected applies the 20sp bold tab_text style and onDeselected the 18sp plain color_999 style. Each resets
        // size, typeface and color, so either can follow the other.
        pagerTitleView.setOnPagerTitleChangeListener(new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int i1) {
                // Hidden when onSelected gets 1 as its first argument. Nothing in this view makes the hint
                // visible again.
                if (i == 1) {
                    hintIv.setVisibility(View.GONE);
                }
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                titleTv.setTypeface(Typeface.DEFAULT_BOLD);
                titleTv.setTextColor(ContextCompat.getColor(context, R.color.tab_text));
            }

            @Override
            public void onDeselected(int i, int i1) {
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleTv.setTypeface(Typeface.DEFAULT);
                titleTv.setTextColor(ContextCompat.getColor(context, R.color.color_999));
            }

            // Left empty on purpose: styling changes only in onDeselected and onSelected.
            @Override
            public void onEnter(int i, int i1, float v, boolean b) {

            }

            @Override
            public void onLeave(int i, int i1, float v, boolean b) {

            }
        });
        // The tab 1 hint is hidden only when a clickListener is given. With a null listener, a
        // click does nothing at all.
        pagerTitleView.setOnClickListener((view) -> {
            if (clickListener != null) {
                if (index == 1) {
                    hintIv.setVisibility(View.GONE);
                }
                clickListener.onTabClick(index);
            }
        });
        return pagerTitleView;
    }

    /**
     * 文本标题 — 经典风格
     * <p>
     * 14sp，未选中 content_color，选中 title_color。
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createTextTitle(Context context, int index, String title,
                                                               TabClickListener clickListener) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText(title);
        clipPagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.content_color));
        // The clip color paints the part of the text the selection covers while scrolling, so a
        // fully selected title shows in title_color.
        clipPagerTitleView.setClipColor(ContextCompat.getColor(context, R.color.title_color));
        // The size is converted to pixels with sp2px before setTextSize. The SimplePagerTitleView titles instead
        // pass sp with COMPLEX_UNIT_SP.
        clipPagerTitleView.setTextSize(DensityUtils.sp2px(14));
        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null clickListener the tap is a no-op, and the same guard recurs in every
                // factory below.
                if (clickListener != null) clickListener.onTabClick(index);
            }
        });
        return clipPagerTitleView;
    }

    /**
     * 加粗文本 — 17sp 加粗
     * <p>
     * 未选中 color_333，选中 tab_text。
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createBoldTitle(Context context, int index, String title,
                                                              TabClickListener clickListener) {
        // The library swaps the two colors on select and deselect, while the 17 sp size and bold
        // typeface stay fixed in both states.
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(title);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_333));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.tab_text));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onTabClick(index);
            }
        });
        return titleView;
    }

    /**
     * 点击裁剪标题 — 带内边距布局
     * <p>
     * 未选中 color_333，选中 white，内边距 20dp，15sp。
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createPaddedTitle(Context context, int index, String title,
                                                             TabClickListener clickListener) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText(title);
        // 20 dp of left and right padding widens the title around its text, while top and bottom
        // stay 0.
        clipPagerTitleView.setPadding(DensityUtils.dp2px(20), 0, DensityUtils.dp2px(20), 0);
        clipPagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        clipPagerTitleView.setClipColor(ContextCompat.getColor(context, R.color.white));
        clipPagerTitleView.setTextSize(DensityUtils.sp2px(15));
        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onTabClick(index);
            }
        });
        return clipPagerTitleView;
    }

    /**
     * 卡片式切换标题（师傅主页）
     * <p>
     * 选中：bg_master_page_title_nomarl 背景、显示下划线、加粗；未选中：bg_master_page_title_checked 背景、顶部间距 4dp。
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createMasterTitle(Context context, int index,
                                                                           String title,
                                                                           TabClickListener clickListener) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView pagerTitleView =
                new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(context);
        // magic_master_layout must provide container_root, title_tv and line_view.
        // container_root's LayoutParams are cast to FrameLayout.LayoutParams in both callbacks, so
        // it must be added directly to the FrameLayout-based title view.
        pagerTitleView.setContentView(R.layout.magic_master_layout);
        ConstraintLayout containerRoot = pagerTitleView.findViewById(R.id.container_root);
        TextView titleView = pagerTitleView.findViewById(R.id.title_tv);
        View lineView = pagerTitleView.findViewById(R.id.line_view);
        titleView.setText(title);
        pagerTitleView.setOnPagerTitleChangeListener(new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int i, int i1) {
                // onDeselected and onSelected each set background, top margin, line visibility, color and typeface. So
                // every switch fully overwrites the previous state: 4 dp top margin here, 0 dp in
                // onSelected.
                containerRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_master_page_title_checked));
                FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) containerRoot.getLayoutParams());
                // An unselected card sits 4 dp lower than the selected one, which onSelected
                // resets to 0 dp.
                lp.topMargin = DensityUtils.dp2px(4);
                containerRoot.setLayoutParams(lp);
                // The underline shows only on the selected card.
                lineView.setVisibility(View.GONE);
                titleView.setTextColor(ContextCompat.getColor(context, R.color.color_666));
                titleView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onSelected(int i, int i1) {
                containerRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_master_page_title_nomarl));
                FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) containerRoot.getLayoutParams());
                lp.topMargin = DensityUtils.dp2px(0);
                containerRoot.setLayoutParams(lp);
                lineView.setVisibility(View.VISIBLE);
                titleView.setTextColor(ContextCompat.getColor(context, R.color.color_333));
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            // Scroll progress is ignored, so the card changes state in a single step.
            @Override
            public void onEnter(int i, int i1, float v, boolean b) {

            }

            @Override
            public void onLeave(int i, int i1, float v, boolean b) {

            }
        });
        pagerTitleView.setOnClickListener((view) -> {
            if (clickListener != null) clickListener.onTabClick(index);
        });
        return pagerTitleView;
    }

    /**
     * 加粗文本 — 16sp 加粗
     * <p>
     * 未选中 color_999，选中 tab_text。
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createGrayBoldTitle(Context context, int index, String title,
                                                                  TabClickListener clickListener) {
        // Same as createBoldTitle except for a 16 sp size and color_999 as the unselected color.
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(title);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.tab_text));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onTabClick(index);
            }
        });
        return titleView;
    }

    /**
     * 点击裁剪（轻量） — 12sp 小字体
     * <p>
     * 未选中 color_999，选中 color_333。
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createLightTitle(Context context, int index, String title,
                                                               TabClickListener clickListener) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText(title);
        clipPagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        clipPagerTitleView.setClipColor(ContextCompat.getColor(context, R.color.color_333));
        // 12 sp converted with sp2px, the smallest text of these factories.
        clipPagerTitleView.setTextSize(DensityUtils.sp2px(12));
        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onTabClick(index);
            }
        });
        return clipPagerTitleView;
    }

    /**
     * 深色加粗标题 — 16sp 加粗
     * <p>
     * 未选中 color_999，选中 color_333。
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createDarkBoldTitle(Context context, int index, String title,
                                                              TabClickListener clickListener) {
        // Same as createGrayBoldTitle except that selected text is color_333 instead of tab_text.
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(title);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_333));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onTabClick(index);
            }
        });
        return titleView;
    }

    /**
     * 浅色裁剪标题 — 带内边距
     * <p>
     * 未选中 color_999，选中 color_333，内边距 20dp，14sp。
     */
    public static net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView createPaddedGrayTitle(Context context, int index, String title,
                                                                     TabClickListener clickListener) {
        // Same padding as createPaddedTitle, but 14 sp text with color_999 unselected and
        // color_333 as the clip color, instead of color_333 and white.
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText(title);
        clipPagerTitleView.setPadding(DensityUtils.dp2px(20), 0, DensityUtils.dp2px(20), 0);
        clipPagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        clipPagerTitleView.setClipColor(ContextCompat.getColor(context, R.color.color_333));
        clipPagerTitleView.setTextSize(DensityUtils.sp2px(14));
        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.onTabClick(index);
            }
        });
        return clipPagerTitleView;
    }
}
