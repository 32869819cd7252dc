package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.landavo.social.modules.post.detail.PostDetailActivity;
import com.landavo.social.modules.user.home.ForumUserHomeActivity;
import com.valvanix.tech.modules.activites.coupon.NewUserCouponDialog;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;
import com.valvanix.tech.session.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Groups I and J: the forum, customer service, the in-app browser, the user tab, share, explain. */
@RunWith(PhoneRunner.class)
@Config(qualifiers = "w360dp-h2600dp")
public class ForumSupportJobsTest {

    private static final String PHONE = "13800000068";

    /**
     * ARouter keeps the first test's Application and Handler in statics (ARouter.init runs once per JVM);
     * each test has a fresh Application, so point ARouter at it as init would.
     */
    @Before
    public void pointRouterAtThisApp() throws Exception {
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        ReflectionHelpers.setStaticField(router, "mContext", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(router, "mHandler", new Handler(Looper.getMainLooper()));
    }

    /** The program's start: the privacy consent (first start only), then the main screen. */
    private static PhoneDriver started() {
        PhoneDriver phone = PhoneDriver.start();
        try {
            phone.tap("ok_btn");
        } catch (PhoneDriver.ActionError consentGiven) {
            // consent stored by an earlier start
        }
        phone.waitSeconds(5);
        closeCouponDialog(phone);
        return phone;
    }

    private static void closeCouponDialog(PhoneDriver phone) {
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
        MainActivity.startWithTab(MainActivity.TAB_SOCIAL_TAG);
        phone.waitSeconds(2);
        closeCouponDialog(phone);
    }

    /** Logs in through the forum's "My page" menu and the SMS-code login screen; stays on the social tab. */
    private static void login(PhoneDriver phone) throws Exception {
        openSocialTab(phone);
        if (UserManager.getInstance().isLoggedIn()) {
            return;
        }
        phone.tap("action_home");
        assertEquals(LoginActivity.class, phone.foreground().getClass());
        phone.type("phone_et", PHONE);
        phone.tap("verification_code_send_view");
        phone.waitSeconds(1);
        phone.type("verification_code_et", json(PhoneDriver.serverGet("/__test/lastSms?phone=" + PHONE), "data\":\\{\"code"));
        phone.tap("login_btn");
        phone.waitSeconds(2);
        assertTrue(phone.describe(), UserManager.getInstance().isLoggedIn());
    }

    private static String json(String body, String key) {
        Matcher m = Pattern.compile("\"" + key + "\":\"?([^\",}]*)").matcher(body);
        assertTrue(body, m.find());
        return m.group(1);
    }

    /** Types into the top window's text field that has no id (the forum's input dialogs). */
    private static void typeInDialog(PhoneDriver phone, String text) {
        EditText field = find(phone.windows().get(phone.windows().size() - 1).root);
        field.setText(text);
        phone.settle();
    }

    private static EditText find(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = find(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void forumFeed() throws Exception {
        try (PhoneDriver phone = started()) {
            openSocialTab(phone);
            String screen = phone.describe();
            String first = json(PhoneDriver.serverGet("/moments/article/list/all?pageNum=1&pageSize=10"), "title");
            assertTrue(screen, screen.contains("post_title_tv \"" + first + "\""));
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
            String articleId = detail.getIntent().getStringExtra("articleId");
            int likes = Integer.parseInt(json(PhoneDriver.serverGet("/moments/article/info?articleId=" + articleId), "likes"));
            phone.tap("like_layout");
            phone.waitSeconds(1);
            assertEquals(likes + 1, Integer.parseInt(json(PhoneDriver.serverGet("/moments/article/info?articleId=" + articleId), "likes")));
            assertTrue(phone.describe().contains("like_count_tv \"" + (likes + 1) + "\""));
            phone.type("comment_et", "说得好");
            phone.tap("send_tv");
            phone.waitSeconds(1);
            assertTrue(PhoneDriver.serverGet("/moments/article/replyList?articleId=" + articleId).contains("说得好"));
            assertTrue(phone.describe().contains("comment_content_tv \"说得好\""));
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
}
