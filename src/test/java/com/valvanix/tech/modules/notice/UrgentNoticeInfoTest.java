package com.valvanix.tech.modules.notice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** When a notice counts as current: unset bounds are open, a future start or a past end is not. */
public class UrgentNoticeInfoTest {

    private static UrgentNoticeInfo notice(long start, long end) {
        return new Gson().fromJson("{\"enable\":true,\"content\":\"c\",\"startTime\":" + start + ",\"endTime\":" + end + "}",
                UrgentNoticeInfo.class);
    }

    @Test
    public void validTimeWindow() {
        long now = System.currentTimeMillis();
        assertTrue(notice(0, 0).isInValidTime());
        assertTrue(notice(now - 60_000, now + 60_000).isInValidTime());
        assertFalse(notice(now + 60_000, 0).isInValidTime());
        assertFalse(notice(0, now - 60_000).isInValidTime());
    }
}
