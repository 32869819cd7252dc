/*
 * Feeds a ViewPager one page per BannerInfo. Each page is inflated from item_banner, its image is
 * loaded from the banner's main photo over a placeholder, and taps on the image go to an optional
 * listener. The inflated view is itself the page key, so isViewFromObject compares identity and
 * destroyItem removes that same view. setBanners only swaps the list reference; the pager picks up
 * the new data after notifyDataSetChanged, when getItemPosition discards the old pages.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.BannerInfo;
import com.landavo.base.utils.glide.ImageLoader;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * Null until setBanners runs; getCount reports zero pages for null.
     */
    private List<BannerInfo> banners;
    private OnBannerClickListener clickListener;

    public void setBanners(List<BannerInfo> banners) {
        this.banners = banners;
    }

    public void setOnBannerClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt on every data change so they show the current banners.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_iv);
        container.addView(view);
        // Captured per page, so a tap reports the banner this page was built from, even after the
        // list is replaced.
        final BannerInfo banner = banners.get(position);
        ImageLoader.with(container.getContext())
                .load(banner.getMainPhoto())
                .placeholder(R.drawable.corner_placeholder)
                .into(imageView);
        // The listener field is read at tap time, so a listener set after the page was built still
        // gets the click; with none set the tap is ignored.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onBannerClick(banner);
                }
            }
        });
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnBannerClickListener {
        void onBannerClick(BannerInfo bannerInfo);
    }
}
