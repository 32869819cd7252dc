package com.valvanix.tech.jobs;

import static org.junit.Assert.assertTrue;

import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;

/**
 * Job 10, MQTT server push, in a JVM of its own: the broker takes over a client id that connects again,
 * so the MQTT clients of earlier test methods' Apps (one per method in a JVM, never on a phone) would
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
            phone.waitSeconds(2);
            String screen = "";
            // the app connects to the broker in the background after login: push until it hears
            for (int i = 0; i < 20 && !screen.contains("金价大涨"); i++) {
                PhoneDriver.serverGet("/__test/push?phone=" + mobile + "&type=QUOTATION_CHANGE&data="
                        + URLEncoder.encode("{\"content\":\"金价大涨\",\"commodityId\":\"101\",\"changeDirect\":1,\"title\":\"t\"}", "UTF-8"));
                phone.waitSeconds(1);
                screen = phone.describe();
            }
            assertTrue(screen, screen.contains("金价大涨"));
        }
    }
}
