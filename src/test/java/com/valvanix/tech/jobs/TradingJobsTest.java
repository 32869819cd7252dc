package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;
import com.valvanix.tech.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Trading: orders, positions, resting orders and their records, from the program's start. */
@RunWith(PhoneRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class TradingJobsTest {

    private static final String PHONE = "13800000037";

    /** Starts the program and, once per class, logs in and credits the account on the stand-in. */
    private static PhoneDriver startLoggedIn() throws Exception {
        PhoneDriver phone = PhoneDriver.startToMain();
        if (!UserManager.getInstance().isLoggedIn()) {
            phone.logIn(PHONE);
            PhoneDriver.serverGet("/__test/credit?phone=" + PHONE + "&amount=10000");
        }
        return phone;
    }

    /** Market tab, "buy rise" on the shown product, submit the order sheet as it opens. */
    private static void buyRise(PhoneDriver phone) {
        phone.tapText("Market");
        phone.waitSeconds(1);
        phone.tap("buy_rise_btn");
        phone.waitSeconds(1);
        phone.tap("create_order_btn");
        phone.waitSeconds(2);
    }

    private static String activity(PhoneDriver phone) {
        return phone.foreground().getClass().getSimpleName();
    }

    /** Opens a position from the Market tab and goes to the Orders tab through the success dialog. */
    private static void openPositionAndLook(PhoneDriver phone) {
        buyRise(phone);
        assertEquals(phone.describe(), "OrderSuccessDialog", activity(phone));
        phone.tap("look_order_tv");
        phone.waitSeconds(2);
    }

    @Test
    public void openPositionMarketOrder() throws Exception {
        try (PhoneDriver phone = startLoggedIn()) {
            openPositionAndLook(phone);
            String screen = phone.describe();
            assertEquals(screen, "MainActivity", activity(phone));
            assertTrue(screen, screen.contains("close_position_btn"));
            assertTrue(screen, screen.contains("open_position_price_tv"));
        }
    }

    @Test
    public void ordersTabPositionsAndAccount() throws Exception {
        try (PhoneDriver phone = startLoggedIn()) {
            openPositionAndLook(phone);
            phone.tapText("Home");
            phone.tapText("Trade");
            phone.waitSeconds(2);
            String screen = phone.describe();
            assertTrue(screen, screen.contains("\"白银\""));
            assertTrue(screen, Pattern.compile("total_funds_tv \"[1-9]").matcher(screen).find());
            assertTrue(screen, Pattern.compile("available_funds_tv \"\\d").matcher(screen).find());
        }
    }

    @Test
    public void closePosition() throws Exception {
        try (PhoneDriver phone = startLoggedIn()) {
            openPositionAndLook(phone);
            BigDecimal before = available();
            phone.tap("close_position_btn");
            phone.waitSeconds(1);
            phone.tap("positive_btn");
            phone.waitSeconds(2);
            // the prepay comes back to the available balance
            assertTrue(phone.describe(), available().compareTo(before) > 0);
        }
    }

    @Test
    public void quickCloseSeveral() throws Exception {
        try (PhoneDriver phone = startLoggedIn()) {
            openPositionAndLook(phone);
            phone.tapText("Market");
            phone.waitSeconds(1);
            phone.tap("attach_btn");
            phone.waitSeconds(1);
            phone.tap("select_all_btn");
            phone.tap("rapid_unsubscribe_btn");
            phone.waitSeconds(2);
            phone.tapText("Trade");
            phone.waitSeconds(2);
            String screen = phone.describe();
            assertFalse(screen, screen.contains("\"白银\""));
        }
    }

    @Test
    public void editTakeProfitStopLoss() throws Exception {
        try (PhoneDriver phone = startLoggedIn()) {
            openPositionAndLook(phone);
            phone.tap("modify_order_btn");
            phone.waitSeconds(1);
            phone.tap("minus_btn");
            phone.tap("ok_btn");
            phone.waitSeconds(2);
            assertEquals("止盈止损修改完成", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void positionDetailAndPickUp() throws Exception {
        try (PhoneDriver phone = startLoggedIn()) {
            openPositionAndLook(phone);
            phone.tapText("Root");
            phone.waitSeconds(1);
            String screen = phone.describe();
            assertEquals(screen, "HoldPositionDetailActivity", activity(phone));
            assertTrue(screen, screen.contains("commodity_name_tv \"白银\""));
        }
    }

    @Test
    public void restingLimitOrder() throws Exception {
        try (PhoneDriver phone = startLoggedIn()) {
            phone.tapText("Market");
            phone.waitSeconds(1);
            phone.tap("resting_order_btn");
            phone.waitSeconds(1);
            phone.tap("create_order_btn");
            phone.waitSeconds(2);
            String screen = phone.describe();
            assertTrue(screen, screen.contains("恭喜您挂单成功"));
            phone.tap("android:id/button1");
            phone.waitSeconds(1);
            assertEquals(phone.describe(), "MainActivity", activity(phone));
        }
    }

    @Test
    public void orderWithCoupon() throws Exception {
        try (PhoneDriver phone = startLoggedIn()) {
            phone.tapText("Market");
            phone.waitSeconds(1);
            phone.tap("buy_rise_btn");
            phone.waitSeconds(1);
            phone.tapText("8");
            phone.tap("coupon_rb");
            phone.tap("create_order_btn");
            phone.waitSeconds(2);
            assertEquals(phone.describe(), "OrderSuccessDialog", activity(phone));
        }
    }

    /** The account's available balance on the server (a zero back-office credit answers the account). */
    private static BigDecimal available() throws Exception {
        Matcher m = Pattern.compile("\"tradeMargin\":([\\d.]+)").matcher(PhoneDriver.serverGet("/__test/credit?phone=" + PHONE + "&amount=0"));
        assertTrue(m.find());
        return new BigDecimal(m.group(1));
    }
}
