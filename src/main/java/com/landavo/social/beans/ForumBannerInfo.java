package com.landavo.social.beans;

import android.os.Parcel;

import com.valvanix.tech.beans.BannerInfo;

/**
 * A banner of the forum pages; the same fields as the app's other banners.
 */
public class ForumBannerInfo extends BannerInfo {

    protected ForumBannerInfo(Parcel in) {
        super(in);
    }
}
