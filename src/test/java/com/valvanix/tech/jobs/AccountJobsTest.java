/*
 * Drives the app through PhoneDriver as a user would, tapping and typing by view id or visible
 * text. Each job checks both the screen (foreground activity, describe() text, latest toast) and
 * the server's state, read back with serverGet. Accounts that must be in a given state are
 * prepared on the server by signUp and realName before the app starts. startAs then opens the app,
 * logs in or out to match, and lands on the Me tab. Each job owns its driver in
 * try-with-resources, and most use a mobile number of their own so their server state does not
 * collide.
 */
package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;


import com.landavo.base.common.channel.ChannelUtils;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.about.AboutActivity;
import com.valvanix.tech.modules.account.realname.authentication.RealNameAuthenticationActivity;
import com.valvanix.tech.modules.account.security.password.login.ResetPasswordActivity;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.account.bindalipay.BindAlipayAccountActivity;
import com.valvanix.tech.modules.account.capital.recharge.exchange.ExchangeCardActivity;
import com.valvanix.tech.modules.account.userinfo.UserInfoActivity;
import com.valvanix.tech.modules.account.userinfo.edit.EditUserInfoActivity;
import com.valvanix.tech.modules.feedback.FeedbackActivity;
import com.valvanix.tech.modules.service.AiCustomerActivity;
import com.valvanix.tech.modules.setting.SettingActivity;
import com.valvanix.tech.modules.setting.UnsubscribeActivity;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;
import com.valvanix.tech.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;

/**
 * Group B, the account jobs: log in (SMS code, password, one-tap fallback), register, reset the password,
 * log out, profile, real name, bank card, payment account, invite code, settings, account deletion, about
 * and legal pages, feedback. Each starts from the program's start; the logged-in user is kept between
 * tests (the app's session singleton outlives one test) and logged in again through the UI when gone.
 */
