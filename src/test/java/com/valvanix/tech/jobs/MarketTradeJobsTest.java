package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landavo.base.utils.json.GsonUtils;
import com.valvanix.tech.funds.FundsFragment;
import com.valvanix.tech.modules.trade.beans.TradeRecordInfo;
import com.valvanix.tech.modules.trade.order.record.TradeRecordListDetailActivity;
import com.valvanix.tech.modules.main.quotation.QuotationActivity;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Groups D, E and F: quotation lists and charts, product tabs, follow orders, resting orders and
 * their records, trade history. A tall screen, so that the generated one-column layouts fit.
 */
@RunWith(PhoneRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketTradeJobsTest {

    private static final String PHONE = "13800000333";

    private static String activity(PhoneDriver phone) {
        return phone.foreground().getClass().getSimpleName();
    }

    /** Market tab, full-screen chart of the shown product, its day K-line (the one with the index settings). */
    private static void landscapeDayK(PhoneDriver phone) {
        phone.tapText("Market");
        phone.waitSeconds(1);
        phone.tap("fullscreen_btn");
        phone.waitSeconds(1);
        assertEquals(phone.describe(), "QuotationDetailLandActivity", activity(phone));
        phone.tapTab("日K");
    }

    /** Market tab "resting order" at a limit price far from the market, so that it rests; ends on the resting list. */
    private static void restAt(PhoneDriver phone, String price) {
        phone.tapText("Market");
        phone.waitSeconds(1);
        phone.tap("resting_order_btn");
        phone.waitSeconds(1);
        phone.type("price_et", price);
        phone.tap("create_order_btn");
        phone.waitSeconds(1);
        phone.tap("android:id/button1");
        phone.waitSeconds(1);
    }

    @Test
    public void quotationListByChannelToDetail() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            // no screen of the app opens this one: it is started as its own launch method does
            QuotationActivity.launch(phone.foreground());
            phone.waitSeconds(1);
            assertEquals(phone.describe(), "QuotationActivity", activity(phone));
            phone.tapTab("现货");
            phone.tap("name_tv");
            phone.waitSeconds(1);
            String channel = phone.describe();
            assertEquals(channel, "QuotationDetailActivity", activity(phone));
            // a channel quote has the channel periods (60 minutes), a contract quote the hour ones
            assertTrue(channel, channel.contains("\"60分\"") && channel.contains("latest_price_tv"));
            phone.back();
            phone.tapTab("Hot");
            phone.tapText("铜");
            phone.waitSeconds(1);
            String contract = phone.describe();
            assertEquals(contract, "QuotationDetailActivity", activity(phone));
            assertTrue(contract, contract.contains("\"1小时\"") && !contract.contains("\"60分\""));
        }
    }

    @Test
    public void priceChartFullScreen() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            landscapeDayK(phone);
            String chart = phone.describe();
            assertTrue(chart, chart.contains("name_tv \"白银\"") && chart.contains("latest_price_tv"));
            assertTrue(chart, chart.contains("QuotationDetailLandFragment > com.landavo.chart.fragment.KLineIndexFragment"));
            assertTrue(chart, chart.contains("candle_chart_value_tv \"MA5:"));
            phone.tap("close_btn");
            assertEquals(phone.describe(), "MainActivity", activity(phone));
        }
    }

    @Test
    public void chartIndicatorSettings() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            landscapeDayK(phone);
            phone.tap("index_setting_btn");
            phone.tapTab("MA");
            assertEquals(phone.describe(), "ChartIndexesSettingActivity", activity(phone));
            assertTrue(phone.describe(), phone.describe().contains("name_tv \"MA1\""));
            phone.type("value_et", "7");
            phone.tap("save_btn");
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            phone.back();
            phone.tapTab("日K");
            // the day K-line draws its first moving average over the new period
            String chart = phone.describe();
            assertTrue(chart, chart.contains("candle_chart_value_tv \"MA7:"));
        }
    }

    /** A value the user empties cannot be saved; one above the maximum is taken down to it; defaults come back. */
    @Test
    public void chartIndicatorValueRules() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            landscapeDayK(phone);
            phone.tap("index_setting_btn");
            phone.tapTab("MA");
            phone.type("value_et", "");
            phone.tap("save_btn");
            assertEquals("MA1不能为空", ShadowToast.getTextOfLatestToast());
            phone.type("value_et", "999");
            assertTrue(phone.describe(), phone.describe().contains("value_et* (field) \"250\""));
            phone.tap("reset_btn");
            assertEquals("恢复默认成功", ShadowToast.getTextOfLatestToast());
            assertTrue(phone.describe(), phone.describe().contains("value_et* (field) \"5\""));
            // BOLL's N has minimum 2: a first digit below it is kept while the value is typed
            phone.tapTab("BOLL");
            phone.type("value_et", "12");
            assertTrue(phone.describe(), phone.describe().contains("value_et* (field) \"12\""));
            phone.tap("save_btn");
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Another trader holds an order on the product the Market tab shows first, for its copy-trading page. */
    private static void masterOrder() throws Exception {
        PhoneDriver.serverGet("/__test/trade?phone=13800000334");
    }

    @Test
    public void productInfoTabs() throws Exception {
        masterOrder();
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            phone.tapText("Market");
            phone.waitSeconds(1);
            phone.tapTab("专家解读");
            String analysis = phone.describe();
            assertTrue(analysis, analysis.contains("QuotationAnalysisFragment") && analysis.contains("rise_user_tv"));
            phone.tapTab("跟买牛人");
            String follow = phone.describe();
            assertTrue(follow, follow.contains("FollowOrderFragment2") && follow.contains("follow_btn"));
            phone.tapTab("盈利订单");
            String gain = phone.describe();
            assertTrue(gain, gain.contains("GainSquareFragment") && gain.contains("yield_tv"));
        }
    }

    @Test
    public void copyTraderOrder() throws Exception {
        masterOrder();
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            phone.tapText("Market");
            phone.waitSeconds(1);
            phone.tapTab("跟买牛人");
            phone.tap("follow_btn");
            // the risk notice, then the order sheet with the master's side
            phone.tap("negative_btn");
            phone.waitSeconds(1);
            assertEquals(phone.describe(), "CreateOrderDialog", activity(phone));
            phone.tap("create_order_btn");
            phone.waitSeconds(1);
            String done = phone.describe();
            assertEquals(done, "OrderSuccessDialog", activity(phone));
            assertTrue(done, done.contains("follow_integral_layout"));
            phone.tap("look_order_tv");
            phone.waitSeconds(1);
            assertTrue(phone.describe(), phone.describe().contains("close_position_btn"));
        }
    }

    @Test
    public void manageRestingOrders() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            restAt(phone, "5000");
            assertTrue(phone.describe(), phone.describe().contains("resting_price_tv \"5000±5\""));
            phone.tap("simple_info_layout");
            phone.waitSeconds(1);
            assertEquals(phone.describe(), "RestingOrderDetailActivity", activity(phone));
            assertTrue(phone.describe(), phone.describe().contains("commodity_price_tv \"5000\""));
            phone.back();
            phone.tap("modify_btn");
            phone.waitSeconds(1);
            phone.type("price_et", "5100");
            phone.tap("ok_btn");
            phone.waitSeconds(1);
            assertEquals("预约订单修改完成", ShadowToast.getTextOfLatestToast());
            assertTrue(phone.describe(), phone.describe().contains("resting_price_tv \"5100±5\""));
            phone.tap("cancel_btn");
            phone.tap("android:id/button1");
            phone.waitSeconds(1);
            assertFalse(phone.describe(), phone.describe().contains("\"5100±5\""));
        }
    }

    @Test
    public void restingOrderHistory() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            restAt(phone, "4900");
            phone.tap("cancel_btn");
            phone.tap("android:id/button1");
            phone.waitSeconds(1);
            // the records screen has no host in the app: it is shown over the main screen here
            FragmentActivity main = (FragmentActivity) phone.foreground();
            Fragment funds = FundsFragment.newInstance();
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, funds).commit();
            phone.waitSeconds(1);
            phone.tapTab("预约单记录");
            String records = phone.describe();
            assertTrue(records, records.contains("status_tv \"手动撤销\""));
            phone.tap("simple_info_layout");
            phone.waitSeconds(1);
            assertEquals(phone.describe(), "RestingRecordDetailActivity", activity(phone));
            assertTrue(phone.describe(), phone.describe().contains("\"4900"));
        }
    }

    @Test
    public void orderDetailOfUnlistedProduct() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 0)) {
            // a closed order of a product that the app's product list no longer holds
            TradeRecordInfo record = GsonUtils.getGson().fromJson("{\"tradeId\":\"1\",\"commodityId\":\"GONE\","
                    + "\"skuId\":\"GONE_1\",\"holdPrice\":100,\"closePrice\":101,\"closeDirector\":2,"
                    + "\"closeGainAndLoss\":1,\"num\":1}", TradeRecordInfo.class);
            TradeRecordListDetailActivity.start(RuntimeEnvironment.getApplication(), record);
            phone.waitSeconds(1);
            phone.tap("oder_agreement_tv");
            assertEquals(phone.describe(), "TradeRecordListDetailActivity", activity(phone));
        }
    }

    @Test
    public void tradeHistoryAndOrderDetail() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            phone.tapText("Market");
            phone.waitSeconds(1);
            phone.tap("buy_rise_btn");
            phone.waitSeconds(1);
            phone.tap("create_order_btn");
            phone.waitSeconds(1);
            phone.tap("look_order_tv");
            phone.waitSeconds(1);
            phone.tap("close_position_btn");
            phone.waitSeconds(1);
            phone.tap("positive_btn");
            phone.waitSeconds(1);
            // the history list loads again when the main screen comes back (here from the coupons)
            phone.tap("coupon_tv");
            phone.waitSeconds(1);
            phone.back();
            phone.tapTab("历史单");
            String history = phone.describe();
            assertTrue(history, history.contains("name_tv \"白银\"") && history.contains("side_tv \"Rise\""));
            phone.tap("simple_info_layout");
            phone.waitSeconds(1);
            String detail = phone.describe();
            assertEquals(detail, "TradeRecordListDetailActivity", activity(phone));
            assertTrue(detail, detail.contains("commodity_name_tv \"白银\"") && detail.contains("side_tv \"Rise\""));
        }
    }

    /** A closed order of 3 lots: its row shows the deposit of one lot, and the rate on the deposit of all. */
    @Test
    public void tradeHistoryPerLotDeposit() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            // 3 lots of 8 yuan, closed at the take-profit 40 points up: 40 × 3 × 0.1 = 12 yuan on 24
            String opened = PhoneDriver.serverGet("/__test/trade?phone=" + PHONE + "&num=3");
            PhoneDriver.serverGet("/__test/price?commodityId=" + PhoneDriver.field(opened, "commodityId") + "&price=" + PhoneDriver.field(opened, "tpPrice"));
            phone.tapText("Trade");
            phone.tapTab("历史单");
            phone.waitSeconds(1);
            String history = phone.describe();
            assertTrue(history, history.contains("price_num_tv \"8 yuan × 3\"") && history.contains("change_rate_tv \"+50%\""));
        }
    }
}
