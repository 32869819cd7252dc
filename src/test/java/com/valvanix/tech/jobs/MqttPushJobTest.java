package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvanix.tech.modules.activites.coupon.TotalLossDialog;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;

/**
 * MQTT server push, in a JVM of its own: the broker takes over a client id that connects again,
 * so the MQTT clients of other classes' Apps (one per test method in a JVM, never on a phone) would
 * fight this one's connection.
 */
@RunWith(PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1800dp")
public class MqttPushJobTest {

    @Test
    public void mqttServerPush() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            String mobile = StartupJobsTest.login(phone);
            pushUntilShown(phone, mobile, "金价大涨");
            // FUND_UPDATE, which a back-office credit sends: the Me tab shows the server's new balance
            String amount = PhoneDriver.field(PhoneDriver.serverGet("/__test/credit?phone=" + mobile + "&amount=1234.56"), "amount");
            String screen = phone.waitFor("total_funds_tv \"" + amount + "\"", 5);
            assertTrue(screen, screen.contains("total_funds_tv \"" + amount + "\""));
            // LOSS_BOX: the loss box dialog
            push(mobile, "LOSS_BOX", "{\"type\":\"LOSS_BOX\",\"balanceDesc\":\"今日累计亏损 60 元\",\"currentGiftCount\":0,"
                    + "\"maxGiftCount\":1,\"rewardList\":[{\"rewardType\":\"FIRST_LOSS\",\"reward\":8,\"days\":7}]}");
            phone.waitSeconds(1);
            assertEquals(phone.describe(), TotalLossDialog.class, phone.foreground().getClass());
        }
    }

    /** Log out and in again (as another user): one MQTT client holds the connection, so every push arrives. */
    @Test
    public void pushAfterLogOutAndIn() throws Exception {
        try (PhoneDriver phone = PhoneDriver.startToMain()) {
            StartupJobsTest.login(phone);
            String mobile = StartupJobsTest.login(phone);
            pushUntilShown(phone, mobile, "油价大跌");
            phone.waitSeconds(5);
            for (String news : new String[]{"白银走强", "原油走弱", "黄金持稳"}) {
                push(mobile, "QUOTATION_CHANGE", quotation(news));
                String screen = phone.waitFor(news, 2);
                assertTrue(screen, screen.contains(news));
            }
        }
    }

    private static String quotation(String content) {
        return "{\"content\":\"" + content + "\",\"commodityId\":\"101\",\"changeDirect\":1,\"title\":\"t\"}";
    }

    private static void push(String mobile, String type, String data) throws Exception {
        PhoneDriver.serverGet("/__test/push?phone=" + mobile + "&type=" + type + "&data=" + URLEncoder.encode(data, "UTF-8"));
    }

    /** Pushes a QUOTATION_CHANGE until the main screen shows it: the app connects to the broker in the background after login. */
    private static void pushUntilShown(PhoneDriver phone, String mobile, String news) throws Exception {
        String screen = "";
        for (int i = 0; i < 20 && !screen.contains(news); i++) {
            push(mobile, "QUOTATION_CHANGE", quotation(news));
            phone.waitSeconds(1);
            screen = phone.describe();
        }
        assertTrue(screen, screen.contains(news));
    }
}