@RunWith(PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
public class AccountJobsTest {

    /** The user most jobs run as. */
    static final String USER = "13800000020";

    // ------------------------------------------------------------------ helpers

    static String latestToast() {
        // A missing toast becomes the text null rather than null itself.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Signs a user up (or in) on the stand-in's api, outside the app; returns its Authorization header. */
    static String signUp(String mobile, String password) throws IOException {
        // A null password takes the SMS login path; otherwise the number is registered with that
        // password. Both paths first send a code of the matching type and read it back with
        // lastSms before using it.
        if (password == null) {
            PhoneDriver.serverGet("/user/auth/checkCode/send?checkCodeType=LOGIN&mobile=" + mobile);
            String body = PhoneDriver.serverGet("/user/auth/login/newSms?mobile=" + mobile + "&checkCode=" + PhoneDriver.lastSms(mobile));
            // The token from the response body, prefixed with Bearer, is what the other server
            // calls take as their authorization argument.
            return "Bearer " + PhoneDriver.field(body, "token");
        }
        PhoneDriver.serverGet("/user/auth/checkCode/send?checkCodeType=REGISTER&mobile=" + mobile);
        String body = PhoneDriver.serverGet("/user/auth/register?mobile=" + mobile + "&password=" + password + "&checkCode=" + PhoneDriver.lastSms(mobile));
        return "Bearer " + PhoneDriver.field(body, "token");
    }

    /** From the main screen: the user tab, the settings menu, log out and confirm. */
    static void logOut(PhoneDriver phone) {
        phone.tapText("Me");
        tapMenu(phone, "Settings");
        // The logout button appears for a logged-in user and is absent when logged out, as
        // settingsClearCache checks. The describe() text serves as the failure message.
        assertTrue(phone.describe(), phone.shows("logout_btn"));
        phone.tap("logout_btn");
        // android:id/button1 is the positive button of the platform's alert dialog, here the
        // logout confirmation.
        phone.tap("android:id/button1");
        phone.waitSeconds(1);
    }

    /** Starts the program as this user (null: logged out), on the user tab. */
    static PhoneDriver startAs(String mobile) throws IOException {
        // Each call starts the program afresh, but the session survives in UserManager and may
        // already hold a user. A requested mobile goes to phone.logIn, and a null mobile logs out
        // only when someone is logged in.
        PhoneDriver phone = PhoneDriver.startToMain();
        if (mobile != null) {
            phone.logIn(mobile);
        } else if (UserManager.getInstance().isLoggedIn()) {
            logOut(phone);
        }
        // Fails early when the login state does not match the request, before any job step depends
        // on it.
        assertEquals(mobile != null, UserManager.getInstance().isLoggedIn());
        phone.tapText("Me");
        return phone;
    }

    /** Taps an entry of the user tab's menu, swiping the list to its end when the entry is below the screen. */
    static void tapMenu(PhoneDriver phone, String label) {
        // tapText throws ActionError when the label is not on screen. The fallback scrolls the
        // menu to its top and then to its last item, tapping as soon as the label appears.
        try {
            phone.tapText(label);
        } catch (PhoneDriver.ActionError e) {
            RecyclerView menu = phone.foreground().findViewById(R.id.menu_rv);
            menu.scrollToPosition(0);
            phone.waitSeconds(0.5);
            // Labels appear in the describe() text inside double quotes, so the quoted form
            // matches the whole label and not part of a longer one.
            if (phone.describe().contains("\"" + label + "\"")) {
                phone.tapText(label);
                return;
            }
            // If the label is still missing after this scroll, the last tapText throws and fails
            // the job.
            menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
            phone.waitSeconds(0.5);
            phone.tapText(label);
        }
    }

    /** Types into the text field inside a compound view (a code input whose field has no id of its own). */
    static void typeInside(PhoneDriver phone, String idName, String text) {
        Activity a = phone.foreground();
        // The id is looked up by name in the foreground activity's package. The first EditText
        // inside that view is the field typed into.
        View box = a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
        EditText field = PhoneDriver.firstView(box, EditText.class);
        assertNotNull(idName, field);
        field.requestFocus();
        // The field is cleared, then each character is appended on its own, so the field's text
        // watchers fire once per character as with real typing. The half-second wait lets the view
        // react to the complete code.
        field.getText().clear();
        for (char ch : text.toCharArray()) {
            field.getText().append(ch);
        }
        phone.waitSeconds(0.5);
    }

    // ------------------------------------------------------------------ account

    @Test
    public void logInBySmsCode() throws Exception {
        // Starting logged out means phone.logIn runs the whole SMS login. Afterwards the Me tab
        // shows the number masked in its middle, and the server reports that number for the
        // session's authorization.
        try (PhoneDriver phone = startAs(null)) {
            phone.logIn("13800000014");
            assertEquals(phone.describe(), MainActivity.class, phone.foreground().getClass());
            assertTrue(UserManager.getInstance().isLoggedIn());
            assertTrue(phone.describe(), phone.describe().contains("\"138****0014\""));
            assertTrue(PhoneDriver.serverGet("/user/info", UserManager.getInstance().getAuthorization()).contains("\"13800000014\""));
        }
    }

    @Test
    public void smsLoginRefusesEmptyNumberAndWrongCode() throws Exception {
        try (PhoneDriver phone = startAs(null)) {
            phone.tap("unlogin_ll");
            phone.tap("verification_code_send_view");
            assertEquals(phone.foreground().getString(R.string.input_phone_empty_err), latestToast());
            phone.type("phone_et", "13800000099");
            phone.tap("verification_code_send_view");
            phone.waitSeconds(0.5);
            // Whatever code the server last sent, the typed code differs from it, so the login is
            // refused.
            phone.type("verification_code_et", PhoneDriver.lastSms("13800000099").equals("000000") ? "111111" : "000000");
            phone.tap("login_btn");
            phone.waitSeconds(1);
            assertEquals("验证码错误", latestToast());
            assertEquals(LoginActivity.class, phone.foreground().getClass());
            assertFalse(UserManager.getInstance().isLoggedIn());
        }
    }

    @Test
    public void logInByPassword() throws Exception {
        // The account gets a password on the server first, because this job only tests logging in
        // with that password.
        signUp("13800000015", "secret15");
        try (PhoneDriver phone = startAs(null)) {
            phone.tapText("Me");
            phone.tap("unlogin_ll");
            phone.tap("login_way_tv");
            // login_way_tv switches to password login, which hides the code field. A wrong
            // password then keeps the login screen open and shows an error toast.
            assertFalse(phone.shows("verification_code_et"));
            phone.type("phone_et", "13800000015");
            phone.type("password_et", "wrong15");
            phone.tap("login_btn");
            phone.waitSeconds(1);
            assertEquals("手机号或密码错误", latestToast());
            assertEquals(LoginActivity.class, phone.foreground().getClass());
            phone.type("password_et", "secret15");
            phone.tap("login_btn");
            phone.waitSeconds(2);
            assertEquals(MainActivity.class, phone.foreground().getClass());
            assertTrue(phone.describe(), phone.describe().contains("\"138****0015\""));
        }
    }

    @Test
    public void oneTapLoginFallsBackToOwnLogin() throws Exception {
        try (PhoneDriver phone = startAs(null)) {
            phone.tapText("Me");
            phone.tap("unlogin_ll");
            phone.tap("one_login_btn");
            phone.waitSeconds(1);
            // the carrier service answers unavailable: no dialog is left, the app's own login stays
            assertEquals(LoginActivity.class, phone.foreground().getClass());
            assertEquals(phone.describe(), 1, phone.windows().size());
            assertFalse(UserManager.getInstance().isLoggedIn());
            // The fallback is the ordinary SMS flow: number, send, the code read back with
            // lastSms, then login.
            phone.type("phone_et", "13800000016");
            phone.tap("verification_code_send_view");
            phone.waitSeconds(1);
            phone.type("verification_code_et", PhoneDriver.lastSms("13800000016"));
            phone.tap("login_btn");
            phone.waitSeconds(2);
            assertEquals(MainActivity.class, phone.foreground().getClass());
            assertTrue(UserManager.getInstance().isLoggedIn());
        }
    }

    @Test
    public void registerWithPhoneCodeAndPassword() throws Exception {
        try (PhoneDriver phone = startAs(null)) {
            phone.tapText("Me");
            phone.tap("unlogin_ll");
            phone.tap("layout_register");
            phone.type("register_phone_et", "13800000017");
            phone.tap("register_verification_code_send_view");
            phone.waitSeconds(1);
            phone.type("register_verification_code_et", PhoneDriver.lastSms("13800000017"));
            phone.type("register_password_et", "pass17");
            phone.tap("register_btn");
            phone.waitSeconds(2);
            assertEquals(MainActivity.class, phone.foreground().getClass());
            assertTrue(UserManager.getInstance().isLoggedIn());
            // Logging in with the new password directly on the server proves the registration
            // stored it, beyond the app opening its main screen.
            assertTrue(PhoneDriver.serverGet("/user/auth/login/pass?mobile=13800000017&password=pass17").contains("\"code\":200"));
        }
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        signUp("13800000018", "old18pass");
        try (PhoneDriver phone = startAs(null)) {
            phone.tapText("Me");
            phone.tap("unlogin_ll");
            phone.tap("login_way_tv");
            phone.tap("forget_password_tv");
            phone.type("phone_input_et", "13800000018");
            phone.tap("get_verification_code_btn");
            phone.waitSeconds(1);
            // The code goes into the compound input view. Once the code is complete the app moves
            // on to ResetPasswordActivity without another tap, which the next assertion checks.
            typeInside(phone, "verification_code_input_view", PhoneDriver.lastSms("13800000018"));
            phone.waitSeconds(1);
            assertEquals(ResetPasswordActivity.class, phone.foreground().getClass());
            phone.type("password_input_et", "new18pass");
            phone.type("confirm_password_input_et", "new18pass");
            phone.tap("ok_btn");
            phone.waitSeconds(1);
            // After the reset the app returns to the login screen, and the server accepts the new
            // password but not the old one.
            assertEquals(LoginActivity.class, phone.foreground().getClass());
            assertTrue(PhoneDriver.serverGet("/user/auth/login/pass?mobile=13800000018&password=new18pass").contains("\"code\":200"));
            assertFalse(PhoneDriver.serverGet("/user/auth/login/pass?mobile=13800000018&password=old18pass").contains("\"code\":200"));
        }
    }

    @Test
    public void logOut() throws Exception {
        try (PhoneDriver phone = startAs(USER)) {
            // The authorization is saved before logout so the server can be asked afterwards
            // whether it still takes it. It answers with code 402, the code GsonConverterTest
            // shows being turned into an ApiException.
            String authorization = UserManager.getInstance().getAuthorization();
            tapMenu(phone, "Settings");
            assertEquals(SettingActivity.class, phone.foreground().getClass());
            phone.tap("logout_btn");
            phone.tap("android:id/button1");
            phone.waitSeconds(1);
            assertEquals(MainActivity.class, phone.foreground().getClass());
            assertFalse(UserManager.getInstance().isLoggedIn());
            assertTrue(phone.shows("unlogin_ll"));
            assertFalse(phone.describe(), phone.shows("nickname_tv")); // the Me header shows no old user
            assertTrue(PhoneDriver.serverGet("/user/info", authorization).contains("\"code\":402"));
        }
    }

    @Test
    public void realNameVerification() throws Exception {
        try (PhoneDriver phone = startAs(USER)) {
            // tapMenu is used because this entry may lie below the first screen of the Me tab's
            // menu.
            tapMenu(phone, "Real-name verification");
            phone.waitSeconds(1);
            assertEquals(RealNameAuthenticationActivity.class, phone.foreground().getClass());
            phone.tap("verification_code_send_view");
            phone.waitSeconds(1);
            phone.type("sms_code_et", PhoneDriver.lastSms(USER));
            phone.type("real_name_et", "Li Ming");
            phone.type("identity_num_et", "110101199003070011");
            phone.type("phone_et", USER);
            phone.type("bank_card_num_et", "6222021234567890128");
            phone.tap("bank_name_tv");
            phone.waitSeconds(1);
            // The bank is picked by its visible name from the list that bank_name_tv opens.
            phone.tapText("工商银行");
            phone.tap("commit_btn");
            phone.waitSeconds(1);
            // first verification: the reward dialog over the main screen, the form closed
            assertEquals("ShowRealNameSuccessDialog", phone.foreground().getClass().getSimpleName());
            // The back stack must no longer hold the form. The server's record must show the user
            // as signed and the card number as entered.
            assertFalse(phone.backStack().toString().contains(RealNameAuthenticationActivity.class.getName()));
            String info = PhoneDriver.serverGet("/account/realName/info", UserManager.getInstance().getAuthorization());
            assertTrue(info, info.contains("\"isSign\":true") && info.contains("\"realBankCardNum\":\"6222021234567890128\""));
            phone.tap("close_btn"); // the reward dialog's close button is on the screen and closes it
            assertEquals(MainActivity.class, phone.foreground().getClass());
        }
    }

    @Test
    public void bindInviteCode() throws Exception {
        String other = signUp("13800000024", null);
        // The invite code is taken from the other user's invite status content, keeping only the
        // text after its last space, since the regex is greedy.
        String code = PhoneDriver.field(PhoneDriver.serverGet("/user/info/getMyInviteStatus", other), "content").replaceAll(".* ", "");
        // ChannelUtils.channel is static and shared by every later test. Its value is saved here
        // and restored in the finally block, even when an assertion fails.
        String channel = ReflectionHelpers.getStaticField(ChannelUtils.class, "channel");
        ReflectionHelpers.setStaticField(ChannelUtils.class, "channel", "laxin"); // a build for the "laxin" channel
        try {
            // Closing the first driver ends that run with the new account still logged in through
            // UserManager.
            startAs("13800000124").close();
            // the next start of the app, logged in, offers the new account to bind an invite code
            try (PhoneDriver phone = PhoneDriver.startToMain()) {
                assertEquals(phone.describe(), "InviteCodeDialog", phone.foreground().getClass().getSimpleName());
                // Dropping the first character gives a wrong code, so the dialog must stay open.
                // The full code then binds, closes the dialog and sets the status on the server.
                phone.type("edit_text_view", code.substring(1));
                phone.tap("bind_btn");
                assertEquals("InviteCodeDialog", phone.foreground().getClass().getSimpleName());
                phone.type("edit_text_view", code);
                phone.tap("bind_btn");
                phone.waitSeconds(1);
                assertEquals(MainActivity.class, phone.foreground().getClass());
                assertTrue(PhoneDriver.serverGet("/user/info/getMyInviteStatus", UserManager.getInstance().getAuthorization()).contains("\"status\":\"1\""));
            }
        } finally {
            ReflectionHelpers.setStaticField(ChannelUtils.class, "channel", channel);
        }
    }

    @Test
    public void settingsClearCache() throws Exception {
        try (PhoneDriver phone = startAs(null)) {
            phone.tapText("Me");
            tapMenu(phone, "Settings");
            assertEquals(SettingActivity.class, phone.foreground().getClass());
            // Logged out, the settings screen has no logout button but still offers cache
            // clearing. After confirming, the size text reads 0 B.
            assertFalse(phone.shows("logout_btn"));
            phone.tap("clean_cache_btn");
            phone.tap("android:id/button1");
            phone.waitSeconds(1);
            assertTrue(phone.describe(), phone.describe().contains("cache_size_tv \"0 B\""));
            phone.tap("about_btn");
            assertEquals(AboutActivity.class, phone.foreground().getClass());
        }
    }

    @Test
    public void accountDeletionRequest() throws Exception {
        try (PhoneDriver phone = startAs(USER)) {
            tapMenu(phone, "Settings");
            phone.waitSeconds(1);
            phone.tap("unsubscribe_btn");
            assertEquals(UnsubscribeActivity.class, phone.foreground().getClass());
            // On UnsubscribeActivity a button with the same id name is tapped again, and it opens
            // AiCustomerActivity.
            phone.tap("unsubscribe_btn");
            phone.waitSeconds(1);
            assertEquals(AiCustomerActivity.class, phone.foreground().getClass());
        }
    }

    @Test
    public void aboutAndLegalPages() throws Exception {
        try (PhoneDriver phone = startAs(null)) {
            phone.tapText("Me");
            tapMenu(phone, "About us");
            assertEquals(AboutActivity.class, phone.foreground().getClass());
            // Each pair is a button id and the path its page must end with. The button opens
            // BrowserActivity with that URL under URL_KEY, the server serves a non-empty page at
            // the path, and back returns to AboutActivity.
            for (String[] page : new String[][]{{"agreement_btn", "/protocol/user-agreement.html"},
                    {"disclaimer_btn", "/protocol/disclaimer.html"}, {"privacy_statement_btn", "/protocol/privacy-statement.html"}}) {
                phone.tap(page[0]);
                assertEquals(BrowserActivity.class, phone.foreground().getClass());
                String url = phone.foreground().getIntent().getStringExtra(BrowserActivity.URL_KEY);
                assertTrue(url, url.endsWith(page[1]));
                assertFalse(PhoneDriver.serverGet(page[1]).isEmpty());
                phone.back();
                assertEquals(AboutActivity.class, phone.foreground().getClass());
            }
        }
    }

    @Test
    public void viewAndEditMyProfile() throws Exception {
        // A number of its own keeps this job's nickname and avatar changes away from the users of
        // other jobs.
        try (PhoneDriver phone = startAs("13800000120")) {
            phone.tap("user_info_layout");
            assertEquals(phone.describe(), UserInfoActivity.class, phone.foreground().getClass());
            phone.tap("nickname_layout");
            assertEquals(phone.describe(), EditUserInfoActivity.class, phone.foreground().getClass());
            phone.type("edit_et", "Li Ming");
            phone.waitSeconds(1);
            if (phone.describe().contains("floating_toolbar")) {
                phone.back(); // the text tools that the tap on the filled field brought up
            }
            phone.waitSeconds(4); // and its cursor handle, over the save button, fades
            phone.tap("save_btn");
            phone.waitSeconds(1);
            // The saved nickname must appear both on the profile screen and in the server's user
            // info.
            assertEquals(phone.describe(), UserInfoActivity.class, phone.foreground().getClass());
            assertTrue(phone.describe(), phone.describe().contains("nickname_tv \"Li Ming\""));
            String auth = UserManager.getInstance().getAuthorization();
            assertEquals("Li Ming", PhoneDriver.field(PhoneDriver.serverGet("/user/info", auth), "nickname"));
            // a new avatar: the app explains why and asks for storage and camera; denied, it opens nothing
            Activity info = phone.foreground();
            phone.tap("avatar_layout");
            assertTrue(phone.describe(), phone.describe().contains("system asks: "));
            phone.act("deny");
            String denied = phone.describe();
            // After a denial, neither the permission explanation nor the picker sheet may remain
            // on screen.
            assertFalse(denied, denied.contains("InformPermissionDialog") || denied.contains("\"Gallery\""));
            // asked again and allowed: one sheet for the two; the user picks a photo in the gallery, the app crops it
            phone.tap("avatar_layout");
            phone.act("allow");
            String sheet = phone.describe();
            // Equal first and last positions mean Gallery is listed at most once, so the two
            // permissions did not produce two sheets. The tap below fails if the label is missing.
            assertEquals(sheet, sheet.indexOf("\"Gallery\""), sheet.lastIndexOf("\"Gallery\""));
            phone.tapText("Gallery");
            File photo = new File(info.getCacheDir(), "photo.png");
            // A 1200 by 900 PNG is written to the cache as the picked photo, so a crop to a square
            // shows in the uploaded size.
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Shadows.shadowOf(info).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("image/*"), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            phone.waitSeconds(1);
            // The avatar URL stored on the server must equal the one the session's user holds. The
            // image at that URL must be 800 by 800, the cropped result of the 1200 by 900 photo.
            String url = PhoneDriver.field(PhoneDriver.serverGet("/user/info", auth), "profilePhoto");
            assertEquals(url, UserManager.getInstance().getUser().getProfilePhoto());
            Bitmap uploaded = BitmapFactory.decodeStream(new URL(url).openStream());
            assertEquals(800, uploaded.getWidth());
            assertEquals(800, uploaded.getHeight());
        }
    }

    @Test
    public void changeBankCardPaymentStaysUnpaid() throws Exception {
        // a verified user whose card's bank the card-payment channel does not take
        String mobile = "13800000122";
        String signedUp = signUp(mobile, null);
        realName(signedUp, mobile, "110101199003072322", "6225881234567890120", 5);
        // The trading margin is read before the recharge, so the job can show at the end that the
        // unpaid recharge left it unchanged.
        String balance = PhoneDriver.field(PhoneDriver.serverGet("/account/balance", signedUp), "tradeMargin");
        try (PhoneDriver phone = startAs(mobile)) {
            phone.tap("recharge_btn");
            phone.waitSeconds(1);
            phone.tapText("500元");
            phone.tap("recharge_btn");
            phone.waitSeconds(1);
            // The first fragment of the foreground activity, nested ones included, must be
            // BankUnavailableDialog. Its ok button leads to changing the card, with the ID number
            // already filled in.
            assertEquals("BankUnavailableDialog", phone.fragments(phone.foreground(), true).get(0).getClass().getSimpleName());
            phone.tap("ok_btn");
            assertEquals(phone.describe(), ExchangeCardActivity.class, phone.foreground().getClass());
            assertTrue(phone.describe(), phone.describe().contains("\"110101199003072322\""));
            phone.type("bank_card_num_et", "6222021234567890128");
            phone.type("phone_et", mobile);
            phone.tap("bank_name_tv");
            phone.tapText("工商银行");
            phone.tap("verification_code_send_view");
            phone.type("sms_code_et", PhoneDriver.lastSms(mobile));
            phone.tap("commit_btn");
            phone.waitSeconds(1);
            // the new card is kept and the recharge opens its payment page, with the question under it
            assertEquals(phone.describe(), BrowserActivity.class, phone.foreground().getClass());
            String auth = UserManager.getInstance().getAuthorization();
            assertEquals("6222021234567890128", PhoneDriver.field(PhoneDriver.serverGet("/account/realName/info", auth), "realBankCardNum"));
            // Finishing the payment page returns to the screen with the question. After the answer
            // is tapped, the server's recharge record must carry the asserted status, and the
            // margin must equal the one read before.
            phone.foreground().finish();
            phone.waitSeconds(0.5);
            phone.tapText("未完成支付");
            phone.waitSeconds(1);
            String records = PhoneDriver.serverGet("/capital/recharge/list?pageNo=1&pageSize=10", auth);
            assertEquals(records, "待支付", PhoneDriver.field(records, "statusMsg"));
            assertEquals(balance, PhoneDriver.field(PhoneDriver.serverGet("/account/balance", auth), "tradeMargin"));
        }
    }

    @Test
    public void bindPaymentAccount() throws Exception {
        String mobile = "13800000123";
        // The account is verified on the server first. The binding screen is then opened through
        // openLink, the way a link from outside the app would open it.
        realName(signUp(mobile, null), mobile, "110101199003072323", "6222021234567890128", 1);
        try (PhoneDriver phone = startAs(mobile)) {
            openLink(phone, "investment://zt/account/bindAlipay");
            assertEquals(phone.describe(), BindAlipayAccountActivity.class, phone.foreground().getClass());
            phone.type("alipay_et", "li.ming@example.com");
            phone.tap("commit_btn");
            phone.waitSeconds(1);
            assertEquals("绑定支付宝成功", latestToast());
            // After binding, the app returns to the main screen and the server holds the account.
            // A second visit through the same link shows it filled in.
            assertEquals(phone.describe(), MainActivity.class, phone.foreground().getClass());
            String auth = UserManager.getInstance().getAuthorization();
            assertEquals("li.ming@example.com", PhoneDriver.field(PhoneDriver.serverGet("/account/realName/info", auth), "alipayAccount"));
            // the next visit shows the bound account
            openLink(phone, "investment://zt/account/bindAlipay");
            assertTrue(phone.describe(), phone.describe().contains("\"li.ming@example.com\""));
        }
    }

    @Test
    public void sendFeedback() throws Exception {
        try (PhoneDriver phone = startAs(USER)) {
            openLink(phone, "investment://zt/app/feedback");
            assertEquals(phone.describe(), FeedbackActivity.class, phone.foreground().getClass());
            phone.type("content_et", "The K-line needs a weekly period");
            phone.tap("commit_btn");
            phone.waitSeconds(1);
            assertEquals("感谢您的反馈～", latestToast());
            assertEquals(phone.describe(), MainActivity.class, phone.foreground().getClass());
            // The server keeps the feedback it received, and the content must match what was
            // typed. The userId of the last object in that text, cut at its last opening brace,
            // must equal the session user's id.
            String received = PhoneDriver.serverGet("/__test/feedback");
            assertTrue(received, received.contains("\"content\":\"The K-line needs a weekly period\""));
            assertEquals(PhoneDriver.field(PhoneDriver.serverGet("/user/info", UserManager.getInstance().getAuthorization()), "userId"),
                    PhoneDriver.field(received.substring(received.lastIndexOf("{")), "userId"));
        }
    }

    /** A link tapped outside the app (browser, SMS): the system starts the activity that takes it. */
    static void openLink(PhoneDriver phone, String link) {
        // the system's task list, in which the app looks for its main screen
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        // One app task based on MainActivity is installed in the ActivityManager shadow, replacing
        // the tasks it reported before.
        task.baseActivity = new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        Shadows.shadowOf(appTask).setTaskInfo(task);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .setAppTasks(Collections.singletonList(appTask));
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context,
        // not from an activity. The ACTION_VIEW intent with the link's URI lets the system choose
        // the activity.
        RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.waitSeconds(1);
    }

    /** Verifies a user's real name with a first bank card on the stand-in's api, outside the app. */
    static void realName(String authorization, String mobile, String idCardNum, String card, int bankId) throws IOException {
        // The real-name code is sent for the authorized user and read back from that mobile's SMS.
        // Verification must answer code 200, or the job fails before the app starts.
        PhoneDriver.serverGet("/account/realName/checkCode/send", authorization);
        String body = PhoneDriver.serverGet("/account/realName/verify?name=Li&idCardNum=" + idCardNum + "&bankCardNum=" + card + "&bankId=" + bankId
                + "&mobile=" + mobile + "&checkCode=" + PhoneDriver.lastSms(mobile), authorization);
        assertTrue(body, body.contains("\"code\":200"));
    }

}
