package com.valvanix.tech.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvanix.tech.modules.main.MainActivity;
import com.valvanix.tech.phone.PhoneDriver;
import com.valvanix.tech.phone.PhoneRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Groups I and J: the forum, customer service, the in-app browser, the user tab, share, explain. */
@RunWith(PhoneRunner.class)
public class ForumSupportJobsTest {

    private static PhoneDriver started() {
        PhoneDriver phone = PhoneDriver.start();
        phone.tap("ok_btn");
        phone.waitSeconds(5);
        return phone;
    }

    @Test
    public void forumFeed() throws Exception {
        try (PhoneDriver phone = started()) {
            MainActivity.startWithTab(MainActivity.TAB_SOCIAL_TAG);
            phone.waitSeconds(2);
            System.out.println(phone.describe());
            phone.tap("action_home");
            phone.waitSeconds(1);
            System.out.println(phone.describe());
        }
    }
}
