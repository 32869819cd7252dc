/*
 * Turns product SKU strings, home-tab sections and home-menu labels into event keys, taken from
 * CacheTimesKeys or built as strings, and reports them through the ActionTracker singleton.
 * quotationTimesKey and quotationSkuTimesKey only compute a key and report nothing. recordTabTimes
 * and recordMenuClick pick a key and send it through incrementTimes, and the beginner-guide menu
 * case also writes a name and start time to AdvertStatistics. The class keeps no state of its own.
 */
package com.valvanix.tech.statistics;

import com.valvanix.tech.enums.HomeSection;
import com.valvanix.tech.session.ActionTracker;
import com.landavo.base.common.storage.AdvertStatistics;

import java.math.BigDecimal;

/**
 * description: 统计辅助类
 */
public class StatTimesHelper {

    // 行情
    public static String quotationTimesKey(String sku) {
        // A null SKU gives an empty string, while any unmatched SKU gives "unknown", so callers
        // can tell the two cases apart.
        if (sku == null) {
            return "";
        }
        String key = "unknown";
        switch (sku) {
            case "100200020":
                key = CacheTimesKeys.quotationAuTimes;
                break;
            case "100200018":
                key = CacheTimesKeys.quotationAgTimes;
                break;
            case "100200024":
                key = CacheTimesKeys.quotationCuTimes;
                break;
            case "100200034":
                key = CacheTimesKeys.quotationZnTimes;
                break;
            case "100200022":
                key = CacheTimesKeys.quotationPdTimes;
                break;
            case "100200026":
                key = CacheTimesKeys.quotationNiTimes;
                break;
            case "100200028":
                key = CacheTimesKeys.quotationCornTimes;
                break;
            case "100200030":
                key = CacheTimesKeys.quotationBeanTimes;
                break;
            case "100200032":
                key = CacheTimesKeys.quotationWheatTimes;
                break;
            default:
                break;
        }
        return key;
    }

    /**
     * 商品的统计埋点
     */
    public static String quotationSkuTimesKey(String sku, int position) {
        String code = "unknown";
        // The SKU must not be null: a switch on a null String throws NullPointerException, unlike
        // quotationTimesKey. An unmatched SKU leaves code as "unknown", giving keys such as
        // quotation_unknown_sku01_times.
        switch (sku) {
            case "100200020":
                code = "au";
                break;
            case "100200018":
                code = "ag";
                break;
            case "100200024":
                code = "cu";
                break;
            case "100200034":
                code = "zn";
                break;
            case "100200022":
                code = "pd";
                break;
            case "100200026":
                code = "ni";
                break;
            case "100200028":
                code = "corn";
                break;
            case "100200030":
                code = "bean";
                break;
            case "100200032":
                code = "wheat";
                break;
        }
        // position 0..4 maps to sku01..sku05, anything else to sku00
        String key = "quotation_" + code + "_sku00_times";
        // Example: SKU "100200018" with position 2 yields quotation_ag_sku03_times, and the same
        // SKU with position 7 or -1 yields quotation_ag_sku00_times.
        switch (position) {
            case 0:
                key = "quotation_" + code + "_sku01_times";
                break;
            case 1:
                key = "quotation_" + code + "_sku02_times";
                break;
            case 2:
                key = "quotation_" + code + "_sku03_times";
                break;
            case 3:
                key = "quotation_" + code + "_sku04_times";
                break;
            case 4:
                key = "quotation_" + code + "_sku05_times";
                break;
        }
        return key;
    }

    /**
     * 记录首页 tab 点击
     *
     * @param section
     */
    public static void recordTabTimes(HomeSection section) {
        // section must not be null, since a switch on a null enum throws NullPointerException.
        // Sections other than the three listed report nothing.
        switch (section) {
            case ANALYSIS:
                incrementTimes(CacheTimesKeys.homeExpertTabTimes);
                break;
            case NEWS:
                incrementTimes(CacheTimesKeys.homeHotNewsTabTimes);
                break;
            case HOME_MALL:
                incrementTimes(CacheTimesKeys.homeMallTimes);
                break;
            default:
                // noop
        }
    }

    // 记录点击次数
    public static void incrementTimes(String eventName) {
        // Nothing is counted locally: the key is passed unchanged as an event name to
        // ActionTracker.reportEvent.
        ActionTracker.getInstance().reportEvent(eventName);
    }

    public static void recordValue(String eventName, BigDecimal value) {
        // Forwards the event name and amount unchanged, with no rounding or scale change applied
        // to the BigDecimal here.
        ActionTracker.getInstance().reportEventWithAmount(eventName, value);
    }

    /**
     * 记录首页菜单点击
     *
     * @param menuName
     */
    public static void recordMenuClick(String menuName) {
        if (menuName == null) {
            return;
        }
        // Several menu labels fold into one key; for example, both "红包雨" and "抢红包" report
        // menuRedEnvelopeTimes. Matching is by exact string equality, and labels not listed report
        // nothing.
        switch (menuName) {
            case "红包雨":
            case "抢红包":
                incrementTimes(CacheTimesKeys.menuRedEnvelopeTimes);
                break;
            case "新手手册":
            case "新手指南":
            case "新手学堂":
                incrementTimes(CacheTimesKeys.menuBeginnerGuideTimes);
                // Besides reporting, this case stores the time-diff key and the current epoch
                // milliseconds under two fixed AdvertStatistics keys. A later visit overwrites
                // both, so only the latest start is kept.
                AdvertStatistics.putString("key_action_event_name", CacheTimesKeys.menuBeginnerGuideTimeDiff);
                AdvertStatistics.putLong("key_action_event_start", System.currentTimeMillis());
                break;
            case "零售商城":
                incrementTimes(CacheTimesKeys.menuMallTimes);
                break;
            case "任务中心":
                incrementTimes(CacheTimesKeys.menuTaskCenterTimes);
                break;
            case "积分商城":
                incrementTimes(CacheTimesKeys.menuCouponMallTimes);
                break;
            case "代金券":
                incrementTimes(CacheTimesKeys.menuCouponTimes);
                break;
            case "财经日历":
                incrementTimes(CacheTimesKeys.menuFinanceCalendarTimes);
                break;
            case "重要数据":
                incrementTimes(CacheTimesKeys.menuImportantDataTimes);
                break;
            default:
                // noop
        }
    }

}
