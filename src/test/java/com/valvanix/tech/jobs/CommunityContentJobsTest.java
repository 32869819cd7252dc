package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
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
@Config(qualifiers = "w400dp-h900dp")
public class CommunityContentJobsTest {

    private static final String PHONE = "13800000567";
    /** Another trader whose orders fill the follow lists and the profit square. */
    private static final String MASTER = "13900000551";

    // ------------------------------------------------------------------ helpers

    /** Starts the program, accepts the privacy statement and closes the guest pop-ups on the home tab. */
    private static PhoneDriver home() {
        PhoneDriver p = PhoneDriver.start(System.out, null);
        if (p.describe().contains("ok_btn*")) {
            p.tap("ok_btn");
        }
        p.waitSeconds(2);
        for (int i = 0, calm = 0; i < 20 && calm < 3; i++) {
            String screen = p.describe();
            if (p.foreground() instanceof NewUserCouponDialog) {
                calm = 0;
                if (screen.contains(" close_btn*") || screen.contains(" iv_close*")) {
                    p.tap(screen.contains(" close_btn*") ? "close_btn" : "iv_close");
                    continue;
                }
            } else if (screen.contains(" popup_close_btn*")) {
                p.tap("popup_close_btn");
                continue;
            } else {
                calm++;
            }
            p.waitSeconds(0.5);
        }
        return p;
    }

    /** Logs in through the login screen with the SMS code the stand-in issued, unless already logged in. */
    private static void login(PhoneDriver p) throws Exception {
        if (UserManager.getInstance().isLoggedIn()) {
            return;
        }
        if (!p.foreground().getClass().getSimpleName().equals("LoginActivity")) {
            p.tapText("Me");
            p.tap("unlogin_ll");
        }
        p.type("phone_et", PHONE);
        p.tap("verification_code_send_view");
        p.waitSeconds(1);
        p.type("verification_code_et", field(PhoneDriver.serverGet("/__test/lastSms?phone=" + PHONE), "code"));
        p.tap("login_btn");
        p.waitSeconds(2);
        assertTrue(p.describe(), UserManager.getInstance().isLoggedIn());
    }

    /** The first string or number value of this field in a JSON text. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\",}]*)").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    /** Scrolls the foreground screen's lists down until a view with this text shows, then taps it. */
    private static void tapScrolling(PhoneDriver p, String text) {
        for (int i = 0; i < 12 && !p.describe().contains("\"" + text + "\""); i++) {
            scroll(p.foreground().getWindow().getDecorView());
            p.settle();
        }
        p.tapText(text);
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
            p.tapText("Discover");
            p.waitSeconds(2);
            String screen = p.describe();
            assertTrue(screen, screen.contains("FollowOrderIndexFragment"));
            assertTrue(screen, screen.contains(masterName()));
        }
    }

    @Test
    public void masterRankings() throws Exception {
        try (PhoneDriver p = home()) {
            p.tapText("Discover");
            p.waitSeconds(1);
            p.tap("detail_tv");
            p.waitSeconds(2);
            assertScreen(p, com.valvanix.tech.modules.main.chance.NewMasterDayListActivity.class);
            System.out.println(p.describe());
        }
    }

    @Test
    public void masterHomePage() throws Exception {
        masterOpens();
        try (PhoneDriver p = home()) {
            p.tapText("Discover");
            p.waitSeconds(2);
            p.tap("user_name_tv");
            p.waitSeconds(2);
            assertScreen(p, com.valvanix.tech.modules.trade.follow.master.home.MasterHomeActivity.class, masterName());
        }
    }

    @Test
    public void followOrderSettings() throws Exception {
        try (PhoneDriver p = home()) {
            login(p);
            p.tapText("Me");
            p.waitSeconds(1);
            System.out.println(p.describe());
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
    public void followAnExpertPage() throws Exception {
        masterOpens();
        try (PhoneDriver p = home()) {
            tapScrolling(p, "跟买牛人");
            p.waitSeconds(2);
            System.out.println(p.describe());
        }
    }

    // ------------------------------------------------------------------ H. content

    @Test
    public void homeTabDashboard() throws Exception {
        try (PhoneDriver p = home()) {
            String screen = p.describe();
            assertTrue(screen, screen.contains("HomeFragment"));
            for (int i = 0; i < 6; i++) {
                scroll(p.foreground().getWindow().getDecorView());
                p.settle();
                System.out.println(p.describe());
            }
        }
    }

    @Test
    public void informationHubAndNews() throws Exception {
        try (PhoneDriver p = home()) {
            tapScrolling(p, "热点资讯");
            p.waitSeconds(2);
            System.out.println(p.describe());
        }
    }

    @Test
    public void financeCalendar() throws Exception {
        try (PhoneDriver p = home()) {
            p.tapText("财经日历");
            p.waitSeconds(2);
            System.out.println(p.describe());
        }
    }

    @Test
    public void expertAnalysis() throws Exception {
        try (PhoneDriver p = home()) {
            tapScrolling(p, "专家解读");
            p.waitSeconds(2);
            System.out.println(p.describe());
        }
    }

    @Test
    public void messageCenter() throws Exception {
        try (PhoneDriver p = home()) {
            login(p);
            p.tapText("Home");
            p.tap("message_iv");
            p.waitSeconds(2);
            System.out.println(p.describe());
        }
    }
}
