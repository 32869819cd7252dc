/*
 * Declares the callbacks through which the home screen receives its content. HomeBaseView only
 * adds retry support to the base view, while HomeView has one method per content section, and each
 * takes the list for that section. HomeFragment implements HomeView and hands each list to its
 * HomeAdapter; it starts loading by calling HomePresenter.retry().
 */
package com.valvanix.tech.modules.main.home;

import com.valvanix.tech.beans.AnalysisInfo;
import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.beans.GainSquareInfo;
import com.valvanix.tech.beans.HomeMallInfo;
import com.valvanix.tech.beans.HomeMenuInfo;
import com.valvanix.tech.beans.ProfitNoticeInfo;
import com.valvanix.tech.beans.TaskListInfo;
import com.valvanix.tech.modules.information.news.beans.NewsInfo;
import com.valvanix.tech.modules.message.beans.MessageCateInfo;
import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.landavo.base.app.BaseContract;
import com.landavo.social.beans.TopicInfo;

import java.util.List;

public interface HomeContract {
  interface HomeBaseView extends BaseContract.Retryable {
  }

  interface HomeView extends BaseContract.BaseView {

    void showProfitNotices(List<ProfitNoticeInfo> list);

    void hideLoading2();

    void showFollowOrders(List<FollowOrderInfo> followOrderInfos);

    void showMessages(List<MessageInfo> messages);

    void onHomeLoaded();

    void showMallItems(List<HomeMallInfo> mallItems);

    void showTopics(List<TopicInfo> topics);

    /**
     * The wildcard accepts a list of any ContractPriceInfo subtype, so callers need not convert
     * their list type first.
     */
    void showContractPrices(List<? extends ContractPriceInfo> list);

    void showBanners(List<BannerInfo> banners);

    void showNoticeTexts(List<String> messages);

    void showNews(List<NewsInfo> news);

    void setLoading(boolean show);

    void showAnalysis(List<AnalysisInfo> analysis);

    /**
     * HomeFragment ignores the boolean and only forwards the list to its adapter.
     */
    void showGainSquares(boolean isRefresh, List<GainSquareInfo> gainSquares);

    void showCoupons(List<CouponInfo> coupons);

    void showTasks(List<TaskListInfo> tasks);

    void showUnreadCount(List<MessageCateInfo> messageCateInfos);

    void showMenus(List<HomeMenuInfo> menus);

    void onKeywordChanged(String keyword);
  }
}
