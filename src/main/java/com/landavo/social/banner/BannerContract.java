/*
 * Declares the banner screen contract: a view that receives a list of forum banners, a presenter
 * that loads them for a type string, and two banner key strings.
 */
package com.landavo.social.banner;

import com.landavo.base.app.BaseContract.BaseView;
import com.landavo.social.beans.ForumBannerInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface BannerContract {

    @Retention(RetentionPolicy.SOURCE)
    @interface BannerType {}

    String BANNER_KEY = "MOMENTS_BANNER";
    String FIND_BANNER_KEY = "MOMENTS_FIND_BANNER";

    interface View2 extends BaseView {
        void showBanners(List<ForumBannerInfo> banners);
    }

    interface Presenter {
        void loadBanners(String type);
    }
}
