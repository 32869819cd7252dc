/*
 * Hosts the follow-order screen as a single-fragment activity that the router reaches by path.
 * start() navigates to that path, createFragment supplies the FollowOrderFragment shown inside,
 * initData sets the title, and a menu item opens the rules page in the in-app browser.
 */
package com.valvanix.tech.modules.trade.follow.activity;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.modules.base.SingleFragActivity;
import com.valvanix.tech.modules.browser.BrowserActivity;

/**
 * This route string must match the one start() builds, or navigation finds no destination.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/follow/order/activity")
public class FollowOrderActivity extends SingleFragActivity {
    public static void start() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/follow/order/activity").navigation();
    }

    @Override
    protected Fragment createFragment() {
        return FollowOrderFragment.newInstance();
    }

    @Override
    protected void initData() {
        setTitle(R.string.master_follow_order);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_follow_order_rules, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the rules item opens the page; every item still falls through to super.
        if (item.getItemId() == R.id.follow_order_rules) {
            BrowserActivity.openBrowser(ServerConfig.WebPaths.callRulePage, null, true);
        }
        return super.onOptionsItemSelected(item);
    }
}
