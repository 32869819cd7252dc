package com.valvanix.tech.modules.main.home.adapter;

import static org.junit.Assert.assertEquals;

import com.landavo.base.app.BaseApp;
import com.valvanix.tech.beans.HomeMallInfo;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The home list's section tabs: the row under the tabs is the selected section's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class HomeAdapterTest {

    // HomeAdapter's view types
    private static final int COMPREHENSIVE = 0x0e;
    private static final int FOLLOW_ORDER = 0x08;
    private static final int MALL = 22;
    private static final int MAKE_HAY = 25;

    /** The last two rows: the section tabs and the selected section's row. */
    private static List<Integer> tail(HomeAdapter a) {
        List<Integer> out = new ArrayList<>();
        for (int i = Math.max(0, a.getItemCount() - 2); i < a.getItemCount(); i++) {
            out.add(a.getItemViewType(i));
        }
        return out;
    }

    @Test
    public void followOrderSectionOnlyWithOrders() {
        HomeAdapter a = new HomeAdapter(RuntimeEnvironment.getApplication());
        a.rebuildItems();
        assertEquals(Arrays.asList(COMPREHENSIVE, MAKE_HAY), tail(a));

        a.setFollowOrders(Collections.singletonList(new FollowOrderInfo()));
        assertEquals(Arrays.asList(COMPREHENSIVE, FOLLOW_ORDER), tail(a));
        a.setComprehensiveIndex(1);
        assertEquals(Arrays.asList(COMPREHENSIVE, MAKE_HAY), tail(a));

        // the orders are gone: the stored tab is past the end and falls back to the first
        a.setFollowOrders(new ArrayList<>());
        assertEquals(Arrays.asList(COMPREHENSIVE, MAKE_HAY), tail(a));
        a.setFollowOrders(Collections.singletonList(new FollowOrderInfo()));
        assertEquals(Arrays.asList(COMPREHENSIVE, FOLLOW_ORDER), tail(a));

        // the mall's tab comes with its items
        a.setMallItems(Collections.singletonList(new HomeMallInfo()));
        a.setComprehensiveIndex(1);
        assertEquals(Arrays.asList(COMPREHENSIVE, MALL), tail(a));
    }
}
