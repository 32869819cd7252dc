/*
 * These Robolectric tests drive the app from its main screen through PhoneDriver and read the
 * results through its text description of the screen. Each check is a foreground activity class
 * plus substrings of that description. Several tests first put data on the test server with plain
 * GETs: masterOpens and masterWins give the MASTER account trades, and masterName turns a trade
 * into that trader's nickname. That seeding runs before the app starts, so the first screen load
 * already sees it. tapScrolling and scroll walk the live view tree to bring labels into view
 * before tapping them. The one test that logs in through startLoggedIn logs out again at its end.
 */
package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.analysis.AnalysisListActivity;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.calendar.finance.FinanceCalendarActivity;
import com.valvanix.tech.modules.information.InformationActivity;
import com.valvanix.tech.modules.information.data.detail.DataDetailActivity;
import com.valvanix.tech.modules.live.room.LiveRoomActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.main.chance.NewMasterDayListActivity;
import com.valvanix.tech.modules.square.GainSquareActivity;
import com.valvanix.tech.modules.trade.follow.activity.FollowOrderActivity;
import com.valvanix.tech.modules.trade.follow.master.home.MasterHomeActivity;
import com.valvanix.tech.modules.trade.follow.setting.FollowOrderSettingActivity;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;
import com.valvanix.tech.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs G (copy-trading community) and H (content) from the program's start. */
@RunWith(PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
public class CommunityContentJobsTest {

    /**
     * The account that the settings, sign-icon and live-room tests log in as.
     */
    private static final String PHONE = "13800000567";
    /** Another trader whose orders fill the follow lists and the profit square. */
    private static final String MASTER = "13900000551";

    // ------------------------------------------------------------------ helpers

    /** Scrolls the foreground screen's lists (rows sideways, then down) until a view with this text shows, then taps it. */
    private static void tapScrolling(PhoneDriver p, String text) {
        // The label is searched with its surrounding quotes, so only a view whose whole text
        // equals it counts. There are at most 10 rounds, and each tries a sideways pass first and
        // a downward pass only if that did not reveal the label.
        for (int i = 0; i < 10 && !p.describe().contains("\"" + text + "\""); i++) {
            scroll(p.foreground().getWindow().getDecorView(), false);
            p.settle();
            if (!p.describe().contains("\"" + text + "\"")) {
                scroll(p.foreground().getWindow().getDecorView(), true);
                p.waitSeconds(0.2);
            }
        }
        // tapText runs even when all 10 rounds pass without the label appearing, so a label that
        // never shows is reported by tapText, not by this loop.
        p.tapText(text);
        p.waitSeconds(1);
    }

    /** A finger's swipe: down on the outermost list, or sideways on the rows that scroll sideways. */
    private static void scroll(View v, boolean down) {
        // Hidden views are skipped with their whole subtree, so swipes only reach lists the user
        // could see.
        if (!v.isShown()) {
            return;
        }
        // A sideways-scrollable RecyclerView moves half its width and then falls through to its
        // children, so nested rows move too. The downward case moves the first vertically
        // scrollable list found depth-first by max(200, height/2). For example, a 300 px list
        // moves 200 and a 1600 px list moves 800. It then returns, so only one list scrolls per
        // pass.
        if (!down && v instanceof RecyclerView && v.canScrollHorizontally(1)) {
            v.scrollBy(v.getWidth() / 2, 0);
        } else if (down && (v instanceof RecyclerView || v instanceof NestedScrollView) && v.canScrollVertically(1)) {
            v.scrollBy(0, Math.max(200, v.getHeight() / 2));
            return;
        }
        // Every child is visited in order, which makes the downward search depth-first.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scroll(((ViewGroup) v).getChildAt(i), down);
            }
        }
    }

    /**
     * The full description is the failure message, so a failed check prints what the screen
     * actually held.
     */
    private static void assertScreen(PhoneDriver p, Class<? extends Activity> activity, String... texts) {
        String screen = p.describe();
        assertEquals(screen, activity, p.foreground().getClass());
        for (String t : texts) {
            assertTrue("missing \"" + t + "\" in\n" + screen, screen.contains(t));
        }
    }

    /** A GET on the stand-in's api as the logged-in user of the app. */
    private static String api(String pathAndQuery) throws Exception {
        // A leading slash is added to the path, and the request carries the current UserManager
        // session's authorization, so results match the logged-in user.
        return PhoneDriver.serverGet("/" + pathAndQuery, UserManager.getInstance().getAuthorization());
    }

    /** A position of the other trader, opened through the stand-in's back office; returns its JSON. */
    private static String masterOpens() throws Exception {
        // The returned JSON supplies openPrice, tpPrice, commodityId, tradeId and userId to the
        // helpers below.
        return PhoneDriver.serverGet("/__test/trade?phone=" + MASTER + "&director=1");
    }

    /** The other trader opens a position and closes it in profit (the price moves half way to its take-profit). */
    private static String masterWins() throws Exception {
        String t = masterOpens();
        // The new price is the midpoint of open and take-profit. For example, openPrice 100 and
        // tpPrice 110 give 105. The price is set before the close so the trade closes at that
        // price, in profit.
        double price = (Double.parseDouble(PhoneDriver.field(t, "openPrice")) + Double.parseDouble(PhoneDriver.field(t, "tpPrice"))) / 2;
        PhoneDriver.serverGet("/__test/price?commodityId=" + PhoneDriver.field(t, "commodityId") + "&price=" + price);
        PhoneDriver.serverGet("/__test/trade?phone=" + MASTER + "&close=" + PhoneDriver.field(t, "tradeId"));
        return t;
    }

    private static String masterName(String trade) throws Exception {
        // The trade's userId is passed as cattleId to look up the trader's nickname.
        return PhoneDriver.field(PhoneDriver.serverGet("/cattle/info?cattleId=" + PhoneDriver.field(trade, "userId")), "nickname");
    }

    // ------------------------------------------------------------------ G. copy-trading community

    @Test
    public void followOrderTab() throws Exception {
        // The text after each id must begin with a quote, which means the follow list rendered at
        // least one row with a name and a price.
        try (PhoneDriver p = PhoneDriver.startToMain()) {
            p.tapText("Discover");
            p.waitSeconds(1);
            String screen = p.describe();
            assertTrue(screen, screen.contains("FollowOrderIndexFragment"));
            assertTrue(screen, screen.contains("user_name_tv* \"") && screen.contains("sku_price_tv \"") && p.shows("follow_btn"));
        }
    }

    @Test
    public void masterRankings() throws Exception {
        try (PhoneDriver p = PhoneDriver.startToMain()) {
            p.tapText("Discover");
            p.waitSeconds(1);
            // From the Discover tab, detail_tv leads to the daily rankings, and the first
            // nickname_tv row is tapped.
            p.tap("detail_tv");
            p.waitSeconds(1);
            assertScreen(p, NewMasterDayListActivity.class);
            p.tap("nickname_tv"); // a ranked trader opens his page
            p.waitSeconds(1);
            assertScreen(p, MasterHomeActivity.class);
        }
    }

    @Test
    public void masterHomePage() throws Exception {
        // A fresh open trade ensures the overall follow list has an entry. The nickname read from
        // that list is then expected on the page opened from the first user_name_tv.
        masterOpens();
        String name = PhoneDriver.field(PhoneDriver.serverGet("/follow/list?pageNo=1&pageSize=20&cattleSelectEnum=OVERALL"), "nickname");
        try (PhoneDriver p = PhoneDriver.startToMain()) {
            p.tapText("Discover");
            p.waitSeconds(1);
            p.tap("user_name_tv");
            p.waitSeconds(1);
            assertScreen(p, MasterHomeActivity.class, name);
        }
    }

    @Test
    public void followOrderSettings() throws Exception {
        try (PhoneDriver p = PhoneDriver.startToMain()) {
            p.logIn(PHONE);
            tapScrolling(p, "Settings");
            p.tap("follow_setting_btn");
            p.waitSeconds(1);
            // The push status is read from the server as the logged-in user. It sets the expected
            // checkbox: true expects "[x]" before the tap and "[ ]" after it, and the server must
            // then report "false".
            boolean was = Boolean.parseBoolean(PhoneDriver.field(api("cattle/follow/status/followPush"), "followStatus"));
            assertScreen(p, FollowOrderSettingActivity.class, "switch_view* [" + (was ? "x" : " ") + "]");
            p.tap("switch_view");
            p.waitSeconds(1);
            assertScreen(p, FollowOrderSettingActivity.class, "switch_view* [" + (was ? " " : "x") + "]");
            assertEquals(String.valueOf(!was), PhoneDriver.field(api("cattle/follow/status/followPush"), "followStatus"));
        }
    }

    @Test
    public void profitSquareAndCopyOrder() throws Exception {
        // A closed, profitable trade is what puts the trader's name in the profit square.
        String name = masterName(masterWins());
        try (PhoneDriver p = PhoneDriver.startToMain()) {
            tapScrolling(p, "盈利广场");
            assertScreen(p, GainSquareActivity.class, name);
        }
    }

    @Test
    public void followAnExpertPage() throws Exception {
        // a master of the week: three orders closed in profit, one held
        for (int i = 0; i < 3; i++) {
            masterWins();
        }
        // All trades belong to MASTER, so the name from the last open trade is the same as for the
        // three wins.
        String name = masterName(masterOpens());
        try (PhoneDriver p = PhoneDriver.startToMain()) {
            // The page is scrolled down at most 8 times until the first "look more" link shows,
            // and that first link is the one tapped.
            for (int i = 0; i < 8 && !p.shows("look_more_ll"); i++) {
                scroll(p.foreground().getWindow().getDecorView(), true);
                p.waitSeconds(0.5);
            }
            // the first section tab is the follow orders' (the profit square's "look more" opens the square)
            p.tap("look_more_ll");
            p.waitSeconds(1);
            assertScreen(p, FollowOrderActivity.class, "FollowOrderListFragment", name);
        }
    }

    // ------------------------------------------------------------------ H. content

    @Test
    public void homeTabDashboard() throws Exception {
        try (PhoneDriver p = PhoneDriver.startToMain()) {
            // The page is scrolled at most 6 times until the menu label shows; the checks then
            // need the home fragment, that menu name and some quotation price text.
            for (int i = 0; i < 6 && !p.describe().contains("\"盈利广场\""); i++) {
                scroll(p.foreground().getWindow().getDecorView(), true);
                p.waitSeconds(0.5);
            }
            // the server's menu and the quotation cards
            assertScreen(p, MainActivity.class, "HomeFragment", "name_tv \"盈利广场\"", "latest_price_tv \"");
        }
    }

    /** The home title's sign-in icon: the sign prompt until the user signs today, then the signed icon. */
    @Test
    public void homeSignIconFollowsTodaysSign() throws Exception {
        // The first check assumes this account has not signed in today on the server, since the
        // prompt icon is expected.
        try (PhoneDriver p = PhoneDriver.startLoggedIn(PHONE, 0)) {
            p.tapText("Home");
            p.waitSeconds(1);
            assertEquals(R.drawable.icon_home_sign, signIcon(p));
            // the sign-in that the web task center makes
            PhoneDriver.serverGet("/app/signin/sign", UserManager.getInstance().getAuthorization());
            // Leaving for Me and coming back to Home reloads the home list, which picks up the new
            // sign state.
            p.tapText("Me");
            p.tapText("Home");
            p.waitSeconds(1);
            assertEquals(R.drawable.icon_home_signed, signIcon(p));
            // the session outlives a test, and this class's other tests start logged out
            p.logOut();
        }
    }

    /** The home list's title row holds the icon (the recharge pop-up has a view of the same id). */
    private static int signIcon(PhoneDriver p) {
        // The lookup starts from the home fragment's recycler_view, so the recharge_iv found is
        // the title row's and not the pop-up's. The drawable's source resource id is compared with
        // R.drawable ids.
        Fragment home = ((MainActivity) p.foreground()).getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_HOME_TAG);
        ImageView icon = home.requireView().findViewById(R.id.recycler_view).findViewById(R.id.recharge_iv);
        return Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void informationHubAndNews() throws Exception {
        try (PhoneDriver p = PhoneDriver.startToMain()) {
            // Both checks need only some quoted text after the id, meaning at least one news row
            // with a title and a source rendered.
            tapScrolling(p, "资讯");
            assertScreen(p, InformationActivity.class, "title_tv \"", "source_tv \"");
        }
    }

    @Test
    public void flashNews() throws Exception {
        // The first flash item's content from the server must appear as the exact text of a
        // content_tv.
        String first = PhoneDriver.field(PhoneDriver.serverGet("/app/news/detailList?pageNo=1&pageSize=20"), "content");
        try (PhoneDriver p = PhoneDriver.startToMain()) {
            tapScrolling(p, "资讯");
            p.tapTab("7×24");
            assertScreen(p, InformationActivity.class, "FlashFragment", "content_tv \"" + first + "\"");
        }
    }

    @Test
    public void financialDataDetail() throws Exception {
        // The first data entry's id is used to fetch its detail. Tapping the first value_tv row
        // must open a detail screen showing that category name.
        String id = PhoneDriver.field(PhoneDriver.serverGet("/app/news/finDataList?pageNo=1&pageSize=20"), "id");
        String detail = PhoneDriver.serverGet("/app/news/finDataDetail?id=" + id);
        try (PhoneDriver p = PhoneDriver.startToMain()) {
            tapScrolling(p, "资讯");
            p.tapTab("数据");
            p.tap("value_tv");
            p.waitSeconds(1);
            assertScreen(p, DataDetailActivity.class, "category_name_tv \"" + PhoneDriver.field(detail, "categoryName") + "\"");
        }
    }

    @Test
    public void financeCalendar() throws Exception {
        try (PhoneDriver p = PhoneDriver.startToMain()) {
            tapScrolling(p, "财经日历");
            assertScreen(p, FinanceCalendarActivity.class);
        }
    }

    @Test
    public void expertAnalysis() throws Exception {
        // The list response supplies both the tips text expected on screen and the id expected in
        // the detail URL.
        String list = PhoneDriver.serverGet("/app/news/expertViewList?pageNo=1&pageSize=20");
        try (PhoneDriver p = PhoneDriver.startToMain()) {
            tapScrolling(p, "专家解读");
            assertScreen(p, AnalysisListActivity.class, "tips_tv \"" + PhoneDriver.field(list, "tips") + "\"");
            p.tap("title_tv");
            p.waitSeconds(1);
            assertScreen(p, BrowserActivity.class);
            String url = p.foreground().getIntent().getStringExtra(BrowserActivity.URL_KEY);
            // The id must be followed by "&", so for example id 12 cannot match a URL for id 123.
            assertTrue(url, url.contains("/expert-view/detail/?id=" + PhoneDriver.field(list, "id") + "&"));
        }
    }

    @Test
    public void liveRoom() throws Exception {
        try (PhoneDriver p = PhoneDriver.startToMain()) {
            p.logIn(PHONE);
            p.tapText("Home");
            tapScrolling(p, "直播");
            // no recharge and no trade yet: the room asks for one before the player shows (code 1200)
            assertScreen(p, LiveRoomActivity.class, "充值任意金额或完成一笔交易即可观看直播", "Recharge now");
        }
    }
}
