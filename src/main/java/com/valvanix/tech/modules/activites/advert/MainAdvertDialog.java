/*
 * Shows the start-up advert picture from the banner passed in the intent and records when it was
 * shown. It closes at once when the banner or its picture is missing. A tap on the picture follows
 * the banner's link, if there is one, before closing.
 */
package com.valvanix.tech.modules.activites.advert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.route.Navigator;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.utils.glide.ImageLoader;

/**
 * The start-up advert: one pop-up banner in a dialog-styled screen. Showing it stores the time
 * under the banner's picture, which MainActivity reads to show each banner at most once a day.
 * Tapping the picture opens its link; the close button just closes.
 */
public class MainAdvertDialog extends BaseActivity {
    /**
     * Intent key for the banner, which is passed as a Parcelable.
     */
    private static final String EXTRA_BANNER = "banner";

    @BindView(R.id.advert_iv)
    ImageView advertIv;

    private BannerInfo banner;

    public static void start(Activity activity, BannerInfo bannerInfo) {
        Intent intent = new Intent(activity, MainAdvertDialog.class);
        intent.putExtra(EXTRA_BANNER, bannerInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so banner is already set for anything the base class runs
        // during creation.
        banner = getIntent().getParcelableExtra(EXTRA_BANNER);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_advert;
    }

    @Override
    protected void initView() {
        // With no banner or picture there is nothing to show, so the screen closes and no show
        // time is stored.
        if (banner == null || banner.getMainPhoto() == null) {
            finish();
            return;
        }
        ImageLoader.with(this).load(banner.getMainPhoto()).into(advertIv);
        // The picture address is the storage key and the current time in milliseconds is the
        // value, so a later show of the same picture overwrites it.
        AdvertStatistics.putLong(banner.getMainPhoto(), System.currentTimeMillis());
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.advert_iv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.advert_iv:
                // An empty link skips navigation, but the screen still closes.
                if (!TextUtils.isEmpty(banner.getLinkUrl())) {
                    Navigator.navigateToPath(banner.getLinkUrl());
                }
                finish();
                break;
            case R.id.close_iv:
                finish();
                break;
            default:
                break;
        }
    }
}
