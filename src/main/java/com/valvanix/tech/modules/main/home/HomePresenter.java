/*
 * Runs the home screen's network loading and hands each result to the HomeFragment it was built
 * with. retry() starts a batch of requests whose size depends on two AppConfigManager flags and
 * records that size in expectedCount. Each counted request calls onRequestFinished on both its
 * success and its error path. That method raises completedCount and tells the fragment the home
 * screen has loaded once the count reaches the total. loadCoupons, loadFilteredFollowOrders and
 * loadTaskCenter are public loaders that never touch the counters.
 */
package com.valvanix.tech.modules.main.home;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ApiService2;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.api.TradeService;
import com.valvanix.tech.beans.AnalysisInfo;
import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.beans.DayProfitInfo;
import com.valvanix.tech.beans.GainSquareInfo;
import com.valvanix.tech.beans.HomeMallInfo;
import com.valvanix.tech.beans.HomeMenuInfo;
import com.valvanix.tech.beans.ProfitNoticeInfo;
import com.valvanix.tech.beans.TaskCenterInfo;
import com.valvanix.tech.beans.TaskListInfo;
import com.valvanix.tech.events.CouponListEvent;
import com.valvanix.tech.modules.information.news.NewsContract;
import com.valvanix.tech.modules.information.news.beans.NewsInfo;
import com.valvanix.tech.modules.message.beans.MessageCateInfo;
import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.net.beans.PageResult;
import com.valvanix.tech.session.AppConfigManager;
import com.landavo.base.utils.rx.RxSchedulers;
import com.landavo.social.api.ForumApi;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * All requests here go through the fragment's getLifecycleProvider transformer, except the sign-in
 * check in loadUnreadStatus. Every result is delivered through the fragment's show methods.
 */
public class HomePresenter implements HomeContract.HomeBaseView {

    private ApiService apiService;
    /**
     * Only loadPrices uses this service, for the commodity quotation list.
     */
    private TradeService commodityRepository;
    /**
     * Stored but not used by any method in this class.
     */
    private ForumApi socialService;
    /**
     * Used for follow orders, coupons and the gain ranking.
     */
    private ApiService2 tradeRepository;
    private HomeFragment homeFragment;

    /**
     * Only retry sets this value; onRequestFinished compares completedCount against it after every
     * counted callback.
     */
    private int expectedCount = 0;// 预计会有结果返回的请求数量
    /**
     * Reset to 0 at the start of each retry, so completions from an earlier round do not carry
     * into the new total.
     */
    private int completedCount = 0;// 已返回的请求数量

    /**
     * The constructor only stores the injected services and fragment; no request starts until
     * retry is called.
     */
    @Inject
    public HomePresenter(ApiService apiService, TradeService commodityRepository,
                         ForumApi socialService, ApiService2 tradeRepository, HomeFragment homeFragment) {
        this.apiService = apiService;
        this.commodityRepository = commodityRepository;
        this.socialService = socialService;
        this.tradeRepository = tradeRepository;
        this.homeFragment = homeFragment;
    }


    /**
     * Which requests start depends on two config flags read at call time: isTradeVisible adds the
     * price list, isShowTrade adds eleven trade requests, and otherwise only the mall list is
     * added. On each call, with both flags set, expectedCount becomes 2 + 1 + 11 = 14; with both
     * clear it becomes 2 + 1 = 3.
     */
    @Override
    public void retry() {
        // The counter is reset before any request starts. Without this, a second retry would begin
        // with the old completions and could report loading done too early.
        completedCount = 0;
        // The starting total of 2 covers loadBanners and loadMenus, which run on every call.
        expectedCount = 2; // 此处更新预计网络请求的总数量，每次网络请求count为1
        loadBanners();
        loadMenus();

        //是否显示行情数据
        if (AppConfigManager.getInstance().isTradeVisible()) {
            // The price list is started and counted only while the trade-visible flag is set.
            loadPrices();
            expectedCount++;
        }

        //是否显示交易数据
        if (AppConfigManager.getInstance().isShowTrade()) {
            loadProfitNotices();
            loadKeywords();
            loadMessages();
            loadFollowOrders();
            loadNews();
            loadGainSquare();
            loadDayProfit();
            // loadMalls appears in both branches, so the mall list is requested exactly once per
            // retry whichever flag value applies, and counted once.
            loadMalls();
            loadAnalysis();
            loadMessageCategories();
            loadUnreadStatus();
            // The 11 matches the loaders started just above, from loadProfitNotices through
            // loadUnreadStatus. Adding or removing a call in this branch means changing this
            // number too.
            expectedCount += 11; // 此处更新预计网络请求的总数量
        } else {
            loadMalls();
            expectedCount++; // 此处更新预计网络请求的总数量
        }


    }


