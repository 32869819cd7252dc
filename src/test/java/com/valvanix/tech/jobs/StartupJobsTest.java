package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.MarketStatusManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.session.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Group A: start-up, background services, routing, push, live prices, session. */
@RunWith(PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1800dp")
public class StartupJobsTest {

    private static int users;

    /** Starts the program, accepts the privacy statement and waits on the main screen. */
    private static PhoneDriver startToMain() {
        freshRouter();
        PhoneDriver phone = PhoneDriver.start();
        phone.tap("ok_btn");
        phone.waitSeconds(3);
        if (phone.foreground().getClass() != MainActivity.class) {
            phone.tap("iv_close");
        }
        assertEquals(phone.describe(), MainActivity.class, phone.foreground().getClass());
        return phone;
    }

    /** Logs a fresh user in through the Me tab with an SMS code; returns the phone number. */
    private static String login(PhoneDriver phone) throws Exception {
        String mobile = "1380000" + String.format("%04d", 100 + users++);
        phone.tapText("Me");
        phone.tap("unlogin_ll");
        phone.waitSeconds(1);
        phone.type("phone_et", mobile);
        phone.tap("verification_code_send_view");
        phone.type("verification_code_et", field(PhoneDriver.serverGet("/__test/lastSms?phone=" + mobile), "data\":{\"code"));
        phone.tap("login_btn");
        phone.waitSeconds(2);
        assertTrue(phone.describe(), UserManager.getInstance().isLoggedIn());
        return mobile;
    }

    /**
     * Each test method gets a new App, but ARouter keeps its first init (that App's context and
     * main-looper handler) for the whole JVM; this lets the new App's init take effect.
     */
    private static void freshRouter() {
        try {
            ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile(Pattern.quote("\"" + name + "\":") + "\"?([^\",}]*)").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    @Test
    public void applicationStartAndBackgroundServices() throws Exception {
        try (PhoneDriver phone = startToMain()) {
            phone.waitSeconds(1);
            assertNotNull(PriceManager.getInstance().getPrice("101"));
            assertNotNull(ContractManager.getInstance().getContract("101"));
            assertNotNull(SkuManager.getInstance().getSku("10101"));
            assertTrue(MarketStatusManager.getInstance().isInTradeTime("101"));
        }
    }

    @Test
    public void mqttServerPush() throws Exception {
        try (PhoneDriver phone = startToMain()) {
            String mobile = login(phone);
            phone.waitSeconds(2);
            String screen = "";
            // the app connects to the broker in the background after login: push until it hears
            for (int i = 0; i < 6 && !screen.contains("金价大涨"); i++) {
                PhoneDriver.serverGet("/__test/push?phone=" + mobile + "&type=QUOTATION_CHANGE&data="
                        + java.net.URLEncoder.encode("{\"content\":\"金价大涨\",\"commodityId\":\"101\",\"changeDirect\":1,\"title\":\"t\"}", "UTF-8"));
                phone.waitSeconds(1);
                screen = phone.describe();
            }
            assertTrue(screen, screen.contains("金价大涨"));
        }
    }

    @Test
    public void livePricesAndReferenceData() throws Exception {
        try (PhoneDriver phone = startToMain()) {
            phone.waitSeconds(4);
            PhoneDriver.serverGet("/__test/price?commodityId=101&price=2345.67");
            phone.waitSeconds(1);
            // the server's price moves on in small ticks from the set one (about 5600 before)
            double price = PriceManager.getInstance().getPrice("101").getLatestPrice().doubleValue();
            assertEquals(2346, price, 50);
        }
    }
}
