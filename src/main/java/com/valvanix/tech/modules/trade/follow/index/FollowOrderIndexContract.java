/*
 * Defines the view and presenter roles for the follow-order index screen: the view receives lists
 * of masters, daily profit rows and commodity prices, and the presenter reacts to tab selection.
 */
package com.valvanix.tech.modules.trade.follow.index;

import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.beans.DayProfitListInfo;
import com.valvanix.tech.modules.trade.beans.MasterInfo;
import com.landavo.base.app.BaseContract;

import java.util.List;

public interface FollowOrderIndexContract {

    interface View2 extends BaseContract.BaseView {

        void showMasters(List<MasterInfo> list);

        void showDayProfit(List<DayProfitListInfo> list);

        void showCommodityPrices(List<CommodityPriceInfo> list);
    }

    interface Presenter {

        void onTabSelected(int position);
    }
}
