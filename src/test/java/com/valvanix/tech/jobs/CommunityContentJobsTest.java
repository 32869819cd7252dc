package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.modules.activites.coupon.NewUserCouponDialog;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;
import com.valvanix.tech.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs G (copy-trading community) and H (content) from the program's start. */
@RunWith(PhoneRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CommunityContentJobsTest {

    private static final String PHONE = "13800000567";
    /** Another trader whose orders fill the follow lists and the profit square. */
    private static final String MASTER = "13900000551";

    // ------------------------------------------------------------------ helpers

    /**
     * ButterKnife's click debounce is a static flag that a static main-thread Handler sets again; that
     * Handler keeps the looper of the first test method, so in later methods only the first click would
     * pass. Each tap here releases the flag first, as the looper would between two taps on a phone.
     */
    private static void release() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void tap(PhoneDriver p, String idName) {
        release();
        p.tap(idName);
    }

    private static void tapText(PhoneDriver p, String text) {
        release();
        p.tapText(text);
    }

    /** Starts the program, accepts the privacy statement and closes the guest pop-ups on the home tab. */
    private static PhoneDriver home() throws Exception {
        // ARouter keeps the Application of its first init (the first test method's) for routes started
        // without an activity; each method's program has its own Application.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        PhoneDriver p = PhoneDriver.start();
        if (p.describe().contains("ok_btn*")) {
            tap(p, "ok_btn");
        }
        p.waitSeconds(2);
        for (int i = 0, calm = 0; i < 20 && calm < 3; i++) {
            String screen = p.describe();
            if (p.foreground() instanceof NewUserCouponDialog) {
                calm = 0;
                if (screen.contains(" close_btn*") || screen.contains(" iv_close*")) {
                    tap(p, screen.contains(" close_btn*") ? "close_btn" : "iv_close");
                    continue;
                }
            } else if (screen.contains(" popup_close_btn*")) {
                tap(p, "popup_close_btn");
                continue;
            } else {
                calm++;
            }
            p.waitSeconds(0.5);
        }
        for (int i = 0; i < 10 && !p.describe().contains("\"盈利广场\""); i++) {
            p.waitSeconds(0.5);
        }
        p.waitSeconds(1);
        return p;
    }

    /** Logs in through the login screen with the SMS code the stand-in issued, unless already logged in. */
    private static void login(PhoneDriver p) throws Exception {
        if (UserManager.getInstance().isLoggedIn()) {
            return;
        }
        if (!p.foreground().getClass().getSimpleName().equals("LoginActivity")) {
            tapText(p, "Me");
            tap(p, "unlogin_ll");
        }
        p.type("phone_et", PHONE);
        tap(p, "verification_code_send_view");
        p.waitSeconds(1);
        p.type("verification_code_et", field(PhoneDriver.serverGet("/__test/lastSms?phone=" + PHONE), "code"));
        if (!p.describe().contains(" login_btn*")) {
            tap(p, "continue_tv");
        }
        tap(p, "login_btn");
        p.waitSeconds(2);
        assertTrue(p.describe(), UserManager.getInstance().isLoggedIn());
    }

    /** The first string or number value of this field in a JSON answer's data. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\",}]*)").matcher(json);
        assertTrue(json, m.find(Math.max(0, json.indexOf("\"data\""))));
        return m.group(1);
    }

    /** Scrolls the foreground screen's lists down until a view with this text shows, then taps it. */
    private static void tapScrolling(PhoneDriver p, String text) {
        for (int i = 0; i < 12 && !p.describe().contains("\"" + text + "\""); i++) {
            scroll(p.foreground().getWindow().getDecorView());
            p.waitSeconds(0.5);
        }
        p.waitSeconds(0.5);
        tapText(p, text);
    }

    private static void scroll(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof RecyclerView || v instanceof NestedScrollView) {
            v.scrollBy(0, Math.max(200, v.getHeight() / 2));
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scroll(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static void assertScreen(PhoneDriver p, Class<? extends Activity> activity, String... texts) {
        String screen = p.describe();
        assertEquals(screen, activity, p.foreground().getClass());
        for (String t : texts) {
            assertTrue("missing \"" + t + "\" in\n" + screen, screen.contains(t));
        }
    }

    /** A position of the other trader, opened through the stand-in's back office; returns its JSON. */
    private static String masterOpens() throws Exception {
        return PhoneDriver.serverGet("/__test/trade?phone=" + MASTER + "&director=1");
    }

    private static String masterName() throws Exception {
        return field(PhoneDriver.serverGet("/follow/list?pageNo=1&pageSize=20&cattleSelectEnum=OVERALL"), "nickname");
    }

    // ------------------------------------------------------------------ G. copy-trading community

    @Test
    public void followOrderTab() throws Exception {
        try (PhoneDriver p = home()) {
            tapText(p, "Discover");
            p.waitSeconds(2);
            String screen = p.describe();
            assertTrue(screen, screen.contains("FollowOrderIndexFragment"));
            assertTrue(screen, screen.contains("user_name_tv* \"") && screen.contains("sku_price_tv \"") && screen.contains("follow_btn*"));
        }
    }

    @Test
    public void masterRankings() throws Exception {
        try (PhoneDriver p = home()) {
            tapText(p, "Discover");
            p.waitSeconds(1);
            tap(p, "detail_tv");
            p.waitSeconds(2);
            assertScreen(p, com.valvanix.tech.modules.main.chance.NewMasterDayListActivity.class);
        }
    }

    @Test
    public void masterHomePage() throws Exception {
        masterOpens();
        try (PhoneDriver p = home()) {
            tapText(p, "Discover");
            p.waitSeconds(2);
            tap(p, "user_name_tv");
            p.waitSeconds(2);
            assertScreen(p, com.valvanix.tech.modules.trade.follow.master.home.MasterHomeActivity.class, masterName());
        }
    }

    @Test
    public void profitSquareAndCopyOrder() throws Exception {
        String t = masterOpens();
        String cid = field(t, "commodityId");
        double price = (Double.parseDouble(field(t, "openPrice")) + Double.parseDouble(field(t, "tpPrice"))) / 2;
        PhoneDriver.serverGet("/__test/price?commodityId=" + cid + "&price=" + price);
        PhoneDriver.serverGet("/__test/trade?phone=" + MASTER + "&close=" + field(t, "tradeId"));
        try (PhoneDriver p = home()) {
            tapScrolling(p, "盈利广场");
            p.waitSeconds(2);
            assertScreen(p, com.valvanix.tech.modules.square.GainSquareActivity.class, masterName());
        }
    }

    @Test
    public void homeTabDashboard() throws Exception {
        try (PhoneDriver p = home()) {
            for (int i = 0; i < 6 && !p.describe().contains("\"盈利广场\""); i++) {
                scroll(p.foreground().getWindow().getDecorView());
                p.waitSeconds(0.5);
            }
            // the server's menu and the quotation cards
            assertScreen(p, com.valvanix.tech.modules.main.MainActivity.class, "HomeFragment", "name_tv \"盈利广场\"", "latest_price_tv \"");
        }
    }

    @Test
    public void informationHubAndNews() throws Exception {
        try (PhoneDriver p = home()) {
            tapScrolling(p, "资讯");
            p.waitSeconds(2);
            assertScreen(p, com.valvanix.tech.modules.information.InformationActivity.class, "title_tv \"", "source_tv \"");
        }
    }

    @Test
    public void financeCalendar() throws Exception {
        try (PhoneDriver p = home()) {
            tapScrolling(p, "财经日历");
            p.waitSeconds(2);
            assertScreen(p, com.valvanix.tech.modules.calendar.finance.FinanceCalendarActivity.class);
        }
    }

    @Test
    public void liveRoom() throws Exception {
        try (PhoneDriver p = home()) {
            tapScrolling(p, "直播");
            p.waitSeconds(2);
            login(p);
            p.waitSeconds(2);
            // no recharge and no trade yet: the room asks for one before the player shows (code 1200)
            assertScreen(p, com.valvanix.tech.modules.live.room.LiveRoomActivity.class, "充值任意金额或完成一笔交易即可观看直播", "Recharge now");
        }
    }

}
