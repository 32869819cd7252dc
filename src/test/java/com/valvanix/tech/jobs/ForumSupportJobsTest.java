/*
 * These Robolectric tests cover the forum, the user tab, AI and human customer service, and the
 * in-app browser's JavaScript bridge, all driven through PhoneDriver. The social and user tabs are
 * opened with MainActivity.startWithTab, and any new-user coupon dialog is closed afterwards.
 * login goes through the SMS-code screen using the code the test server sent, and returns early if
 * a session already exists, so the tests work whether or not an earlier test left the user logged
 * in. Expected titles, counts and nicknames are read from the server with GETs and matched against
 * the screen description, intents, or objects reached by reflection.
 */
package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import com.landavo.social.modules.post.create.CreatePostActivity;
import com.landavo.social.modules.post.detail.PostDetailActivity;
import com.landavo.social.modules.post.list.topic.TopicPostListActivity;
import com.landavo.social.modules.user.home.ForumUserHomeActivity;
import com.landavo.social.modules.user.message.ForumMessageActivity;
import com.valvanix.tech.modules.activites.coupon.NewUserCouponDialog;
import com.valvanix.tech.modules.login.LoginActivity;
import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.service.AiCustomerActivity;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;
import com.valvanix.tech.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Groups I and J: the forum, customer service, the in-app browser, the user tab, share, explain. */
@RunWith(PhoneRunner.class)
@Config(qualifiers = "w360dp-h2600dp")
public class ForumSupportJobsTest {

    /**
     * The account that login and the human-service checks use.
     */
    private static final String PHONE = "13800000068";

    /** The program's start: the privacy consent, then the main screen. */
    private static PhoneDriver started() {
        return PhoneDriver.startToMain();
    }

    private static void closeCouponDialog(PhoneDriver phone) {
        // Both close ids are tried in order, each only while the coupon dialog is still in front.
        // A tap on an id that is not shown raises ActionError, which is ignored, so whichever
        // panel is up gets closed, and nothing happens when there is no dialog.
        for (String close : new String[]{"iv_close", "close_btn"}) {
            if (phone.foreground() instanceof NewUserCouponDialog) {
                try {
                    phone.tap(close);
                } catch (PhoneDriver.ActionError notShown) {
                    // the other panel is up
                }
            }
        }
    }

    /** The Social tab is hidden; the app reaches it through MainActivity.startWithTab (home "hot topic" more). */
    private static void openSocialTab(PhoneDriver phone) {
        // The call is static and does not go through PhoneDriver; the two-second wait lets the tab
        // and any coupon dialog appear before closeCouponDialog looks.
        MainActivity.startWithTab(MainActivity.TAB_SOCIAL_TAG);
        phone.waitSeconds(2);
        closeCouponDialog(phone);
    }

