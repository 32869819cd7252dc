/*
 * UI tests for the live room, recordings and short videos, the message center, the help page's
 * script bridge and explanation pop-ups, run under PhoneRunner with PhoneDriver as the driver.
 * Each test opens a PhoneDriver in try-with-resources, acts through view ids or visible texts, and
 * asserts on the class of the foreground screen or on the text of phone.describe(). Expected
 * values mostly come from the test server, read through serverGet and field, so the screen is
 * compared with what the server reports. The helpers inLiveRoom and openMessageCenter log in as
 * PHONE before opening their screen, and unreadNotices needs that login for its header.
 */
package com.valvanix.tech.jobs;

import static com.valvanix.tech.phone.PhoneDriver.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.common.explain.ExplainDialog;
import com.valvanix.tech.modules.common.image.PictureViewerActivity;
import com.valvanix.tech.modules.live.room.LiveRoomActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.message.MessageCenterActivity;
import com.valvanix.tech.modules.message.list.MessageListActivity;
import com.valvanix.tech.modules.trade.coupon.CouponActivity;
import com.valvanix.tech.modules.video.VideoPlayerActivity;
import com.valvanix.tech.modules.video.shortvideo.type.ShortVideoTypeFragment;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Live chat, recordings, short videos, message center, share, pictures and explanations. */
@RunWith(PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
public class LiveMessageJobsTest {

    /** A trader (one open position lets the live room play). */
    private static final String PHONE = "13800000641";
    /** Another viewer of the live room. */
    private static final String VIEWER = "13800000642";

    /**
     * Logged in with a position open (the room plays for traders), into the room through the route its
     * home card takes, which another test covers.
     */
    private static PhoneDriver inLiveRoom() throws Exception {
        // The position is opened on the server before the app starts and logs in, so the room's
        // checks find an open position for this trader.
        PhoneDriver.serverGet("/__test/trade?phone=" + PHONE + "&director=1");
        PhoneDriver phone = PhoneDriver.startToMain();
        phone.logIn(PHONE);
        LiveRoomActivity.startLiveRoom();
        phone.waitSeconds(2);
        // The screen description is the failure message, so a failed check shows the screen that
        // was actually reached.
        assertEquals(phone.describe(), LiveRoomActivity.class, phone.foreground().getClass());
        return phone;
    }

    private static String enc(String s) throws Exception {
        // Chinese text and JSON go into query strings, so each value is URL-encoded as UTF-8
        // before it is appended.
        return URLEncoder.encode(s, StandardCharsets.UTF_8.name());
    }

    @Test
    public void liveRoomChat() throws Exception {
        try (PhoneDriver phone = inLiveRoom()) {
            // The chat room id comes from the server's live info, so the sent message and the
            // server lookup use the same room.
            String room = field(PhoneDriver.serverGet("/live/info"), "chatRoomId");
            phone.type("message_edit", "今晚看多黄金");
            phone.tap("send_btn");
            phone.waitSeconds(1);
            assertTrue(phone.describe(), phone.describe().contains("content_tv \"今晚看多黄金\""));
            // Checks that the message reached the server's store and is not only drawn locally.
            assertTrue(PhoneDriver.serverGet("/im/message/latest?roomId=" + room).contains("今晚看多黄金"));
            // another viewer's message reaches this room only through the socket: pushed on its topic, or
            // fetched when the socket (re)connects
            String viewer = AccountJobsTest.signUp(VIEWER, null);
            // The value returned by signUp goes with the request as its authorization, so the
            // message comes from the second user and not from the phone's own session.
            PhoneDriver.serverGet("/im/message/add?messageType=TEXT&roomId=" + room + "&content=" + enc("原油要反弹了"), viewer);
            // This wait is longer than the other waitFor calls here, because the message arrives
            // only through the socket.
            String screen = phone.waitFor("content_tv \"原油要反弹了\"", 20);
            assertTrue(screen, screen.contains("content_tv \"原油要反弹了\""));
        }
    }

    @Test
    public void liveRecordingsAndVideoPlayer() throws Exception {
        try (PhoneDriver phone = inLiveRoom()) {
            phone.tapTab("往期");
            // Takes the first record of the server's first page, taps the row with its name, and
            // expects the player to load that record's url.
            String records = PhoneDriver.serverGet("/liveRecord/list?pageNo=1&pageSize=20");
            phone.tapText(field(records, "name"));
            phone.waitSeconds(1);
            assertEquals(phone.describe(), VideoPlayerActivity.class, phone.foreground().getClass());
            VideoView video = PhoneDriver.firstView(phone.foreground().getWindow().getDecorView(), VideoView.class);
            // The Robolectric shadow keeps the URI set on the VideoView, so the test can check
            // which video the player received.
            assertEquals(field(records, "url"), Shadows.shadowOf(video).getVideoURIString());
        }
    }

    /** No screen hosts the short-video fragments: the type pager runs here on the main screen, as its host would show it. */
    @Test
    public void shortVideos() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            FragmentActivity main = (FragmentActivity) phone.foreground();
            // commitNow attaches the fragment at once, before the wait, so its pager starts
            // loading while the test waits.
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ShortVideoTypeFragment.newInstance()).commitNow();
            phone.waitSeconds(1);
            String types = PhoneDriver.serverGet("/video/list/type");
            // The content list is asked for the first type's videoId, which is the type the pager
            // shows first.
            String videos = PhoneDriver.serverGet("/video/list/content?pageNo=1&pageSize=20&videoId=" + field(types, "videoId"));
            String screen = phone.describe();
            assertTrue(screen, screen.contains("\"" + field(types, "name") + "\"") && screen.contains("title_tv \"" + field(videos, "title") + "\""));
            phone.tapText(field(videos, "title"));
            phone.waitSeconds(1);
            assertEquals(phone.describe(), VideoPlayerActivity.class, phone.foreground().getClass());
            VideoView video = PhoneDriver.firstView(phone.foreground().getWindow().getDecorView(), VideoView.class);
            assertEquals(field(videos, "url"), Shadows.shadowOf(video).getVideoURIString());
        }
    }

    private static String unreadNotices() throws Exception {
        // Sends the session's authorization header, so it only works after logIn; the count comes
        // back as a string and callers parse it or compare it as text.
        return field(PhoneDriver.serverGet("/message/newUnread/num", UserManager.getInstance().getAuthorization()), "unreadCount");
    }

    /** Starts the program logged in and opens the message center from the user tab. */
    private static PhoneDriver openMessageCenter() throws Exception {
        PhoneDriver phone = PhoneDriver.startToMain();
        phone.logIn(PHONE);
        phone.tapText("Me");
        phone.waitSeconds(1);
        phone.tapText("Messages");
        phone.waitSeconds(1);
        return phone;
    }

    @Test
    public void messageCenter() throws Exception {
        try (PhoneDriver phone = openMessageCenter()) {
            assertEquals(phone.describe(), MessageCenterActivity.class, phone.foreground().getClass());
            // The fixture must hold at least one unread notice, otherwise the decrement check
            // below would have nothing to count.
            int unread = Integer.parseInt(unreadNotices());
            assertTrue(phone.describe(), unread > 0 && phone.describe().contains("unread_count_tv \"" + unread + "\""));
            phone.tapText("系统通知");
            phone.waitSeconds(1);
            assertEquals(phone.describe(), MessageListActivity.class, phone.foreground().getClass());
            phone.tapText("直播预告");
            phone.waitSeconds(1);
            // Opening one notice lowers the server count by one; with 3 unread before, the server
            // must now report 2.
            assertEquals(String.valueOf(unread - 1), unreadNotices());
            phone.back();
            phone.waitSeconds(1);
            // The badge is checked again after going back, so the center reloads its count when it
            // returns to the front rather than keeping the old number.
            assertTrue(phone.describe(), phone.describe().contains("unread_count_tv \"" + (unread - 1) + "\""));
        }
    }

    @Test
    public void shareAndPictureViewer() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            phone.tapText("Me");
            phone.waitSeconds(1);
            phone.tapText("Help center");
            phone.waitSeconds(1);
            assertEquals(BrowserActivity.class, phone.foreground().getClass());
            WebView web = PhoneDriver.firstView(phone.foreground().getWindow().getDecorView(), WebView.class);
            // what the page's script calls on the bridge
            Object bridge = Shadows.shadowOf(web).getJavascriptInterface("zt");
            // The share action must be absent before the bridge call, so the later check proves
            // that the call added it.
            assertTrue(phone.describe(), !phone.shows("action_share"));
            ReflectionHelpers.callInstanceMethod(bridge, "showShareMenu", ClassParameter.from(boolean.class, true),
                    ClassParameter.from(String.class, "{\"title\":\"新手指南\"}"));
            phone.settle();
            assertTrue(phone.describe(), phone.describe().contains("action_share* \"Share\""));
            // Image urls point at the test server given by PhoneRunner's system property, so the
            // viewer loads pictures that the server serves.
            String base = System.getProperty(PhoneRunner.SERVER_PROPERTY);
            // Two images with index 1 open the viewer on the second picture, which is why the page
            // label reads "2/2".
            ReflectionHelpers.callInstanceMethod(bridge, "showImages", ClassParameter.from(String.class,
                    "[{\"url\":\"" + base + "/banner/50.png\"},{\"url\":\"" + base + "/banner/51.png\"}]"), ClassParameter.from(int.class, 1));
            phone.waitSeconds(1);
            assertEquals(PictureViewerActivity.class, phone.foreground().getClass());
            assertTrue(phone.describe(), phone.describe().contains("page_tv \"2/2\""));
        }
    }

    @Test
    public void explainPopUp() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            phone.logIn(PHONE);
            phone.tapText("Me");
            phone.waitSeconds(1);
            phone.tap("coupon_layout");
            phone.waitSeconds(1);
            assertEquals(phone.describe(), CouponActivity.class, phone.foreground().getClass());
            phone.tap("explain_action");
            phone.waitSeconds(1);
            assertEquals(phone.describe(), ExplainDialog.class, phone.foreground().getClass());
            assertTrue(phone.describe(), phone.describe().contains("title_tv \"代金券使用规则\""));
            // Closes the rules dialog, so the next dialog is opened by the route alone.
            phone.back();
            // a link (push, web page) names the route with its content
            Navigator.navigateToPath("/app/explain?content=" + enc("{\"title\":\"挂单说明\",\"desc\":\"三日有效\"}"));
            phone.waitSeconds(1);
            assertEquals(phone.describe(), ExplainDialog.class, phone.foreground().getClass());
            assertTrue(phone.describe(), phone.describe().contains("title_tv \"挂单说明\"") && phone.describe().contains("desc_tv \"三日有效\""));
        }
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    /** The chat sends nothing for an empty field; a message the server refuses is told and the field stays. */
    @Test
    public void chatRefusesEmptyAndRejectedMessages() throws Exception {
        try (PhoneDriver phone = inLiveRoom()) {
            String room = field(PhoneDriver.serverGet("/live/info"), "chatRoomId");
            // The latest message is kept as a baseline; after each refused send the server must
            // return exactly the same text.
            String before = PhoneDriver.serverGet("/im/message/latest?roomId=" + room);
            phone.tap("send_btn");
            phone.waitSeconds(1);
            // Tapping send on an empty field must leave the server's latest message unchanged.
            assertEquals(before, PhoneDriver.serverGet("/im/message/latest?roomId=" + room));
            // Builds 201 copies of the same character, one more than the 200 that the refusal
            // message allows.
            String tooLong = new String(new char[201]).replace('\0', '涨');
            phone.type("message_edit", tooLong);
            phone.tap("send_btn");
            phone.waitSeconds(1);
            String screen = phone.describe();
            assertTrue(screen, screen.contains("消息不能超过200字") && screen.contains("send_btn* \"Send\""));
            assertEquals(before, PhoneDriver.serverGet("/im/message/latest?roomId=" + room));
            // The refused text stays in the field whole, so the user can shorten it instead of
            // typing it again.
            assertTrue(screen, screen.contains("message_edit* (field) \"" + tooLong + "\""));
        }
    }

    @Test
    public void markAllMessagesRead() throws Exception {
        try (PhoneDriver phone = openMessageCenter()) {
            assertTrue(phone.describe(), phone.shows("unread_count_tv"));
            // Tapping the control once must bring the server count to "0" and hide the badge,
            // which the setup above showed.
            phone.tap("clear_unread_message");
            phone.waitSeconds(1);
            assertEquals("0", unreadNotices());
            assertTrue(phone.describe(), !phone.shows("unread_count_tv"));
        }
    }

    /** An explain link with an unknown type or content that is no JSON closes the pop-up at once. */
    @Test
    public void explainWithNothingToShowCloses() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            // The route carries only a type and no content; the dialog closes itself, so the main
            // screen is in front again.
            Navigator.navigateToPath("/app/explain?type=WITHDRAW");
            phone.waitSeconds(1);
            assertEquals(phone.describe(), MainActivity.class, phone.foreground().getClass());
            // The content is JSON cut off after its first key, so parsing fails and the pop-up
            // closes the same way.
            Navigator.navigateToPath("/app/explain?content=" + enc("{\"title\":"));
            phone.waitSeconds(1);
            assertEquals(phone.describe(), MainActivity.class, phone.foreground().getClass());
        }
    }
}
