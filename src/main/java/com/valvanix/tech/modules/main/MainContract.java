/*
 * Pairs a view interface with a presenter interface for the main screen: the presenter's load
 * calls fetch banners, the home alert, a popup, invite state, the indulge rule and start-app data,
 * and the view shows the first four. View2 adds these display calls to the base view contract.
 */
package com.valvanix.tech.modules.main;

import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.beans.HomeAlertInfo;
import com.valvanix.tech.beans.InviteState;
import com.valvanix.tech.beans.PopupInfo;
import com.landavo.base.app.BaseContract;

import java.util.List;

public interface MainContract {
    interface View2 extends BaseContract.BaseView {
        void showBanners(List<BannerInfo> bannerInfos);
        void showHomeAlert(HomeAlertInfo alert);
        void showPopup(PopupInfo popupInfo);
        void showInviteState(InviteState inviteState);
    }

    interface Presenter {
        void loadBanners();
        void loadHomeAlert();
        void loadPopup();
        void loadInviteState();
        void loadIndulgeRule();
        void loadStartApp();
    }
}
