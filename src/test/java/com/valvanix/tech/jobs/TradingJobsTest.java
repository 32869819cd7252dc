/*
 * Runs trading flows through the UI, each test starting logged in as the one account PHONE. Orders
 * are placed from the Market tab's order sheet through a chain of helpers. openOrderSheet opens
 * the sheet. buyRise opens it and submits as preselected. openPositionAndLook calls buyRise and
 * follows the success dialog to the Orders tab. Results are checked on screen, through toasts, and
 * against the test server, which also opens trades, sets prices and forces log-outs through its
 * endpoints. Waits between taps give the app's loads and dialogs time to appear before the next
 * step reads the screen.
 */
package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.main.trade.TradeFragment;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;
import com.valvanix.tech.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Trading: orders, positions, resting orders and their records, from the program's start. */
@RunWith(PhoneRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class TradingJobsTest {

    /**
     * Every test logs in with this number, and available() reads the server account for it, so
     * server figures and screen figures belong to the same user.
     */
    private static final String PHONE = "13800000037";

    /** Market tab, "buy rise" on the shown product: the order sheet opens. */
    private static void openOrderSheet(PhoneDriver phone) {
        phone.tapText("Market");
        // Both waits let the Market tab and then the order sheet appear. Without them, the next
        // tap could look for a view that is not shown yet.
        phone.waitSeconds(1);
        phone.tap("buy_rise_btn");
        phone.waitSeconds(1);
    }

    /** Market tab, "buy rise" on the shown product, submit the order sheet as it opens. */
    private static void buyRise(PhoneDriver phone) {
        openOrderSheet(phone);
        // Submits with whatever SKU and lot count the sheet preselected.
        phone.tap("create_order_btn");
        phone.waitSeconds(2);
    }

    private static String activity(PhoneDriver phone) {
        // Returns the simple class name, so tests can compare against names such as
        // "OrderSuccessDialog" or "HoldPositionDetailActivity" as plain strings.
        return phone.foreground().getClass().getSimpleName();
    }

    /** Opens a position from the Market tab and goes to the Orders tab through the success dialog. */
    private static void openPositionAndLook(PhoneDriver phone) {
        buyRise(phone);
        // The success dialog must be in front, because its look_order_tv is the way to the Orders
        // tab.
        assertEquals(phone.describe(), "OrderSuccessDialog", activity(phone));
        phone.tap("look_order_tv");
        phone.waitSeconds(2);
    }

    /** On the start command's phone and screen: a SKU and lots other than the preselected ones, the stops and total below them. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void openPositionMarketOrder() throws Exception {
        // The method's @Config replaces the class's h2400dp with h891dp, so this flow runs on a
        // shorter screen where the sheet must scroll.
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            openOrderSheet(phone);
            // The later check expects "80 yuan × 3", so these taps pick by visible text the 80
            // option and then 3 lots.
            phone.tapText("80");
            phone.tapText("3");
            // Scrolling brings the stop-loss view and the total, which sit below the choices, into
            // the description.
            phone.scroll("order_content_scroll");
            assertTrue(phone.describe(), phone.shows("stop_loss_view") && phone.shows("total_price_tv"));
            phone.tap("create_order_btn");
            phone.waitSeconds(2);
            assertEquals(phone.describe(), "OrderSuccessDialog", activity(phone));
            phone.tap("look_order_tv");
            phone.waitSeconds(2);
            String screen = phone.describe();
            assertEquals(screen, "MainActivity", activity(phone));
            // The new position's row shows the picked SKU and lot count, a close button and an
            // open price.
            assertTrue(screen, screen.contains("price_num_tv \"80 yuan × 3\""));
            assertTrue(screen, screen.contains("close_position_btn"));
            assertTrue(screen, screen.contains("open_position_price_tv"));
        }
    }

    /** "其他" shows the longer lot list with 5 lots picked, and the total is that of 5 lots. */
    @Test
    public void otherLotsTotal() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            openOrderSheet(phone);
            phone.tapText("80");
            // This total counts as one lot's price. assertEquals later uses BigDecimal.equals,
            // which also compares scale: 80.00 × 5 gives 400.00, which equals a shown "400.00" but
            // not "400".
            BigDecimal oneLot = total(phone);
            phone.tapText("其他");
            // Scrolls so the total is back in view after the longer lot list opens.
            phone.scroll("order_content_scroll");
            assertEquals(phone.describe(), oneLot.multiply(BigDecimal.valueOf(5)), total(phone));
        }
    }

    private static BigDecimal total(PhoneDriver phone) {
        // Skips any non-digits after the quote, such as a currency sign, then takes the digits and
        // dots. For example, "¥400.00" gives 400.00, and a thousands separator would cut the
        // number short.
        Matcher m = Pattern.compile("total_price_tv \"\\D*([\\d.]+)").matcher(phone.describe());
        // Fails with the whole screen as the message when no total is shown.
        assertTrue(phone.describe(), m.find());
        return new BigDecimal(m.group(1));
    }

    @Test
    public void ordersTabPositionsAndAccount() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            openPositionAndLook(phone);
            phone.tapText("Home");
            phone.tapText("Trade");
            phone.waitSeconds(2);
            String screen = phone.describe();
            // The open silver position must be listed on the Orders tab.
            assertTrue(screen, screen.contains("\"白银\""));
            // The first character must be 1–9, so a total shown as 0, negative or "--" fails.
            // Available funds only need to start with a digit, so 0 passes.
            assertTrue(screen, Pattern.compile("total_funds_tv \"[1-9]").matcher(screen).find());
            assertTrue(screen, Pattern.compile("available_funds_tv \"\\d").matcher(screen).find());
        }
    }

    @Test
    public void closePosition() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            openPositionAndLook(phone);
            // The server balance is read before closing, so the comparison after the close shows
            // money returned to the account.
            BigDecimal before = available();
            phone.tap("close_position_btn");
            phone.waitSeconds(1);
            // positive_btn confirms the close in the dialog that close_position_btn opened.
            phone.tap("positive_btn");
            phone.waitSeconds(2);
            // the prepay comes back to the available balance
            assertTrue(phone.describe(), available().compareTo(before) > 0);
        }
    }

    @Test
    public void quickCloseSeveral() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            openPositionAndLook(phone);
            phone.tapText("Market");
            phone.waitSeconds(1);
            phone.tap("attach_btn");
            phone.waitSeconds(1);
            // Selects every position before rapid_unsubscribe_btn, so afterwards the Orders tab
            // must list no silver row at all.
            phone.tap("select_all_btn");
            phone.tap("rapid_unsubscribe_btn");
            phone.waitSeconds(2);
            phone.tapText("Trade");
            String screen = phone.describe();
            // Polls at most 10 times at 0.5 s, about 5 s, because the list may refresh after the
            // closing calls return.
            for (int i = 0; i < 10 && screen.contains("\"白银\""); i++) {
                phone.waitSeconds(0.5);
                screen = phone.describe();
            }
            assertFalse(screen, screen.contains("\"白银\""));
        }
    }

    @Test
    public void editTakeProfitStopLoss() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            openPositionAndLook(phone);
            phone.tap("modify_order_btn");
            phone.waitSeconds(1);
            // A single tap on minus_btn changes a value, so ok_btn submits an actual edit.
            phone.tap("minus_btn");
            phone.tap("ok_btn");
            phone.waitSeconds(2);
            // ShadowToast gives the latest toast's text, which confirms the server accepted the
            // change.
            assertEquals("止盈止损修改完成", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void positionDetailAndPickUp() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            openPositionAndLook(phone);
            // silver is goods: its pick-up opens the pre-order page of this position
            phone.tap("tv_order_pick_up");
            assertEquals(phone.describe(), "BrowserActivity", activity(phone));
            // The hold list is read with the logged-in user's authorization. The pick-up URL must
            // end with this holdPositionId.
            String id = PhoneDriver.field(PhoneDriver.serverGet("/trade/hold/list", UserManager.getInstance().getAuthorization()), "holdPositionId");
            String url = phone.foreground().getIntent().getStringExtra(BrowserActivity.URL_KEY);
            assertTrue(url, url.endsWith("/mall/pre-order/#/detail/" + id));
            // Checks that the test server really serves the page the URL points to.
            assertTrue(PhoneDriver.serverGet("/mall/pre-order/").contains("我的预订单"));
            phone.back();
            // Back leaves the browser, and tapping the text "Root" on the Orders tab opens the
            // position's detail screen.
            phone.tapText("Root");
            phone.waitSeconds(1);
            String screen = phone.describe();
            assertEquals(screen, "HoldPositionDetailActivity", activity(phone));
            assertTrue(screen, screen.contains("commodity_name_tv \"白银\""));
        }
    }

    @Test
    public void restingLimitOrder() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            // Opening Trade here creates the Orders tab's fragment, so findFragmentByTag below
            // does not return null.
            phone.tapText("Trade");
            phone.tapText("Market");
            phone.waitSeconds(1);
            // resting_order_btn opens the sheet for a resting order instead of a market order.
            phone.tap("resting_order_btn");
            phone.waitSeconds(1);
            phone.tapText("80");
            phone.tapText("3");
            phone.tap("create_order_btn");
            phone.waitSeconds(2);
            String screen = phone.describe();
            assertTrue(screen, screen.contains("恭喜您挂单成功"));
            // android:id/button1 is the platform id of an AlertDialog's positive button.
            phone.tap("android:id/button1");
            phone.waitSeconds(1);
            assertEquals(phone.describe(), "MainActivity", activity(phone));
            // "查看挂单": the Orders tab, seen before, opens on its resting-order page
            TradeFragment orders = (TradeFragment) ((FragmentActivity) phone.foreground()).getSupportFragmentManager()
                    .findFragmentByTag(MainActivity.TAB_TRANSACTION_TAG);
            // The ViewPager's current page must be the resting-order page index, which means the
            // dialog's button switched the tab's page.
            assertEquals(TradeFragment.TAB_RESTING_ORDER, ((ViewPager) orders.getView().findViewById(R.id.view_pager)).getCurrentItem());
            assertTrue(phone.describe(), phone.describe().contains("price_num_tv \"80 yuan × 3\""));
        }
    }

    /** The Orders tab's account card: with a position open, its holding figure follows the price. */
    @Test
    public void accountCardFollowsPrices() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            // Opens one lot directly on the server, without the UI, and returns the trade's
            // fields.
            String opened = PhoneDriver.serverGet("/__test/trade?phone=" + PHONE + "&director=1&num=1");
            phone.tapText("Trade");
            phone.waitSeconds(1);
            // For example, an openPrice of 2345.67 rounds to 2346, plus 20 gives 2366. That move
            // away from the open price should change the holding figure.
            long price = Math.round(Double.parseDouble(PhoneDriver.field(opened, "openPrice"))) + 20;
            PhoneDriver.serverGet("/__test/price?commodityId=" + PhoneDriver.field(opened, "commodityId") + "&price=" + price);
            // The figure must have two decimals and may be negative, such as -12.50 or 20.00, so a
            // placeholder without digits fails.
            String figure = "holding_funds_tv \"-?\\d+\\.\\d\\d\"";
            String screen = waitForMatch(phone, figure);
            assertTrue(screen, Pattern.compile(figure).matcher(screen).find());
        }
    }

    /** Lets time pass, half a second at a time, until the screen matches this pattern (at most 8 s); returns the screen. */
    private static String waitForMatch(PhoneDriver phone, String pattern) {
        String screen = phone.describe();
        // Makes at most 16 checks at 0.5 s, about 8 s, and compiles the pattern again each round.
        // The last screen is returned even without a match, so the caller's assert can report it.
        for (int i = 0; i < 16 && !Pattern.compile(pattern).matcher(screen).find(); i++) {
            phone.waitSeconds(0.5);
            screen = phone.describe();
        }
        return screen;
    }

    /** Log out and in again while the Orders tab is shown: the tab shows its page after each. */
    @Test
    public void ordersTabAcrossLogOutAndIn() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            phone.tapText("Trade");
            assertFalse(phone.describe(), phone.shows("login_btn")); // no login prompt for a logged-in user
            // the account logs in elsewhere: the tab's next position poll is refused and this phone logs out
            PhoneDriver.serverGet("/__test/kick?phone=" + PHONE);
            // Waits up to 60 × 0.5 s = 30 s for a position poll to be refused and the phone to log
            // out.
            for (int i = 0; i < 60 && UserManager.getInstance().isLoggedIn(); i++) {
                phone.waitSeconds(0.5);
            }
            phone.waitSeconds(1);
            // "--" is what the tab shows for available funds when nobody is logged in.
            assertTrue(phone.describe(), phone.describe().contains("available_funds_tv \"--\""));
            phone.tap("login_btn");
            phone.type("phone_et", PHONE);
            phone.tap("verification_code_send_view");
            phone.waitSeconds(0.5);
            // lastSms gives the code the test server sent to this number after
            // verification_code_send_view was tapped.
            phone.type("verification_code_et", PhoneDriver.lastSms(PHONE));
            phone.tap("login_btn");
            // A digit right after the quote means the "--" placeholder has been replaced by a real
            // figure after logging in again.
            String figure = "available_funds_tv \"\\d";
            String screen = waitForMatch(phone, figure);
            assertTrue(screen, Pattern.compile(figure).matcher(screen).find());
        }
    }

    @Test
    public void orderWithCoupon() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 10000)) {
            openOrderSheet(phone);
            // Picks the option whose text is "8", then coupon_rb applies a coupon before
            // submitting.
            phone.tapText("8");
            phone.tap("coupon_rb");
            phone.tap("create_order_btn");
            phone.waitSeconds(2);
            assertEquals(phone.describe(), "OrderSuccessDialog", activity(phone));
        }
    }

    /** The account's available balance on the server (a zero back-office credit answers the account). */
    private static BigDecimal available() throws Exception {
        // A zero credit leaves the balance as it is, and its answer carries tradeMargin. The
        // pattern takes only digits and dots, so a negative value would not match.
        Matcher m = Pattern.compile("\"tradeMargin\":([\\d.]+)").matcher(PhoneDriver.serverGet("/__test/credit?phone=" + PHONE + "&amount=0"));
        assertTrue(m.find());
        return new BigDecimal(m.group(1));
    }
}