    /** Logs in through the forum's "My page" menu and the SMS-code login screen; stays on the social tab. */
    private static void login(PhoneDriver phone) throws Exception {
        openSocialTab(phone);
        // With a session already present, the caller is left on the social tab and no login screen
        // is opened.
        if (UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // While logged out, the forum's home action leads to the login screen; this is asserted
        // before typing into it.
        phone.tap("action_home");
        assertEquals(LoginActivity.class, phone.foreground().getClass());
        phone.type("phone_et", PHONE);
        phone.tap("verification_code_send_view");
        phone.waitSeconds(1);
        // The code is read only after the send tap and a one-second wait, so the SMS from this
        // request is the one returned.
        phone.type("verification_code_et", PhoneDriver.lastSms(PHONE));
        phone.tap("login_btn");
        phone.waitSeconds(2);
        assertTrue(phone.describe(), UserManager.getInstance().isLoggedIn());
    }

    /** Types into the top window's text field that has no id (the forum's input dialogs). */
    private static void typeInDialog(PhoneDriver phone, String text) {
        // The last entry of windows() is taken as the topmost window, and the first EditText under
        // its root is filled in directly, followed by settle so the UI catches up.
        EditText field = PhoneDriver.firstView(phone.windows().get(phone.windows().size() - 1).root, EditText.class);
        field.setText(text);
        phone.settle();
    }

    @Test
    public void forumFeed() throws Exception {
        try (PhoneDriver phone = started()) {
            openSocialTab(phone);
            String screen = phone.describe();
            // The first post title on the server's all-posts list must be on the feed.
            String first = PhoneDriver.field(PhoneDriver.serverGet("/moments/article/list/all?pageNum=1&pageSize=10"), "title");
            assertTrue(screen, screen.contains("post_title_tv \"" + first + "\""));
            // The login state is read before the tap because it decides the expected screen: the
            // user's forum home, or the login screen.
            boolean loggedIn = UserManager.getInstance().isLoggedIn();
            phone.tap("action_home");
            phone.waitSeconds(1);
            assertEquals(loggedIn ? ForumUserHomeActivity.class : LoginActivity.class, phone.foreground().getClass());
        }
    }

    @Test
    public void readPostLikeCommentReport() throws Exception {
        try (PhoneDriver phone = started()) {
            login(phone);
            phone.tap("post_title_tv");
            phone.waitSeconds(1);
            Activity detail = phone.foreground();
            assertEquals(PostDetailActivity.class, detail.getClass());
            // The like count is read from the server before the tap, and after it must be exactly
            // one higher both on the server and in like_count_tv.
            String articleId = detail.getIntent().getStringExtra("articleId");
            int likes = Integer.parseInt(PhoneDriver.field(PhoneDriver.serverGet("/moments/article/info?articleId=" + articleId), "likes"));
            phone.tap("like_layout");
            phone.waitSeconds(1);
            assertEquals(likes + 1, Integer.parseInt(PhoneDriver.field(PhoneDriver.serverGet("/moments/article/info?articleId=" + articleId), "likes")));
            assertTrue(phone.describe().contains("like_count_tv \"" + (likes + 1) + "\""));
            // Sending with an empty field must show the toast, with no wait needed.
            phone.tap("send_tv");
            assertTrue(phone.describe().contains("toast: \"Please write a comment\""));
            phone.type("comment_et", "说得好");
            phone.tap("send_tv");
            phone.waitSeconds(1);
            assertTrue(PhoneDriver.serverGet("/moments/article/replyList?articleId=" + articleId).contains("说得好"));
            assertTrue(phone.describe().contains("comment_content_tv \"说得好\""));
            // The first report is sent through the dialog's positive button (android:id/button1).
            // The second attempt on the same post must then show the already-reported message.
            phone.tap("report_tv");
            typeInDialog(phone, "广告");
            phone.tap("android:id/button1");
            phone.waitSeconds(1);
            phone.tap("report_tv");
            typeInDialog(phone, "广告");
            phone.tap("android:id/button1");
            phone.waitSeconds(1);
            String screen = phone.describe();
            assertTrue(screen, screen.contains("您已举报过该帖子"));
        }
    }

    @Test
    public void topicsAndTopicPosts() throws Exception {
        try (PhoneDriver phone = started()) {
            openSocialTab(phone);
            phone.tapTab("话题");
            // Each match pairs a topic id with the first title after it, as the lazy .*? stops at
            // the nearest title. Topics are tried in list order until one has posts, and each
            // tried topic must be on the topic tab.
            Matcher topics = Pattern.compile("\"id\":(\\d+),.*?\"title\":\"([^\"]+)\"")
                    .matcher(PhoneDriver.serverGet("/moments/topic/list?pageNum=1&pageSize=10"));
            String posts = "";
            String topic = null;
            while (posts.isEmpty() && topics.find()) {
                topic = topics.group(2);
                assertTrue(phone.describe().contains("tv_title \"" + topic + "\""));
                posts = PhoneDriver.serverGet("/moments/article/list?topicId=" + topics.group(1) + "&pageNum=1&pageSize=10");
                // A response with no title field counts as no posts, which keeps the loop going.
                posts = posts.contains("\"title\"") ? posts : "";
            }
            phone.tapText(topic);
            phone.waitSeconds(1);
            assertEquals(TopicPostListActivity.class, phone.foreground().getClass());
            String screen = phone.describe();
            assertTrue(screen, screen.contains("\"" + topic + "\""));
            assertTrue(screen, screen.contains("post_title_tv \"" + PhoneDriver.field(posts, "title") + "\""));
        }
    }

    @Test
    public void createPost() throws Exception {
        try (PhoneDriver phone = started()) {
            login(phone);
            phone.tapTab("话题");
            phone.tap("tv_title");
            phone.waitSeconds(1);
            // The topic id comes from the topic screen's intent, with 0 as the default, and is
            // later used to read that topic's posts from the server.
            int topicId = phone.foreground().getIntent().getIntExtra("topicId", 0);
            phone.tap("iv_create");
            assertEquals(CreatePostActivity.class, phone.foreground().getClass());
            // An empty submit must be refused with a message before anything is typed.
            phone.tap("post_submit_btn");
            assertTrue(phone.describe().contains("Please write something first"));
            phone.type("post_title_et", "今天黄金怎么看");
            phone.type("post_content_et", "等回调再进场");
            phone.tap("post_submit_btn");
            phone.waitSeconds(1);
            assertEquals(TopicPostListActivity.class, phone.foreground().getClass());
            // The new post must be the first title in that topic's list on the server.
            assertEquals("今天黄金怎么看", PhoneDriver.field(PhoneDriver.serverGet("/moments/article/list?topicId=" + topicId + "&pageNum=1&pageSize=10"), "title"));
            String screen = phone.describe();
            assertTrue(screen, screen.contains("post_title_tv \"今天黄金怎么看\""));
        }
    }

    @Test
    public void forumUserHomeFollowAndFollowing() throws Exception {
        try (PhoneDriver phone = started()) {
            login(phone);
            phone.tap("post_title_tv");
            phone.waitSeconds(1);
            phone.tap("nicknameTv");
            phone.waitSeconds(1);
            assertEquals(ForumUserHomeActivity.class, phone.foreground().getClass());
            String nickname = PhoneDriver.field(PhoneDriver.serverGet("/moments/userinfo?selectId=" + phone.foreground().getIntent().getStringExtra("userId")), "nickname");
            // The starting follow state is read from the button text. If it was "Following", the
            // first tap unfollows and a second tap follows again, so either way the test ends with
            // the user followed.
            boolean followed = phone.describe().contains("followBtn* \"Following\"");
            phone.tap("followBtn");
            phone.waitSeconds(1);
            String screen = phone.describe();
            assertTrue(screen, screen.contains(followed ? "Unfollowed" : "Followed"));
            if (followed) {
                phone.tap("followBtn");
                phone.waitSeconds(1);
            }
            assertTrue(phone.describe().contains("followBtn* \"Following\""));
            // The two backs leave the user home and the post detail, returning to the social tab,
            // whose home action opens the logged-in user's own page.
            phone.back();
            phone.back();
            phone.tap("action_home");
            phone.waitSeconds(1);
            phone.tapTab("关注");
            screen = phone.describe();
            assertTrue(screen, screen.contains("\"" + nickname + "\""));
        }
    }

    /** The Mine tab; the tab bar shows only its first tab on this phone (reported), so it is opened as the app's links do. */
    private static void openUserTab(PhoneDriver phone) {
        MainActivity.startWithTab(MainActivity.TAB_USER_TAG);
        phone.waitSeconds(2);
        closeCouponDialog(phone);
    }

    @Test
    public void userTab() throws Exception {
        try (PhoneDriver phone = started()) {
            login(phone);
            openUserTab(phone);
            String screen = phone.describe();
            assertTrue(screen, screen.contains("UserFragment"));
            // The nickname on the tab must be the one the forum server holds for the logged-in
            // user id.
            assertTrue(screen, screen.contains("nickname_tv \"" + PhoneDriver.field(PhoneDriver.serverGet("/moments/userinfo?selectId="
                    + UserManager.getInstance().getUser().getUserId()), "nickname") + "\""));
            // None of the logged-out views may be visible once logged in.
            for (String loggedOut : new String[]{"unlogin_ll", "unlogin_coupon_amount_tv", "unlogin_tips_one", "unlogin_tips_two"}) {
                assertFalse(screen, phone.shows(loggedOut));
            }
        }
    }

    @Test
    public void aiCustomerServiceChat() throws Exception {
        try (PhoneDriver phone = started()) {
            login(phone);
            openUserTab(phone);
            phone.tapText("Online service");
            phone.waitSeconds(2);
            assertEquals(AiCustomerActivity.class, phone.foreground().getClass());
            String screen = phone.describe();
            assertTrue(screen, screen.contains("如何充值？"));
            // A credit of zero returns tradeMargin, and the assistant's reply must quote that
            // balance.
            String balance = PhoneDriver.field(PhoneDriver.serverGet("/__test/credit?phone=" + PHONE + "&amount=0"), "tradeMargin");
            phone.type("etMessage", "我的余额");
            phone.tap("btnSend");
            phone.waitSeconds(3);
            screen = phone.describe();
            assertTrue(screen, screen.contains("您的可用余额为 " + balance + " 元"));
        }
    }

    @Test
    public void humanCustomerService() throws Exception {
        try (PhoneDriver phone = started()) {
            login(phone);
            openUserTab(phone);
            phone.tapText("Online service");
            phone.waitSeconds(2);
            phone.type("etMessage", "如何提现");
            phone.tap("btnSend");
            phone.waitSeconds(3);
            phone.tap("jump_to_human_customer_service_layout");
            phone.waitSeconds(1);
            // the support SDK stand-in opens no screen; it holds what the app handed it
            UdeskConfig config = ReflectionHelpers.getField(UdeskSDKManager.getInstance(), "config");
            assertEquals(UserManager.getInstance().getUser().getNickname(), config.defaultUserInfo.get("nick_name"));
            assertEquals(PHONE, config.definedUserTextField.get("TextField_218331"));
            assertTrue(config.firstMessage, config.firstMessage.contains("如何提现"));
            // Handing over to human service leaves the AI chat in front.
            assertEquals(AiCustomerActivity.class, phone.foreground().getClass());
        }
    }

    @Test
    public void forumNotifications() throws Exception {
        try (PhoneDriver phone = started()) {
            login(phone);
            phone.tap("action_home");
            phone.waitSeconds(1);
            // The message screen opens on the comment fragment, and its like tab must show the
            // like fragment.
            phone.tap("action_message");
            phone.waitSeconds(1);
            assertEquals(ForumMessageActivity.class, phone.foreground().getClass());
            String screen = phone.describe();
            assertTrue(screen, screen.contains("CommentMessageFragment"));
            phone.tapTab("点赞");
            screen = phone.describe();
            assertTrue(screen, screen.contains("LikeMessageFragment"));
        }
    }

    @Test
    public void inAppBrowserAndJsBridge() throws Exception {
        try (PhoneDriver phone = started()) {
            // No login is done here; the help-center link alone must open the browser.
            openUserTab(phone);
            phone.tapText("Help center");
            phone.waitSeconds(1);
            assertEquals(BrowserActivity.class, phone.foreground().getClass());
            WebView web = PhoneDriver.firstView(phone.foreground().getWindow().getDecorView(), WebView.class);
            // The URL the WebView last loaded must be the guide page's, and the server must return
            // a non-empty body for that page's path. The regex removes the scheme and host to turn
            // the URL into that path.
            assertEquals(ServerConfig.WebPaths.beginnerGuidePage, Shadows.shadowOf(web).getLastLoadedUrl());
            assertTrue(PhoneDriver.serverGet(ServerConfig.WebPaths.beginnerGuidePage.replaceFirst("^https?://[^/]+", "")).length() > 0);
            // The bridge object is registered under the JavaScript name "zt", and its isShowTrade
            // must return true.
            Object bridge = Shadows.shadowOf(web).getJavascriptInterface("zt");
            assertEquals(Boolean.TRUE, ReflectionHelpers.callInstanceMethod(bridge, "isShowTrade"));
        }
    }

    /** The bridge hands the user's token and device details to the app's own pages only, not to a page followed elsewhere. */
    @Test
    public void browserBridgeTokenOnlyForAppPages() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startLoggedIn(PHONE, 0)) {
            // The help page is opened logged in, so the bridge has a token to hand out.
            BrowserActivity.openBrowser(ServerConfig.WebPaths.helpPage, null, true);
            phone.waitSeconds(1);
            WebView web = PhoneDriver.firstView(phone.foreground().getWindow().getDecorView(), WebView.class);
            Object bridge = Shadows.shadowOf(web).getJavascriptInterface("zt");
            // page loads from here on report their progress, as a device's do
            Shadows.shadowOf(web).performSuccessfulPageLoadClientCallbacks();
            web.loadUrl(ServerConfig.WebPaths.helpPage);
            // Idling the main looper runs the queued load callbacks, so the bridge knows the
            // current page before it is asked.
            ShadowLooper.idleMainLooper();
            // On the app's own help page, the bridge returns the session's authorization built
            // with false.
            assertEquals(UserManager.getInstance().buildAuthorization(false), ReflectionHelpers.callInstanceMethod(bridge, "getToken"));
            web.loadUrl("https://elsewhere.example/page");
            ShadowLooper.idleMainLooper();
            // After a load of another site, both the token and the general header come back as
            // empty strings.
            assertEquals("", ReflectionHelpers.callInstanceMethod(bridge, "getToken"));
            assertEquals("", ReflectionHelpers.callInstanceMethod(bridge, "getGeneralHeader"));
        }
    }
}