    /**
     * Loads banners of type "BANNER". hideLoading2 runs on both paths, so the fragment's loading
     * state clears whether or not the request succeeds.
     */
    private void loadBanners() {
        apiService.getBanners("BANNER")
                .compose(homeFragment.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<BannerInfo>>() {
                    @Override
                    public void onResult(List<BannerInfo> data) {
                        homeFragment.showBanners(data);
                        homeFragment.hideLoading2();
                        // Counting the request on success and on error alike is what lets
                        // onRequestFinished reach the total even when some requests fail.
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        homeFragment.hideLoading2();
                        onRequestFinished();
                    }
                });
    }

    /**
     * On error the menus are left as they are on screen; the request is still counted.
     */
    private void loadMenus() {
        apiService.getHomeMenu()
                .compose(homeFragment.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<HomeMenuInfo>>() {
                    @Override
                    public void onResult(List<HomeMenuInfo> data) {
                        homeFragment.showMenus(data);
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        onRequestFinished();
                    }
                });
    }

    /**
     * The fragment's showMallItems gets the list on success; hideLoading2 and the count run on
     * both paths, as in loadBanners.
     */
    private void loadMalls() {
        apiService.getHomeMallList()
                .compose(homeFragment.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<HomeMallInfo>>() {
                    @Override
                    public void onResult(List<HomeMallInfo> data) {
                        homeFragment.showMallItems(data);
                        homeFragment.hideLoading2();
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        homeFragment.hideLoading2();
                        onRequestFinished();
                    }
                });
    }

