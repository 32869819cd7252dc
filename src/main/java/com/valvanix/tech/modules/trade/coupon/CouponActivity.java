/*
 * Coupon screen with two pages, built on the shared view-pager activity base: each page is a
 * coupon list fragment that is told whether it shows usable coupons. The screen is reached through
 * the router path declared on the class. It sets its title on data init and adds a menu whose
 * explain item opens the coupon explanation dialog.
 */
package com.valvanix.tech.modules.trade.coupon;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.BaseViewPagerActivity;
import com.valvanix.tech.modules.common.explain.ExplainDialog;
import com.valvanix.tech.modules.common.explain.ExplainType;
import com.valvanix.tech.modules.trade.coupon.list.CouponListFragment;

@Route(path = "/account/coupon", extras = 1)
public class CouponActivity extends BaseViewPagerActivity {

    public static void open() {
        // Uses the same path as the @Route annotation, so the two must change together.
        ARouter.getInstance().build("/account/coupon").navigation();
    }

    @Override
    public String[] getTitles() {
        return new String[]{"", ""};
    }

    @Override
    protected void initData() {
        setTitle(R.string.coupon);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_coupon, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.explain_action) {
            ExplainDialog.startWithType(ExplainType.COUPON);
        }
        return super.onOptionsItemSelected(item);
    }

    // Page 0 lists the usable coupons, the other page the unavailable ones.
    @Override
    public Fragment createFragment(int position) {
        return CouponListFragment.newInstance(position == 0);
    }
}
