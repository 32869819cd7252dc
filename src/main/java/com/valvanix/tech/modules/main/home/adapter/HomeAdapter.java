/*
 * Builds the home screen as a single RecyclerView of mixed rows. Each data setter stores its
 * value, and most of them then call rebuildItems. rebuildItems clears and refills items, which
 * holds Integer view-type markers and HomeHeaderItem headers, and the sections tab list, using the
 * stored data, flags from AppConfigManager and the login state from UserManager, then signals a
 * full data-set change. getItemViewType maps each entry to a view type, onCreateViewHolder builds
 * the matching holder and keeps some holders in fields for direct calls later, and
 * onBindViewHolder fills each holder from the adapter's fields rather than from the item. Notices
 * the user closes are remembered for the current day through AdvertStatistics, and a main-thread
 * Handler clears them at the next local midnight.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.AnalysisInfo;
import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.beans.DayProfitInfo;
import com.valvanix.tech.beans.GainSquareInfo;
import com.valvanix.tech.beans.HomeMallInfo;
import com.valvanix.tech.beans.HomeMenuInfo;
import com.valvanix.tech.beans.ProfitNoticeInfo;
import com.valvanix.tech.beans.TaskListInfo;
import com.valvanix.tech.enums.HomeHeaderItem;
import com.valvanix.tech.enums.HomeSection;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.modules.information.news.beans.NewsInfo;
import com.valvanix.tech.modules.main.home.adapter.viewholder.AnalysisViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.BannerViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.BannerViewHolder2;
import com.valvanix.tech.modules.main.home.adapter.viewholder.ComprehensiveHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.CouponViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.FollowAndLiveViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.GainSquareViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.HomeMallViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.HomeMenuViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.HomeNewCouponHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.HomeTitleViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.HomeTopicViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.LatestQuotationViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.ModuleHeaderViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.NewFollowOrderViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.NewsListViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.NoticeViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.PlaceholderViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.ProductViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.ProfitNoticeViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.ProfitTopThreeViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.SpacerViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.TaskViewHolder;
import com.valvanix.tech.modules.main.home.adapter.viewholder.WebFragmentViewHolder;
import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.modules.trade.follow.views.FollowOrderListHeaderView;
import com.valvanix.tech.views.FollowOrderPageView;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.social.beans.TopicInfo;
import com.landavo.social.modules.topic.hot.HotTopicView;

import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 主页适配器
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ComprehensiveHolder.OnItemSelectedListener {

    /**
     * Every view-type constant must be distinct. rebuildItems stores these ints directly in items,
     * and getItemViewType returns them unchanged, so a clash would route two kinds of row to one
     * holder.
     */
    private static final int VIEW_TYPE_PROFIT_TOP_THREE = 19;
    /**
     * Holds the most recently created top-three holder so that setPageVisible can release it when
     * the page is hidden. It is null until that row has been created.
     */
    private ProfitTopThreeViewHolder topThreeHolder;

    private static final int VIEW_TYPE_MALL = 22;

    private static final int VIEW_TYPE_NEW_COUPON = 23;
    /**
     * Holds the most recently created new-coupon holder so that refreshNewCoupon can reach it
     * without rebinding.
     */
    private HomeNewCouponHolder newCouponHolder;

    private static final int VIEW_TYPE_BANNER_LIST = 24;

    private static final int VIEW_TYPE_MAKE_HAY = 25;
    private WebFragmentViewHolder makeHayHolder;

    /**
     * 标题itemType
     */
    private static final int VIEW_TYPE_MODULE_HEADER = 0x00;

    /**
     * 占位itemType
     */
    private static final int VIEW_TYPE_SPACER = 0x01;

    /**
     * 轮播itemType
     */
    private static final int VIEW_TYPE_BANNER = 0x02;

    /**
     * 商品itemType
     */
    private static final int VIEW_TYPE_PRODUCT = 0x03;

    /**
     * 直播跟单itemType
     */
    private static final int VIEW_TYPE_FOLLOW_AND_LIVE = 0x04;

    /**
     * 菜单itemType
     */
    private static final int VIEW_TYPE_MENU = 0x05;

    /**
     * 收益公告
     */
    private static final int VIEW_TYPE_PROFIT_NOTICE = 0x06;

    /**
     * 公告itemType
     */
    private static final int VIEW_TYPE_NOTICE = 0x07;

    /**
     * 跟单itemType
     */
    private static final int VIEW_TYPE_FOLLOW_ORDER = 0x08;

    /**
     * 解盘itemType
     */
    private static final int VIEW_TYPE_ANALYSIS = 0x09;

    /**
     * 资讯itemType
     */
    private static final int VIEW_TYPE_NEWS = 0x0a;

    /**
     * 热门话题itemType
     */
    private static final int VIEW_TYPE_HOT_TOPIC = 0x0b;

    /**
     * 优惠券itemType
     */
    private static final int VIEW_TYPE_COUPON = 0x0c;

    /**
     * 任务itemType
     */
    private static final int VIEW_TYPE_TASK = 0x0d;

    /**
     * 智荟itemType
     */
    private static final int VIEW_TYPE_COMPREHENSIVE = 0x0e;

    /**
     * 底部占位
     */
    private static final int VIEW_TYPE_BOTTOM = 15;

    /**
     * 赚翻广场
     */
    private static final int VIEW_TYPE_GAIN_SQUARE = 16;

    /**
     * 头部标题
     */
    private static final int VIEW_TYPE_TITLE = 17;

    /**
     * 最新行情
     */
    private static final int VIEW_TYPE_QUOTATION = 18;

    /**
     * 列表
     **/
    private List<Object> items;

    /**
     * 轮播列表
     **/
    private List<BannerInfo> banners;

    /**
     * 公告列表
     **/
    private List<MessageInfo> messages;

    /**
     * 主页可见的公告列表
     */
    private List<MessageInfo> unclosedMessages;


    /**
     * 商品列表
     **/
    private List<? extends ContractPriceInfo> products;

    /**
     * 菜单列表
     **/
    private List<HomeMenuInfo> menus;

    /**
     * 跟单列表
     **/
    private List<FollowOrderInfo> followOrders;

    /**
     * 解盘列表
     **/
    private List<AnalysisInfo> analysisItems;

    /**
     * 资讯列表
     **/
    private List<NewsInfo> newsList;

    /**
     * 热门话题列表
     **/
    private List<TopicInfo> topics;

    /**
     * 优惠券列表
     **/
    private List<CouponInfo> coupons;

    /**
     * 收益公告列表
     */
    private List<ProfitNoticeInfo> profitNotices;

    /**
     * 任务列表
     **/
    private List<TaskListInfo> tasks;

    /**
     * 赚翻广场列表
     */
    private List<GainSquareInfo> gainSquares;

    /**
     * 今日收益
     */
    private DayProfitInfo dayProfit;

    /**
     * 最新行情
     */
    private List<String> quotationSymbols;

    /**
     * 首页模块列表
     */
    private List<HomeSection> sections;

    /**
     * 活动上下文
     */
    private Context context;

    /**
     * 模块选中索引
     */
    private int comprehensiveIndex = 0;

    /**
     * 布局加载器
     */
    private LayoutInflater inflater;

    /**
     * Handed to WebFragmentViewHolder when the MAKE_HAY row is created. It must be set before that
     * row is first laid out, because existing holders keep the value they were given.
     */
    private FragmentManager fragmentManager;

    /**
     * 功能模块监听
     **/
    private ModuleListener moduleListener;

    /* 主界面功能模块监听 */
    public interface ModuleListener {
        void onRefresh();
    }

    /* 解盘列表 */
    public void setAnalysisItems(List<AnalysisInfo> analysisInfos) {
        // Unlike the other data setters, this one does not rebuild. The new list takes effect, and
        // the ANALYSIS tab appears or disappears, only on the next rebuildItems call.
        this.analysisItems = analysisInfos;
    }

    /* 轮播列表 */
    public void setBanners(List<BannerInfo> banners) {
        this.banners = banners;
        rebuildItems();
    }

    /**
     * Set when the title row is created. Until then it is null, and the title setters below do
     * nothing.
     */
    private HomeTitleViewHolder titleHolder;

    /**
     * Passes the given login flag straight to the title row. refreshTitleUser does the same but
     * reads the flag from UserManager.
     */
    public void setTitleUserState(boolean login) {
        if (titleHolder != null) {
            titleHolder.setLoginState(login);
        }
    }


    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /* 模块选择发生改变执行的事件 */
    @Override
    public void onItemSelected(int position) {
        // Called by ComprehensiveHolder when a tab is chosen. Storing the index and rebuilding
        // replaces the single content row under the tab strip with the chosen section's row.
        setComprehensiveIndex(position);
    }

    /* 赚翻广场 */
    public void setGainSquares(List<GainSquareInfo> gainSquares) {
        this.gainSquares = gainSquares;
        rebuildItems();
    }

    /* 智荟模块索引 */
    public void setComprehensiveIndex(int comprehensiveIndex) {
        // The index is not checked here. rebuildItems resets any index past the last section to 0.
        this.comprehensiveIndex = comprehensiveIndex;
        rebuildItems();
    }

    /* 优惠券列表 */
    public void setCoupons(List<CouponInfo> coupons) {
        this.coupons = coupons;
        rebuildItems();
    }

    /* 今日收益信息 */
    public void setDayProfit(DayProfitInfo dayProfit) {
        this.dayProfit = dayProfit;
        rebuildItems();
    }


    /* 跟单列表 */
    public void setFollowOrders(List<FollowOrderInfo> orders) {
        followOrders = orders;
        rebuildItems();
    }

    public void setMallItems(List<HomeMallInfo> mallItems) {
        this.mallItems = mallItems;
        rebuildItems();
    }

    /**
     * Starts or stops banner auto-scroll and notice flipping together. The top-three holder is
     * only released when the page hides, and showing the page does nothing to it. Holders that
     * have not been created yet are skipped.
     */
    public void setPageVisible(boolean showing) {
        if (bannerHolder != null) {
            bannerHolder.setAutoScroll(showing);
        }

        if (noticeHolder != null) {
            noticeHolder.setFlipping(showing);
        }

        if (topThreeHolder != null && !showing) {
            topThreeHolder.release();
        }
    }


    /* 优惠券点击回调 */
    private HomeCouponAdapter.OnCouponClickListener couponListener;

    /* 全部跟单添加点击监听 */
    private FollowOrderPageView.OnActionListener followOrderListener;

    /* 跟单header头部view监听 */
    private FollowOrderListHeaderView.OnSortFilterChangeListener headerListener;

    /* 公告 */
    private NoticeViewHolder noticeHolder;

    private List<HomeMallInfo> mallItems;

    /**
     * Tied to the main looper, so midnightReset runs on the UI thread, where rebuildItems and its
     * notifyDataSetChanged call must run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Preference keys: one holds the day the closed keys belong to, as an eight-digit yyyyMMdd
     * string, and the other holds the comma-joined keys of the notices closed on that day.
     */
    private static final String KEY_NOTICE_CLOSED_DATE = "home_notice_closed_date";
    private static final String KEY_NOTICE_CLOSED_KEYS = "home_notice_closed_keys";

    /* 零点清空已关闭的公告并刷新列表 */
    private final Runnable midnightReset = new Runnable() {
        @Override
        public void run() {
            // Stamps today's date and drops all stored keys, then rebuilds. rebuildItems refilters
            // messages, so the notices closed yesterday show again. Rescheduling at the end keeps
            // the reset running every midnight while the adapter stays attached.
            AdvertStatistics.putString(KEY_NOTICE_CLOSED_DATE, todayDate());
            AdvertStatistics.putString(KEY_NOTICE_CLOSED_KEYS, null);
            rebuildItems();
            scheduleMidnightReset();
        }
    };

    /* 关闭公告 */
    private void dismissNotice(MessageInfo notice) {
        // loadClosedKeys first discards keys from an earlier day, so a notice closed today is
        // added to today's set only. Writing the date and the key list back, then rebuilding, lets
        // filterUnclosed drop this notice from unclosedMessages. For example, closing a notice
        // with id 42 when "7" is already stored gives the stored value "7,42" or "42,7", and only
        // other notices remain in the notice row.
        Set<String> keys = loadClosedKeys();
        keys.add(noticeKey(notice));
        AdvertStatistics.putString(KEY_NOTICE_CLOSED_DATE, todayDate());
        AdvertStatistics.putString(KEY_NOTICE_CLOSED_KEYS, joinKeys(keys));
        rebuildItems();
    }

    /* 过滤公告 */
    private List<MessageInfo> filterUnclosed(List<MessageInfo> list) {
        // Returns null instead of an empty list, and callers treat the two the same through
        // isEmptyList. In both cases no notice row is added.
        if (isEmptyList(list)) {
            return null;
        }

        // The closed set is read once per call. Each message is kept only if its key is not in the
        // set, so messages that share a key are hidden together.
        Set<String> closed = loadClosedKeys();
        List<MessageInfo> res = new ArrayList<>();
        for (MessageInfo message : list) {
            if (!closed.contains(noticeKey(message))) {
                res.add(message);
            }
        }
        return res;
    }


    private Object getItem(int position) {
        return items.get(position);
    }

    /* 关闭公告的key */
    private String noticeKey(MessageInfo message) {
        if (message == null) {
            return "";
        }
        // A non-zero id is the key, so id 42 gives "42". Without an id, the key is the hash of
        // title plus "|" plus link, so two id-less notices with the same title and link share a
        // key. Hash keys are signed decimal numbers, so they never contain the comma that joinKeys
        // and loadClosedKeys use as a separator.
        if (message.getId() != 0) {
            return String.valueOf(message.getId());
        }
        return String.valueOf((message.getTitle() + "|" + message.getLink()).hashCode());
    }

    /* 加载已经关闭的 */
    private Set<String> loadClosedKeys() {
        // A stored date that is missing or not today wipes both stored values and returns an empty
        // set. This lets closings expire even when the midnight runnable never ran, for example if
        // the app was not running at midnight.
        String today = todayDate();
        String storedDate = AdvertStatistics.getString(KEY_NOTICE_CLOSED_DATE, null);
        if (!today.equals(storedDate)) {
            AdvertStatistics.putString(KEY_NOTICE_CLOSED_DATE, today);
            AdvertStatistics.putString(KEY_NOTICE_CLOSED_KEYS, null);
            return new HashSet<>();
        }
        String stored = AdvertStatistics.getString(KEY_NOTICE_CLOSED_KEYS, null);
        // Each call returns a new mutable set, so callers such as dismissNotice can add to it and
        // write it back.
        Set<String> set = new HashSet<>();
        if (stored == null || stored.length() == 0) {
            return set;
        }
        // Empty parts are skipped, so a stored value with stray commas still produces only real
        // keys.
        for (String part : stored.split(",")) {
            if (part.length() > 0) {
                set.add(part);
            }
        }
        return set;
    }


    private String todayDate() {
        // Uses the device's default time zone, so the day changes at local midnight, matching the
        // Calendar-based delay in scheduleMidnightReset. DateFormat.format accepts the Long from
        // currentTimeMillis as epoch milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return format.format(System.currentTimeMillis());
    }

    private boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Joins keys with commas and adds no leading or trailing comma. The order follows the
     * HashSet's iteration order, which is not fixed, but loadClosedKeys reads the value back as a
     * set, so order does not matter.
     */
    private String joinKeys(Set<String> keys) {
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(key);
        }
        return builder.toString();
    }

    private void scheduleMidnightReset() {


        // Removing any pending copy first keeps at most one reset queued, even though both the
        // constructor and onAttachedToRecyclerView call this method.
        handler.removeCallbacks(midnightReset);

        // Moves to the same time tomorrow, then zeroes the time fields to land on the next local
        // midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // For example, at 23:59:30 the delay is 30000 ms.
        long delay = calendar.getTimeInMillis() - System.currentTimeMillis();
        // The delay is never less than one second, so a zero or negative result, for example after
        // the clock changes, still schedules a run shortly afterwards rather than immediately.
        handler.postDelayed(midnightReset, Math.max(delay, 1000L));
    }

    /**
     * 构造方法
     **/
    public HomeAdapter(Context context) {
        // items and sections start empty, so getItemCount is 0 until the first setter or
        // rebuildItems call fills them.
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        sections = new ArrayList<>();

        // The reset is scheduled right away, and again when the adapter is attached to a
        // RecyclerView.
        scheduleMidnightReset();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        scheduleMidnightReset();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cancelling on detach stops the main looper's queue from holding the runnable, and
        // through it this adapter, after the adapter leaves the list.
        handler.removeCallbacks(midnightReset);
    }

    @Override
    public int getItemViewType(int position) {
        // Items added by rebuildItems are Integer markers, which are their own view type, or
        // HomeHeaderItem headers. Any other object falls back to the superclass default of 0, the
        // same value as VIEW_TYPE_MODULE_HEADER.
        Object item = getItem(position);
        if (item instanceof Integer) {
            return (int) item;
        } else if (item instanceof HomeHeaderItem) {
            return VIEW_TYPE_MODULE_HEADER;
        } else if (item instanceof AnalysisInfo) {
            return VIEW_TYPE_ANALYSIS;
        } else if (item instanceof NewsInfo) {
            return VIEW_TYPE_NEWS;
        }

        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Holders stored in fields (title, banner, notice, top three, new coupon, make hay) are
        // overwritten each time one is created, so each field points only at the newest instance
        // of its type.
        switch (viewType) {
            case VIEW_TYPE_MODULE_HEADER: {
                holder = new ModuleHeaderViewHolder(inflater.inflate(R.layout.layout_home_module_header, parent, false));
                break;
            }

            case VIEW_TYPE_TITLE: {
                titleHolder = new HomeTitleViewHolder(inflater.inflate(R.layout.layout_home_title, parent, false));
                holder = titleHolder;
                break;
            }

            case VIEW_TYPE_BANNER: {
                bannerHolder = new BannerViewHolder(inflater.inflate(R.layout.layout_home_banner, parent, false));
                holder = bannerHolder;
                break;
            }

            case VIEW_TYPE_BANNER_LIST: {
                // Menu, mall and banner-list rows wrap a RecyclerView created in code, with no
                // inflated layout.
                holder = new BannerViewHolder2(new RecyclerView(parent.getContext()));
                break;
            }

            case VIEW_TYPE_MALL: {
                // This one uses the adapter's context, while its sibling rows use the parent's
                // context.
                holder = new HomeMallViewHolder(new RecyclerView(context));
                break;
            }

            case VIEW_TYPE_PRODUCT: {
                holder = new ProductViewHolder(inflater.inflate(R.layout.layout_home_product, parent, false));
                break;
            }

            case VIEW_TYPE_FOLLOW_AND_LIVE: {
                holder = new FollowAndLiveViewHolder(inflater.inflate(R.layout.layout_home_follow_order_and_live, parent, false));
                break;
            }

            case VIEW_TYPE_MENU: {
                holder = new HomeMenuViewHolder(new RecyclerView(parent.getContext()));
                break;
            }

            case VIEW_TYPE_PROFIT_NOTICE: {
                holder = new ProfitNoticeViewHolder(inflater.inflate(R.layout.layout_home_profit_notice, parent, false));
                break;
            }

            case VIEW_TYPE_NOTICE: {
                // The close callback feeds dismissNotice, which stores the notice's key and
                // rebuilds without it.
                noticeHolder = new NoticeViewHolder(inflater.inflate(R.layout.layout_home_notice, parent, false), info -> dismissNotice(info));
                holder = noticeHolder;
                break;
            }

            case VIEW_TYPE_FOLLOW_ORDER: {
                // followOrderListener is captured now, so it must be set before this row is first
                // created. The same holds for couponListener on coupon rows and fragmentManager on
                // make-hay rows.
                holder = new NewFollowOrderViewHolder(inflater.inflate(R.layout.layout_new_home_follow, parent, false), followOrderListener);
                break;
            }

            case VIEW_TYPE_ANALYSIS: {
                holder = new AnalysisViewHolder(inflater.inflate(R.layout.layout_home_analysis, parent, false));
                break;
            }

            case VIEW_TYPE_NEWS: {
                holder = new NewsListViewHolder(inflater.inflate(R.layout.layout_home_news, parent, false));
                break;
            }

            case VIEW_TYPE_HOT_TOPIC: {
                holder = new HomeTopicViewHolder(new HotTopicView(parent.getContext()));
                break;
            }

            case VIEW_TYPE_COUPON: {
                holder = new CouponViewHolder(inflater.inflate(R.layout.layout_home_coupon, parent, false), couponListener);
                break;
            }

            case VIEW_TYPE_TASK: {
                holder = new TaskViewHolder(inflater.inflate(R.layout.layout_home_task, parent, false));
                break;
            }

            case VIEW_TYPE_COMPREHENSIVE: {
                // Gets this adapter as its selection listener and the sections list itself.
                // rebuildItems clears and refills that same list in place rather than replacing
                // it.
                holder = new ComprehensiveHolder(inflater.inflate(R.layout.layout_comprehensive, parent, false), this, sections);
                break;
            }

            case VIEW_TYPE_SPACER: {
                View view = new View(parent.getContext());
                holder = new SpacerViewHolder(view);
                break;
            }

            case VIEW_TYPE_BOTTOM: {
                View v = inflater.inflate(R.layout.item_bottom_view, parent, false);
                holder = new PlaceholderViewHolder(v);
                break;
            }

            case VIEW_TYPE_GAIN_SQUARE: {
                View v = inflater.inflate(R.layout.item_gain_square_view, parent, false);
                holder = new GainSquareViewHolder(v);
                break;
            }

            case VIEW_TYPE_QUOTATION: {
                View v = inflater.inflate(R.layout.layout_home_latest_quotation, parent, false);
                holder = new LatestQuotationViewHolder(v);
                break;
            }

            case VIEW_TYPE_PROFIT_TOP_THREE: {
                View v = inflater.inflate(R.layout.layout_home_profit_top_three, parent, false);
                holder = topThreeHolder = new ProfitTopThreeViewHolder(v);

                break;
            }

            case VIEW_TYPE_NEW_COUPON: {
                View v = inflater.inflate(R.layout.layout_home_new_coupon, parent, false);
                holder = newCouponHolder = new HomeNewCouponHolder(v);
                break;
            }

            case VIEW_TYPE_MAKE_HAY: {
                View v = inflater.inflate(R.layout.layout_home_make_hay, parent, false);
                holder = makeHayHolder = new WebFragmentViewHolder(v, getFragmentManager());
                break;
            }

            default: {
                // Unknown types log an error and leave holder as null.
                holder = null;
                Logger.e("not support viewType : " + viewType);
            }

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is looked up again, and every row except the module header is filled from
        // adapter fields, not from the item at the position.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_MODULE_HEADER: {
                ((ModuleHeaderViewHolder) holder).bindHeader(((HomeHeaderItem) getItem(position)));
                break;
            }

            case VIEW_TYPE_COMPREHENSIVE: {
                ((ComprehensiveHolder) holder).updateItems(sections, comprehensiveIndex);
                break;
            }

            case VIEW_TYPE_PROFIT_NOTICE: {
                ((ProfitNoticeViewHolder) holder).bindProfitNotices(profitNotices);
                break;
            }

            case VIEW_TYPE_NOTICE: {
                ((NoticeViewHolder) holder).bindNotices(unclosedMessages);
                break;
            }

            case VIEW_TYPE_BANNER: {
                ((BannerViewHolder) holder).setBanners(banners);
                break;
            }

            case VIEW_TYPE_BANNER_LIST: {
                ((BannerViewHolder2) holder).bind(banners);
                break;
            }

            case VIEW_TYPE_MENU: {
                ((HomeMenuViewHolder) holder).bind(menus);
                break;
            }

            case VIEW_TYPE_PRODUCT: {
                ((ProductViewHolder) holder).bindProducts(products);
                break;
            }

            case VIEW_TYPE_MAKE_HAY:
                ((WebFragmentViewHolder) holder).loadPageUrl();
                break;

            // These rows need no data when bound.
            case VIEW_TYPE_FOLLOW_AND_LIVE:
            case VIEW_TYPE_SPACER:
                break;

            case VIEW_TYPE_FOLLOW_ORDER:
                ((NewFollowOrderViewHolder) holder).bindOrders(followOrders);
                break;

            case VIEW_TYPE_ANALYSIS: {
                ((AnalysisViewHolder) holder).setAnalyses(analysisItems);
                break;
            }

            case VIEW_TYPE_NEWS: {
                ((NewsListViewHolder) holder).bindNews(newsList);
                break;
            }

            case VIEW_TYPE_HOT_TOPIC: {
                ((HomeTopicViewHolder) holder).bindTopics(topics);
                break;
            }

            case VIEW_TYPE_COUPON: {
                ((CouponViewHolder) holder).setCoupons(coupons);
                break;
            }

            case VIEW_TYPE_TASK: {
                ((TaskViewHolder) holder).bind(tasks);
                break;
            }

            case VIEW_TYPE_GAIN_SQUARE: {
                ((GainSquareViewHolder) holder).updateData(gainSquares, dayProfit);
                break;
            }

            case VIEW_TYPE_QUOTATION: {
                ((LatestQuotationViewHolder) holder).bindQuotations(quotationSymbols);
                break;
            }

            case VIEW_TYPE_PROFIT_TOP_THREE: {
                ((ProfitTopThreeViewHolder) holder).bind(dayProfit);
                break;
            }

            case VIEW_TYPE_MALL: {
                ((HomeMallViewHolder) holder).bind(mallItems);
                break;
            }

            default: {

                // Title and new-coupon rows have no case here and reach this branch. Their content
                // comes through the setTitle, refreshTitleUser and refreshNewCoupon calls on the
                // stored holders.
                Logger.e("not support viewType : " + viewType);
            }
        }
    }

    /**
     * Toggles only the sign icon on the title row.
     */
    public void setTitleVisible(boolean visible) {
        if (titleHolder != null) {
            titleHolder.setSignIcon(visible);
        }
    }

    /* 标记未读数 */
    public void setTitleCount(int count) {
        if (titleHolder != null) {
            titleHolder.setUnreadCount(count);
        }
    }

    public void refreshTitleUser() {
        if (titleHolder != null) {
            // Reads the current login state from UserManager, unlike setTitleUserState, which
            // takes it as a parameter.
            titleHolder.setLoginState(UserManager.getInstance().isLoggedIn());
        }
    }

    public void onKeywordChanged(String keyword) {

    }

    /* 设置最新行情 */
    public void setQuotationSymbols(List<String> list) {
        this.quotationSymbols = list;
        rebuildItems();
    }

    public void setModuleListener(ModuleListener moduleListener) {
        this.moduleListener = moduleListener;
    }

    /**
     * 功能列表
     **/
    public void setMenus(List<HomeMenuInfo> menus) {
        this.menus = menus;
        rebuildItems();
    }

    private BannerViewHolder bannerHolder;

    public void refreshNewCoupon() {
        if (newCouponHolder != null) {
            newCouponHolder.refresh();
        }
    }

    /* 资讯列表 */
    public void setNews(List<NewsInfo> newsList) {
        this.newsList = newsList;
        rebuildItems();
    }

    /* 公告 */
    public void setMessages(List<MessageInfo> messages) {
        this.messages = messages;
        // Filters right away. rebuildItems filters messages again, and it sets the result to null
        // when trade is hidden.
        this.unclosedMessages = filterUnclosed(messages);

        rebuildItems();
    }

    /* 优惠券点击监听 */
    public void setCouponListener(HomeCouponAdapter.OnCouponClickListener couponListener) {
        this.couponListener = couponListener;
    }

    /* 全部跟单点击监听 */
    public void setFollowOrderListener(FollowOrderPageView.OnActionListener followOrderListener) {
        this.followOrderListener = followOrderListener;
    }

    /* 头部列表设置监听 */
    public void setHeaderListener(FollowOrderListHeaderView.OnSortFilterChangeListener headerListener) {
        this.headerListener = headerListener;
    }

    /* 列表更新 */
    public void setProducts(List<? extends ContractPriceInfo> products) {
        // rebuildItems discards this list again whenever isTradeVisible is false.
        this.products = products;
        rebuildItems();
    }


    /* 收益公告 */
    public void setProfitNotices(List<ProfitNoticeInfo> profitNotices) {
        this.profitNotices = profitNotices;
        rebuildItems();
    }

    /* 任务列表 */
    public void setTasks(List<TaskListInfo> tasks) {
        this.tasks = tasks;
        rebuildItems();
    }

    /* 热门话题列表 */
    public void setTopics(List<TopicInfo> topics) {
        this.topics = topics;
        rebuildItems();
    }

    public void rebuildItems() {
        // Both lists are refilled from scratch in a fixed order: notice, title, quotation or
        // profit notice, new coupon, banner, menu, products, live block, topic block, then the tab
        // strip and one content row.
        items.clear();
        sections.clear();

        // The three flags are read on every rebuild. showTrade controls most of the data, showLive
        // the live block, and enableTrade the product row.
        boolean showTrade = AppConfigManager.getInstance().isShowTrade();
        boolean showLive = AppConfigManager.getInstance().isShowLive();
        boolean enableTrade = AppConfigManager.getInstance().isTradeVisible();

        // Recomputed from the full messages list, so notices closed or reset since the last call
        // are reflected.
        unclosedMessages = showTrade ? filterUnclosed(messages) : null;

        // When trade is hidden, the stored fields themselves are set to null, so this data is lost
        // until its setters are called again, even if the flag turns back on. Otherwise topics is
        // set to null, so the topic block can only appear while trade is hidden.
        if (!showTrade) {

            banners = null;
            tasks = null;
            gainSquares = null;
            newsList = null;
            profitNotices = null;
            quotationSymbols = null;
            coupons = null;
            followOrders = null;
            unclosedMessages = null;
            analysisItems = null;
            dayProfit = null;

        } else
            topics = null;

        // 主页公告
        if (!isEmptyList(unclosedMessages))
            items.add(VIEW_TYPE_NOTICE);

        // 主页标题
        items.add(VIEW_TYPE_TITLE);

        // 主页最新行情
        if (!isEmptyList(quotationSymbols))
            items.add(VIEW_TYPE_QUOTATION);

            // 收益公告
        else if (!isEmptyList(profitNotices))
            items.add(VIEW_TYPE_PROFIT_NOTICE);

        // 加载新用户领取优惠券
        if (AppConfigManager.getInstance().isShowTrade()) {
            // Checks the same flag as showTrade. The new-coupon row is added whenever trade is
            // shown, without checking any data.
            items.add(VIEW_TYPE_NEW_COUPON);
        }

        // 轮播条ViewType
        if (UserManager.getInstance().isLoggedIn() && !isEmptyList(banners)) {
            // Banners need both a logged-in user and a non-empty list.
            items.add(VIEW_TYPE_BANNER);
        }

        if (!enableTrade) {
            // Setting the field to null here means products stay hidden after isTradeVisible turns
            // true again, until setProducts is called.
            products = null;
        }

        // 菜单ViewType
        if (!isEmptyList(menus)) {
            items.add(VIEW_TYPE_MENU);
        }

        // 商品ViewType
        if (!isEmptyList(products)) {
            items.add(VIEW_TYPE_PRODUCT);
        }

        // 中间占位
        if (showLive) {
            // The spacer comes before the live row to separate it from the rows above.
            items.add(VIEW_TYPE_SPACER);

            // 直播跟单ViewType
            items.add(VIEW_TYPE_FOLLOW_AND_LIVE);
        }

        // 热门话题
        if (!isEmptyList(topics)) {

            // The topic block is three items: a spacer, the HOT_TOPIC header bound by
            // ModuleHeaderViewHolder, and the topic row.
            items.add(VIEW_TYPE_SPACER);
            items.add(HomeHeaderItem.HOT_TOPIC);


            items.add(VIEW_TYPE_HOT_TOPIC);
        }

        // 智荟
        if (!isEmptyList(followOrders)) {
            // Tabs are added in a fixed order, each only if its data is not empty: follow orders,
            // gain square, news, analysis, mall.
            sections.add(HomeSection.FOLLOW_ORDER);
        }

        if (!isEmptyList(gainSquares)) {
            sections.add(HomeSection.GAIN_SQUARE);
        }

        if (!isEmptyList(newsList)) {
            sections.add(HomeSection.NEWS);
        }

        if (!isEmptyList(analysisItems)) {
            sections.add(HomeSection.ANALYSIS);
        }

        if (!isEmptyList(mallItems)) {
            sections.add(HomeSection.HOME_MALL);
        }

        // MAKE_HAY is always added last, so sections always has at least one entry and the tab
        // strip is always shown.
        sections.add(HomeSection.MAKE_HAY);


        // The index is positional. If an earlier tab disappears, the same index points at a
        // different section. For example, index 3 with sections now [NEWS, MAKE_HAY] is past the
        // last slot (1), so it is reset to 0 and NEWS is shown.
        if (comprehensiveIndex > sections.size() - 1) {
            comprehensiveIndex = 0;
        }

        if (sections.size() > 0) {
            items.add(VIEW_TYPE_COMPREHENSIVE);

            // Only the selected section gets a content row, placed directly below the tab strip.
            HomeSection section = sections.get(comprehensiveIndex);
            switch (section) {
                case FOLLOW_ORDER:
                    items.add(VIEW_TYPE_FOLLOW_ORDER);
                    break;

                case GAIN_SQUARE:
                    items.add(VIEW_TYPE_GAIN_SQUARE);
                    break;

                case NEWS:
                    items.add(VIEW_TYPE_NEWS);
                    break;

                case ANALYSIS:
                    items.add(VIEW_TYPE_ANALYSIS);
                    break;

                case HOME_MALL:
                    items.add(VIEW_TYPE_MALL);
                    break;

                case MAKE_HAY:
                    items.add(VIEW_TYPE_MAKE_HAY);

                    break;
            }
        }

        // A full refresh: positions and view types can change on any rebuild, so no finer-grained
        // notification is used.
        notifyDataSetChanged();
    }


}
