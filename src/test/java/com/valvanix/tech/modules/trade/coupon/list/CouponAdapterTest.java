package com.valvanix.tech.modules.trade.coupon.list;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.landavo.base.app.BaseApp;
import com.valvanix.tech.modules.trade.beans.CouponInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.ArrayList;

/** The available coupons' rows: a row reused for another coupon shows what that coupon needs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class CouponAdapterTest {

    private static CouponInfo coupon(CouponInfo.CouponStatusEnum status) {
        CouponInfo c = new CouponInfo();
        c.setCouponStatus(status);
        c.setPrepay(new BigDecimal("80"));
        c.setEndTime(System.currentTimeMillis());
        return c;
    }

    @Test
    public void reusedRowShowsWhatItsCouponNeeds() {
        Context app = RuntimeEnvironment.getApplication();
        CouponAdapter a = new CouponAdapter(app, new ArrayList<CouponInfo>(), true);
        CouponAdapter.ViewHolder h = a.onCreateViewHolder(new FrameLayout(app), 0);
        // a first-charge coupon shows no date; the row then holds one to activate after recharging
        h.bind(coupon(CouponInfo.CouponStatusEnum.CAN_COUPON));
        h.bind(coupon(CouponInfo.CouponStatusEnum.WILL_ACTIVE));
        assertEquals(View.VISIBLE, h.tvCouponTime.getVisibility());
        // a coupon to activate by trading shows its button; the row then holds a claimable one
        CouponInfo goActive = coupon(CouponInfo.CouponStatusEnum.GO_ACTIVE);
        goActive.setSource(CouponInfo.CouponSourceEnum.FIRST_LEVEL_SOURCE);
        h.bind(goActive);
        h.bind(coupon(CouponInfo.CouponStatusEnum.CAN_GET));
        assertEquals(View.GONE, h.tvActive.getVisibility());
    }
}
