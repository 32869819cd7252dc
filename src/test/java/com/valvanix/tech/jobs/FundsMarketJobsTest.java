package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landavo.mqtt.MqttReceiver;
import com.valvanix.tech.modules.account.capital.record.CapitalRecordActivity;
import com.valvanix.tech.modules.account.capital.recharge.RechargeActivity;
import com.valvanix.tech.modules.account.capital.withdraw.WithdrawActivity;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.trade.coupon.CouponActivity;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Groups C, D and F: funds (recharge stays unpaid, withdraw, capital records), market data and coupons.
 * A tall screen, so that the generated one-column layouts fit without scrolling.
 */
@RunWith(PhoneRunner.class)
@Config(qualifiers = "h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FundsMarketJobsTest {

    private static final String MOBILE = "13800138029";

    /** Starts the program logged in (unless an earlier test of this class left the session so) and opens the Me tab. */
    private static PhoneDriver startOnMeTab() throws Exception {
        PhoneDriver phone = PhoneDriver.startLoggedIn(MOBILE, 0);
        phone.tapText("Me");
        String screen = phone.waitFor("nickname_tv \"138****8029\"", 8);
        assertTrue(screen, screen.contains("nickname_tv \"138****8029\""));
        return phone;
    }

    /** The user's cash balance, read through the stand-in's back office (a credit of 0). */
    private static java.math.BigDecimal balance() throws Exception {
        Matcher m = Pattern.compile("\"tradeMargin\":([0-9.]+)").matcher(PhoneDriver.serverGet("/__test/credit?phone=" + MOBILE + "&amount=0"));
        assertTrue(m.find());
        return new java.math.BigDecimal(m.group(1));
    }

    private static String text(PhoneDriver phone, String id) {
        Matcher m = Pattern.compile(id + "\\*? \"([^\"]*)\"").matcher(phone.describe());
        return m.find() ? m.group(1) : null;
    }

    /**
     * Me tab: recharge 500; the server asks for the real name first, the card page verifies it with
     * the first card and submits the recharge; the payment page opens with the "paid?" question,
     * which the user answers "not paid". Leaves the phone on the Me tab.
     */
    private static void rechargeUnpaid(PhoneDriver phone) throws Exception {
        phone.tap("recharge_btn");
        phone.waitSeconds(1);
        assertEquals(RechargeActivity.class, phone.foreground().getClass());
        phone.tapText("500元");
        phone.tap("recharge_btn");
        phone.waitSeconds(1);
        if (phone.describe().contains("充值前请先完成实名认证")) {
            // the first time: the card page verifies the real name with the first card, then recharges
            phone.tap("ok_btn");
            phone.type("real_name_et", "张三");
            phone.type("identity_num_et", "110101199003074514");
            phone.type("bank_card_num_et", "6222021234567890128");
            phone.type("phone_et", MOBILE);
            phone.tap("bank_name_tv");
            phone.waitSeconds(0.5);
            phone.tapText("工商银行");
            phone.tap("verification_code_send_view");
            phone.type("sms_code_et", PhoneDriver.lastSms(MOBILE));
            phone.tap("commit_btn");
            phone.waitSeconds(1);
        }
        // the payment page, with the question waiting under it for the user's return
        assertEquals(BrowserActivity.class, phone.foreground().getClass());
        // leaving the payment page (the phone's back key would go to the dialog of the stopped screen below)
        phone.foreground().finish();
        phone.waitSeconds(0.5);
        String asked = phone.describe();
        assertTrue(asked, asked.contains("\"您是否已经完成支付？\""));
        phone.tapText("未完成支付");
        phone.waitSeconds(1);
        assertEquals(RechargeActivity.class, phone.foreground().getClass());
        phone.back(); // a first recharge: back opens the retain layer
        phone.tap("recharge_no_iv");
        assertEquals(MainActivity.class, phone.foreground().getClass());
    }

    /** A credit that no push announces: the Me tab shows the new balance once the user comes back to it. */
    @Test
    public void balanceReloadsOnReturn() throws Exception {
        try (PhoneDriver phone = startOnMeTab()) {
            MqttReceiver.getInstance().disconnect();
            String amount = PhoneDriver.field(PhoneDriver.serverGet("/__test/credit?phone=" + MOBILE + "&amount=12.34"), "amount");
            phone.tap("capital_record_tv");
            phone.back();
            String screen = phone.waitFor("total_funds_tv \"" + amount + "\"", 5);
            assertTrue(screen, screen.contains("total_funds_tv \"" + amount + "\""));
        }
    }

    @Test
    public void rechargeStaysUnpaid() throws Exception {
        try (PhoneDriver phone = startOnMeTab()) {
            java.math.BigDecimal before = balance();
            rechargeUnpaid(phone);
            // the 500 never reached the account (the first time only the real-name reward of 5 did)
            java.math.BigDecimal added = balance().subtract(before);
            assertTrue(added.toPlainString(), added.signum() == 0 || added.compareTo(new java.math.BigDecimal(5)) == 0);
        }
    }

    @Test
    public void capitalRecordsListTheUnpaidRecharge() throws Exception {
        try (PhoneDriver phone = startOnMeTab()) {
            rechargeUnpaid(phone);
            phone.tap("capital_record_tv");
            phone.waitSeconds(1);
            assertEquals(CapitalRecordActivity.class, phone.foreground().getClass());
            String list = phone.describe();
            assertTrue(list, list.contains("amount_tv \"¥500\"") && list.contains("status_tv \"待支付\""));
        }
    }

    @Test
    public void withdrawWithSmsCode() throws Exception {
        try (PhoneDriver phone = startOnMeTab()) {
            rechargeUnpaid(phone);
            PhoneDriver.serverGet("/__test/credit?phone=" + MOBILE + "&amount=200");
            phone.tap("withdraw_btn");
            phone.waitSeconds(1);
            assertEquals(WithdrawActivity.class, phone.foreground().getClass());
            String fetchable = text(phone, "withdrawable_tv");
            phone.type("amount_et", new java.math.BigDecimal(fetchable).add(java.math.BigDecimal.ONE).toPlainString());
            phone.tap("withdraw_btn");
            String refused = phone.describe();
            assertTrue(refused, refused.contains("toast: \"可提现金额不足\""));
            java.math.BigDecimal before = balance();
            phone.type("amount_et", "120");
            phone.tap("withdraw_btn");
            phone.waitSeconds(1);
            // the server wants an SMS code: the code dialog
            phone.tap("verification_code_send_view");
            phone.type("verification_code_et", PhoneDriver.lastSms(MOBILE));
            phone.tap("ok_btn");
            phone.waitSeconds(1);
            assertEquals(MainActivity.class, phone.foreground().getClass());
            assertEquals(0, before.subtract(new java.math.BigDecimal(120)).compareTo(balance()));
        }
    }

    @Test
    public void myCoupons() throws Exception {
        try (PhoneDriver phone = startOnMeTab()) {
            phone.tap("coupon_layout");
            phone.waitSeconds(1);
            assertEquals(CouponActivity.class, phone.foreground().getClass());
            String list = phone.describe();
            assertTrue(list, list.contains("tv_coupon_name \"新人体验券\""));
            // a claimable coupon goes to the activity-coupon claim, which asks an unpaid user for a first recharge
            phone.tap("tv_receive");
            phone.waitSeconds(1);
            list = phone.describe();
            assertTrue(list, list.contains("toast: \"充值后激活\""));
        }
    }

    @Test
    public void quotationTabChooseProductSeeQuoteAndKLine() throws Exception {
        try (PhoneDriver phone = startOnMeTab()) {
            phone.tapText("Market");
            String strip = phone.waitFor("TLineFragment", 10);
            assertTrue(strip, strip.contains("name_tv \"铜\"") && strip.contains("latest_price_tv"));
            assertTrue(strip, strip.contains("QuotationDetailFragment > com.landavo.chart.fragment.TLineFragment"));
            phone.tapText("铜");
            phone.tapText("日K");
            String chart = phone.waitFor("KLineChartFragment", 5);
            assertTrue(chart, chart.contains("QuotationDetailFragment > com.landavo.chart.fragment.KLineChartFragment"));
        }
    }
}
