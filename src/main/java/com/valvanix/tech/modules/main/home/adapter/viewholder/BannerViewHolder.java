/*
 * Shows the home banner carousel in an UltraViewPager backed by a BannerPagerAdapter, with a
 * horizontal indicator at the bottom centre. setBanners hides the pager for a null or empty list.
 * Otherwise it loads the banners, refreshes the pager, shows it and starts auto scroll. A banner
 * tap reports the title to both event reporters, navigates to the banner's link and increments the
 * banner_times counter.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.StatTimesHelper;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.modules.main.home.adapter.BannerPagerAdapter;
import com.valvanix.tech.route.Navigator;
import com.landavo.base.common.display.DensityUtils;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Auto scroll period in milliseconds, so pages advance every 5 seconds.
     */
    private static final int AUTO_SCROLL_INTERVAL = 5000;

    @BindView(R.id.banner)
    UltraViewPager mBanner;

    private BannerPagerAdapter adapter;

    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mBanner.setItemMargin(0, DensityUtils.dp2px(10.0F), 0, 0);
        // initIndicator has to run before getIndicator is configured; the chained build() applies
        // the settings.
        mBanner.initIndicator();
        mBanner.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                .setFocusColor(ContextCompat.getColor(itemView.getContext(), R.color.tab_text))
                .setNormalColor(Color.WHITE)
                .setMargin(0, 0, 20, 20)
                .setRadius(6)
                .build();

        adapter = new BannerPagerAdapter();
        mBanner.setAdapter(adapter);
        adapter.setOnBannerClickListener(info -> {
            UmengEventReporter.trackEventWithParam(itemView.getContext(),
                    "index_banner_click", "title", info.getTitle());
            EventReporter.trackEventWithParam("横幅", "banner_id", info.getTitle());
            Navigator.navigateToPath(info.getLinkUrl());
            StatTimesHelper.incrementTimes("banner_times");
        });
    }

    private boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public void setBanners(List<BannerInfo> banners) {
        // An empty list only hides the pager: auto scroll is not changed here, and the adapter
        // keeps the banners it had before.
        if (isEmpty(banners)) {
            mBanner.setVisibility(View.GONE);
        } else {
            adapter.setBanners(banners);
            // refresh runs after the new banners are set, so the pager rebuilds from them before
            // it becomes visible.
            mBanner.refresh();
            mBanner.setVisibility(View.VISIBLE);
            setAutoScroll(true);
        }
    }

    /**
     * false calls disableAutoScroll; true restarts scrolling at AUTO_SCROLL_INTERVAL.
     */
    public void setAutoScroll(boolean autoScroll) {
        if (!autoScroll) {
            mBanner.disableAutoScroll();
        } else {
            mBanner.setAutoScroll(AUTO_SCROLL_INTERVAL);
        }
    }
}
