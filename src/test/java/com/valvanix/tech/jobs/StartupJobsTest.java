/*
 * Checks the app's start-up under PhoneRunner. Once start-up is done, the session managers must
 * already hold price, contract, SKU and market-status data. A price set on the test server must
 * reach PriceManager. The quotation host check must skip an unreachable host and store the new
 * index. The main screen's tabs and its back behaviour are checked, and deep links must route to
 * the browser or, for a route that needs a user, to login. Each test opens its own PhoneDriver in
 * try-with-resources, so it is closed even when an assertion fails. login is package-visible and
 * is also called by MqttPushJobTest.
 */
package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.landavo.base.utils.sp.SPUtil;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.api.UrlConfigManager;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.main.user.UserFragment;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;
import com.valvanix.tech.session.ContractManager;
import com.valvanix.tech.session.MarketStatusManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.session.UserManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;

/** Group A: start-up, background services, routing, push, live prices, session. */
@RunWith(PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1800dp")
public class StartupJobsTest {

    /**
     * A static counter, so successive login calls keep getting new numbers instead of starting
     * again for each test instance.
     */
    private static int users;

    /** Logs a fresh user in through the Me tab with an SMS code; returns the phone number. */
    static String login(PhoneDriver phone) throws Exception {
        // For example, the first call has users 0 and gives "1380000" + "0100" = 13800000100, and
        // the next gives 13800000101. After 9,900 calls the padded part grows to five digits.
        String mobile = "1380000" + String.format("%04d", 100 + users++);
        phone.logIn(mobile);
        return mobile;
    }

    @Test
    public void applicationStartAndBackgroundServices() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            // The wait gives the loads started at start-up time to fill the managers before they
            // are read.
            phone.waitSeconds(1);
            assertNotNull(PriceManager.getInstance().getPrice("101"));
            assertNotNull(ContractManager.getInstance().getContract("101"));
            assertNotNull(SkuManager.getInstance().getSku("10101"));
            assertTrue(MarketStatusManager.getInstance().isInTradeTime("101"));
        }
    }


    @Test
    public void livePricesAndReferenceData() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            phone.waitSeconds(4);
            // Sets the price for commodity "101" on the test server. The wait then lets the app
            // receive it.
            PhoneDriver.serverGet("/__test/price?commodityId=101&price=2345.67");
            phone.waitSeconds(1);
            // the server's price moves on in small ticks from the set one (about 5600 before)
            double price = PriceManager.getInstance().getPrice("101").getLatestPrice().doubleValue();
            // A delta of 50 accepts anything from 2296 to 2396: the set 2345.67 plus a few ticks
            // of drift. A price that never took the update would be far outside this range.
            assertEquals(2346, price, 50);
        }
    }
    @Test
    public void pickReachableServers() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            // a dead first quotation host: the check moves on to the second and keeps its index
            String live = ServerConfig.quotationHosts[0];
            // The unreachable local port comes first and the live host second, so the check must
            // fail on index 0 before it finds index 1.
            ServerConfig.quotationHosts = new String[]{"http://127.0.0.1:1", live};
            ServerConfig.setQuotationServerIndex(0);
            // The index and counters are reset so the check starts from the dead host rather than
            // from an earlier result.
            UrlConfigManager.getInstance().resetAllCounters2();
            UrlConfigManager.getInstance().checkQuotationServer();
            phone.waitSeconds(2);
            assertEquals(1, ServerConfig.quotationServerIndex);
            // The chosen index must be both in memory and in the stored preference, so a later
            // start would reuse it.
            assertEquals(1, SPUtil.getInt("quotation_server_index", -1));
            assertTrue(ServerConfig.getQuotationSocketUrl(), ServerConfig.getQuotationSocketUrl().startsWith(live.replaceFirst("^http", "ws")));
        }
    }

    @Test
    public void mainScreenShellAndStartupLoads() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            String screen = phone.describe();
            // The labels are matched with their quotes, so a longer text that only contains the
            // word does not count as a tab.
            for (String tab : new String[]{"\"Home\"", "\"Market\"", "\"Discover\"", "\"Trade\"", "\"Me\""}) {
                assertTrue(screen, screen.contains(tab));
            }
            assertTrue(screen, !screen.contains("\"Community\"") && !screen.contains("\"News\""));
            phone.tapText("Me");
            assertTrue(phone.describe(), phone.describe().contains(UserFragment.class.getName()));
            // The first back must leave MainActivity on the back stack. The second must remove it,
            // which means back from the main screen leaves the app.
            phone.back();
            assertTrue(phone.backStack().toString(), phone.backStack().contains(MainActivity.class.getName()));
            phone.back();
            assertTrue(phone.backStack().toString(), !phone.backStack().contains(MainActivity.class.getName()));
        }
    }

    @Test
    public void deepLinksAndRouting() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            // The page URL is encoded so its ':' and '/' survive as the value of the link's url
            // parameter.
            String page = System.getProperty(PhoneRunner.SERVER_PROPERTY) + "/";
            phone.openLink("investment://zt/app/browser?url=" + URLEncoder.encode(page, "UTF-8"));
            assertEquals(phone.describe(), BrowserActivity.class, phone.foreground().getClass());
            // The browser must open above the main screen instead of replacing it.
            assertTrue(phone.backStack().toString(), phone.backStack().contains(MainActivity.class.getName()));
            // Going back returns to the main screen before the second link is opened.
            phone.back();
            // a route that needs a logged-in user goes to the login screen
            phone.openLink("investment://zt/message/center");
            assertEquals(phone.describe(), LoginActivity.class, phone.foreground().getClass());
        }
    }
}
