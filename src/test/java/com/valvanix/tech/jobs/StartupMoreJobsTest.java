package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.landavo.base.common.storage.AdvertStatistics;
import com.umeng.message.PushAgent;
import com.valvanix.tech.modules.activites.coupon.TotalLossDialog;
import com.valvanix.tech.modules.guide.GuideActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.views.UrgentNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;
import java.util.regex.Pattern;

/** Group A, more of the start-up: guide, urgent notice, pop-ups, version update, push token, session, analytics. */
@RunWith(PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1800dp")
public class StartupMoreJobsTest {

    private static String server() {
        return System.getProperty(PhoneRunner.SERVER_PROPERTY);
    }

    private static String get(String pathAndQuery) throws Exception {
        return PhoneDriver.serverGet(pathAndQuery);
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void launchThroughGuide() throws Exception {
        // the back office puts pictures up for new installs: the splash shows the first, then the guide all
        get("/__test/frontConfig?key=xytz_trade_unlogin_pics&value="
                + enc("[\"" + server() + "/banner/1.png\",\"" + server() + "/banner/2.png\"]"));
        try (PhoneDriver phone = PhoneDriver.start()) {
            phone.waitSeconds(1);
            phone.tap("ok_btn");
            assertEquals(phone.describe(), GuideActivity.class, phone.foreground().getClass());
            assertTrue(phone.describe(), phone.shows("skip_btn"));
            phone.tap("skip_btn");
            // the main screen, with the new-user coupon offer on top of it
            assertEquals(phone.backStack().toString(), MainActivity.class.getName(), phone.backStack().get(0));
            assertTrue(AdvertStatistics.getBoolean("key_has_show_guide", false));
        } finally {
            get("/__test/frontConfig?key=xytz_trade_unlogin_pics&value=" + enc("[]"));
        }
    }

    @Test
    public void urgentWarningPage() throws Exception {
        // the host check's answer names a warning page: it replaces every screen, and back leaves the app
        get("/__test/warningPage?url=" + enc(server() + "/"));
        try (PhoneDriver phone = PhoneDriver.start()) {
            phone.waitSeconds(1);
            assertEquals(phone.describe(), UrgentNoticeActivity.class, phone.foreground().getClass());
            assertEquals(phone.backStack().toString(), 1, phone.backStack().size());
            phone.back();
            assertNotNull(phone.exited());
        } finally {
            get("/__test/warningPage");
        }
    }

    @Test
    public void startupPopupsAndRewardDialogs() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            // logged out: the new-user gift floats over the home tab; its link needs a log-in
            assertTrue(phone.describe(), phone.shows("popup_iv"));
            phone.tap("popup_iv");
            assertEquals(phone.describe(), LoginActivity.class, phone.foreground().getClass());
            phone.tap("back_iv");
            String mobile = "13900000601";
            phone.logIn(mobile);
            // a losing day: 20 lots fall through their stop-loss
            String opened = get("/__test/trade?phone=" + mobile + "&director=1&num=20");
            String product = PhoneDriver.field(opened, "commodityId");
            double price = Double.parseDouble(PhoneDriver.field(opened, "openPrice"));
            get("/__test/price?commodityId=" + product + "&price=" + Math.round(price / 2));
            get("/__test/price?commodityId=" + product + "&price=" + price);
            phone.tapText("Me");
            if (!phone.shows("box_iv")) { // the push may have opened the box already: a tap outside it would close it
                phone.tapText("Home");
            }
            phone.waitSeconds(1);
            assertEquals(phone.describe(), TotalLossDialog.class, phone.foreground().getClass());
            phone.tap("box_iv");
            phone.waitSeconds(2);
            assertTrue(phone.describe(), phone.describe().contains("首笔订单亏损包赔(最高8元)"));
            phone.tap("accept_immediately_iv");
            phone.waitSeconds(1);
            assertEquals(phone.describe(), MainActivity.class, phone.foreground().getClass());
            String user = get("/__test/user?phone=" + mobile);
            assertTrue(user, user.contains("\"alerts\":[]") && user.contains("\"LOSS_BOX\""));
        }
    }

    @Test
    public void appVersionUpdate() throws Exception {
        get("/__test/release?version=4.3.0&min=4.0.0");
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            String screen = phone.describe();
            assertTrue(screen, screen.contains("New version 4.3.0") && screen.contains("当前最新版本 4.3.0"));
            phone.tap("negative_tv");
            assertFalse(phone.describe(), phone.shows("negative_tv"));
            assertEquals("4.3.0", AdvertStatistics.getString("key_ignore_upgrade_version", ""));
        } finally {
            get("/__test/release?version=4.2.9&min=4.0.0");
        }
    }

    @Test
    public void pushRegistration() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            String mobile = "13900000901";
            phone.logIn(mobile);
            phone.waitSeconds(1);
            String token = PushAgent.getInstance(RuntimeEnvironment.getApplication()).getRegistrationId();
            assertEquals(token, PhoneDriver.field(get("/__test/user?phone=" + mobile), "xgToken"));
        }
    }

    @Test
    public void keepSessionAliveAndForcedLogout() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            String mobile = "13900001201";
            phone.logIn(mobile);
            // the token is renewed as at each start while logged in; the new one works
            String before = UserManager.getInstance().getAuthorization();
            UserManager.getInstance().refreshToken();
            phone.waitSeconds(1);
            assertNotEquals(before, UserManager.getInstance().getAuthorization());
            // the same account logs in on another phone: this one's next call (its coupons) is refused (402) and it logs out
            get("/__test/kick?phone=" + mobile);
            phone.tapText("Me");
            phone.tap("coupon_layout");
            phone.waitSeconds(1);
            phone.back();
            assertTrue(phone.describe(), phone.shows("unlogin_ll"));
            assertFalse(UserManager.getInstance().isLoggedIn());
        }
    }

    /** A forced log-out noticed while the Me tab is hidden: the Me tab then shows the logged-out header. */
    @Test
    public void forcedLogoutWhileMeTabHidden() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            String mobile = "13900001202";
            phone.logIn(mobile);
            phone.tapText("Home");
            get("/__test/kick?phone=" + mobile);
            // the Orders tab's loads are refused (402): the phone logs out there
            phone.tapText("Trade");
            for (int i = 0; i < 20 && UserManager.getInstance().isLoggedIn(); i++) {
                phone.waitSeconds(0.5);
            }
            assertFalse(UserManager.getInstance().isLoggedIn());
            phone.waitSeconds(1);
            phone.tapText("Me");
            assertTrue(phone.describe(), phone.shows("unlogin_ll"));
        }
    }

    @Test
    public void analyticsEvents() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            int tabs = count(get("/__test/events?key=rr_tab_count_click"), "\"key\"");
            int settings = count(get("/__test/events?key=mine_setting_times"), "\"key\"");
            // a conversion goes once per tab, however often it is chosen; a plain event each time
            phone.tapText("Me");
            phone.tapMenu("Settings");
            phone.back();
            phone.tapText("Home");
            phone.tapText("Me");
            phone.tapMenu("Settings");
            phone.back();
            phone.waitSeconds(1);
            String events = get("/__test/events?key=rr_tab_count_click");
            assertEquals(events, tabs + 1, count(events, "\"key\""));
            assertTrue(events, events.contains("activity/center/userEventKey"));
            String records = get("/__test/events?key=mine_setting_times");
            assertEquals(records, settings + 2, count(records, "\"key\""));
            assertTrue(records, records.contains("userEvent/record"));
            assertTrue(AdvertStatistics.getBoolean("rr_tab_count_click_tab_user", false));
        }
    }
}
