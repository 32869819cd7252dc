/*
 * Runs a cold start from the splash screen to the main screen and checks that the home tab shows
 * server content. PhoneDriver.start leaves the splash in front. Tapping the consent button and
 * waiting lets the app reach the main screen. The test server's notice list is then compared with
 * the screen description, and at least one listed title must appear there.
 */
package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.modules.main.home.HomeFragment;
import com.valvanix.tech.modules.splash.SplashActivity;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The program's start: App, splash with the privacy consent, then the main screen's home tab with server content. */
@RunWith(PhoneRunner.class)
public class StartTest {

    @Test
    public void splashConsentThenHomeTabShowsServerNotices() throws Exception {
        try (PhoneDriver phone = PhoneDriver.start()) {
            assertEquals(SplashActivity.class, phone.foreground().getClass());
            phone.tap("ok_btn");
            // The wait lets the app move from the splash to the main screen before the back stack
            // and screen are read.
            phone.waitSeconds(6);
            assertTrue(phone.backStack().toString(), phone.backStack().contains(MainActivity.class.getName()));
            String screen = phone.describe();
            assertTrue(screen, screen.contains(HomeFragment.class.getName()));
            // Each match captures one title value from the server's JSON, so "title":"Gold" yields
            // Gold. A title that holds a quote character cannot match.
            Matcher titles = Pattern.compile("\"title\":\"([^\"]+)\"").matcher(PhoneDriver.serverGet("/notice/list"));
            boolean shown = false;
            while (titles.find()) {
                // The |= keeps shown true once any title appears quoted on screen, so a single
                // visible notice passes even if the others are off screen.
                shown |= screen.contains("\"" + titles.group(1) + "\"");
            }
            assertTrue(screen, shown);
        }
    }
}
