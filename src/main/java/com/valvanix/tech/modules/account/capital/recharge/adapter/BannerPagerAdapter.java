/*
 * Pages recharge banners in a ViewPager, showing one rounded, center-cropped image per banner, and
 * forwards taps to a click listener. Each page's view is also its key object. The view is inflated
 * and added to the container when the page is created, and removed when the page is destroyed.
 */
package com.valvanix.tech.modules.account.capital.recharge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valvanix.tech.R;
import com.valvanix.tech.beans.BannerInfo;
import com.landavo.base.utils.glide.GlideUtils;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private List<BannerInfo> banners;
    private com.valvanix.tech.modules.main.home.adapter.BannerPagerAdapter.OnBannerClickListener listener;

    public void setBanners(List<BannerInfo> banners) {
        // The list is only stored; the pager sees it after the owner calls notifyDataSetChanged.
        this.banners = banners;
    }

    public void setOnBannerClickListener(com.valvanix.tech.modules.main.home.adapter.BannerPagerAdapter.OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt on every data change so they show the current banners.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_recharge_banner, container, false);
        ImageView iv = view.findViewById(R.id.image_iv);
        container.addView(view);

        // The banner is captured per page, so a tap reports the banner that page was built for.
        BannerInfo banner = banners.get(position);
        GlideUtils.with(container.getContext())
                .load(banner.getMainPhoto())
                .placeholder(R.drawable.corner_placeholder)
                .transform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCorners(container.getContext().getResources().getDimensionPixelSize(R.dimen.big_corner_radius))))
                .into(iv);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set after the pages already
                // exist.
                if (listener != null) {
                    listener.onBannerClick(banner);
                }
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return banners == null ? 0 : banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself, so an identity comparison is enough.
        return view == object;
    }

    public interface OnPageClickListener {
        void onPageClick(BannerInfo banner);
    }
}