    /**
     * Requests the first page of analysis items, 10 per page. Here RxSchedulers.mainThread() takes
     * the place of the explicit subscribeOn/observeOn pair used elsewhere.
     */
    private void loadAnalysis() {

        Map<String, String> ma = new HashMap<>();
        ma.put("pageSize", "10");
        ma.put("pageNo", "1");
        apiService.getAnalysisFlag(ma)
                .compose(homeFragment.getLifecycleProvider())
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<AnalysisInfo>>() {
                    @Override
                    public void onResult(PageResult<AnalysisInfo> data) {
                        homeFragment.showAnalysis(data.getList());
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        // A failure here calls the fragment's showError before counting the
                        // request.
                        homeFragment.showError();
                        onRequestFinished();
                    }
                });
    }

    /**
     * Requests the first page of news in the NewsContract FUT category, 5 items, and shows only
     * the page's list.
     */
    private void loadNews() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("type", NewsContract.NewsCategory.FUT.getType());
        paramMap.put("pageSize", "5");
        paramMap.put("pageNo", "1");
        apiService.getBigNewsList(paramMap)
                .compose(homeFragment.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<NewsInfo>>() {
                    @Override
                    public void onResult(PageResult<NewsInfo> data) {
                        homeFragment.showNews(data.getList());
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        onRequestFinished();
                    }
                });
    }

    /**
     * Runs only when retry found trade data visible. On failure nothing is shown, but the request
     * still counts toward the total.
     */
    private void loadPrices() {
        commodityRepository.getCommodityQuotationList()
                .compose(homeFragment.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<CommodityPriceInfo>>() {
                    @Override
                    public void onResult(List<CommodityPriceInfo> data) {
                        homeFragment.showContractPrices(data);
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        onRequestFinished();
                    }
                });
    }

    private void loadProfitNotices() {
        apiService.getProfitNoticeList()
                .compose(homeFragment.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<ProfitNoticeInfo>>() {
                    @Override
                    public void onResult(List<ProfitNoticeInfo> data) {
                        homeFragment.showProfitNotices(data);
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        onRequestFinished();
                    }
                });
    }

    /**
     * Fetches a list of plain strings and shows them through showNoticeTexts.
     */
    private void loadKeywords() {
        apiService.getNewQuotationList().compose(homeFragment.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<String>>() {
                    @Override
                    public void onResult(List<String> data) {
                        homeFragment.showNoticeTexts(data);
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        onRequestFinished();
                    }
                });
    }

    /**
     * Fetches the notice list and passes it to showMessages.
     */
    private void loadMessages() {
        apiService.getNoticeList().compose(homeFragment.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<MessageInfo>>() {
                    @Override
                    public void onResult(List<MessageInfo> data) {
                        homeFragment.showMessages(data);
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        onRequestFinished();
                    }
                });
    }

    /**
     * Loads the unfiltered follow-order list. It feeds the same showFollowOrders as
     * loadFilteredFollowOrders, so whichever result arrives last is the one on screen.
     */
    private void loadFollowOrders() {
        tradeRepository.getFollowGainList().compose(homeFragment.getLifecycleProvider())
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResultObserver<List<FollowOrderInfo>>() {
                    @Override
                    public void onResult(List<FollowOrderInfo> data) {
                        homeFragment.showFollowOrders(data);
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        onRequestFinished();
                    }
                });
    }


    /**
     * 加载优惠券
     */
    public void loadCoupons() {
        // Returns at once when trade data is hidden, so no coupon request is made at all.
        if (!AppConfigManager.getInstance().isShowTrade()) return;
        Map<String, String> param = new HashMap<>();
        // Asks for the first page, 20 coupons per page.
        param.put("pageSize", "20");
        param.put("pageNo", "1");
        tradeRepository.getNewCouponList(param).compose(homeFragment.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<CouponInfo>>() {
                    @Override
                    public void onResult(PageResult<CouponInfo> data) {
                        //优惠券领取结果
                        homeFragment.showCoupons(data.getList());
                        //发送领取优惠券completed事件
                        EventBus.getDefault().post(new CouponListEvent(data.getList()));
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        //do nothing
                    }
                });
    }

    /**
     * 收益推荐（收益榜）^_^
     */
    public void loadDayProfit() {
        // The values are strings even though the map is typed with Object values; the map is
        // passed to getGainTopList unchanged.
        Map<String, Object> param = new HashMap<>();
        param.put("pageSize", "20");
        param.put("pageNo", "1");
        tradeRepository.getGainTopList(param).compose(homeFragment.getLifecycleProvider())
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResultObserver<DayProfitInfo>() {
                    @Override
                    public void onResult(DayProfitInfo data) {
                        // The whole DayProfitInfo object goes to the fragment, not a list taken
                        // out of it. Since this method is public and counted, calling it outside
                        // retry also raises completedCount.
                        homeFragment.showDayProfit(data);
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        onRequestFinished();
                    }
                });
    }

    /**
     * 带过滤条件的跟单列表
     */
    public void loadFilteredFollowOrders(Map<String, String> param) {
        // The caller's filter map is passed to getFollowOrderList as given. The result is not
        // counted toward onHomeLoaded, and a failure shows the fragment's error state.
        tradeRepository.getFollowOrderList(param).compose(homeFragment.getLifecycleProvider())
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<FollowOrderInfo>>() {
                    @Override
                    public void onResult(PageResult<FollowOrderInfo> data) {
                        homeFragment.showFollowOrders(data.getList());
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        homeFragment.showError();
                    }
                });
    }


    public void loadGainSquare() {
        Map<String, String> parmMap = new HashMap<>();
        // Asks for the first page of the gain square, 10 per page. Like loadDayProfit, this public
        // method counts a completion each time it runs.
        parmMap.put("pageSize", "10");
        parmMap.put("pageNo", "1");
        apiService.getGainSquareList(parmMap).compose(homeFragment.getLifecycleProvider())
                .compose(RxSchedulers.mainThread())
                .subscribe(new ResultObserver<PageResult<GainSquareInfo>>() {
                    @Override
                    public void onResult(PageResult<GainSquareInfo> data) {
                        homeFragment.showGainSquares(false, data.getList());
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        homeFragment.showError();
                        onRequestFinished();
                    }
                });
    }


    /**
     * 任务中心：显示第一个含未完成任务的列表
     */
    public void loadTaskCenter() {
        // Shows the first of three lists, checked in the order new-user, daily, weekly, that has
        // at least one task with status "NOT". For example, if every new-user task is finished and
        // one daily task is "NOT", the daily list is shown and the weekly list is never checked.
        // If no list has such a task, nothing is shown.
        apiService.getTaskCenterList().compose(homeFragment.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<TaskCenterInfo>() {
                    @Override
                    public void onResult(TaskCenterInfo data) {
                        // With a null body, the method returns before any list is read.
                        if (data == null) {
                            return;
                        }
                        List<TaskListInfo> list = data.getNewUserList();
                        if (list != null && list.size() > 0) {
                            for (TaskListInfo taskListInfo : list) {
                                if ("NOT".equals(taskListInfo.getStatus())) {
                                    // The whole list is passed, not just the unfinished tasks, and
                                    // the return stops the later lists from being checked.
                                    homeFragment.showTasks(list);
                                    return;
                                }
                            }
                        }
                        List<TaskListInfo> list2 = data.getDayList();
                        if (list2 != null && list2.size() > 0) {
                            for (TaskListInfo taskListInfo : list2) {
                                if ("NOT".equals(taskListInfo.getStatus())) {
                                    homeFragment.showTasks(list2);
                                    return;
                                }
                            }
                        }

                        List<TaskListInfo> list3 = data.getWeekList();
                        if (list3 != null && list3.size() > 0) {
                            for (TaskListInfo taskListInfo : list3) {
                                if ("NOT".equals(taskListInfo.getStatus())) {
                                    homeFragment.showTasks(list3);
                                    return;
                                }
                            }
                        }
                    }

                    // Errors are ignored, and this request is not counted.
                    @Override
                    public void onApiError(int code, String msg) {
                        //do nothing
                    }
                });

    }


    /**
     * 消息未读数
     */
    public void loadMessageCategories() {
        // Passes the per-category unread counts to the fragment's showUnreadCount.
        apiService.getUnreadCounts().compose(homeFragment.getLifecycleProvider())
                .subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<MessageCateInfo>>() {
                    @Override
                    public void onResult(List<MessageCateInfo> data) {
                        homeFragment.showUnreadCount(data);
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        onRequestFinished();
                    }
                });
    }

    /**
     * 签到状态
     */
    public void loadUnreadStatus() {
        // This is the one request here that is not composed with the fragment's lifecycle
        // transformer. The Boolean from checkSignToday goes straight to setLoading.
        apiService.checkSignToday().subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        homeFragment.setLoading(data);
                        onRequestFinished();
                    }

                    @Override
                    public void onApiError(int code, String msg) {
                        // On error the fragment gets true, the same value as a successful true
                        // result.
                        homeFragment.setLoading(true);
                        onRequestFinished();
                    }
                });
    }

    /**
     * Called once for each finished counted request. With both flags clear, expectedCount is 3, so
     * onHomeLoaded runs when the third callback arrives.
     */
    private void onRequestFinished() {//处理任意请求完成
        completedCount++; //已接受请求返回数量加一
        com.orhanobut.logger.Logger.t("ActionManager").d("%s >= %s", completedCount, expectedCount);
        // The check uses >= rather than ==, so every completion at or past the total calls
        // onHomeLoaded again. With a total of 3, for example, a fourth counted callback calls it a
        // second time.
        if (completedCount >= expectedCount) { //若所有请求返回，则加载完毕
            homeFragment.onHomeLoaded();
        }
    }

}
