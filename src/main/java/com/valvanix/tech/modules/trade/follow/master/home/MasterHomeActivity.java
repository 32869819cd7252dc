/*
 * Routed screen at /master/home that hosts a MasterHomeFragment for one master. start navigates
 * with the user id as an extra, onCreate has ARouter copy that extra into userId, and
 * createFragment passes it on to the fragment.
 */
package com.valvanix.tech.modules.trade.follow.master.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.SingleFragActivity;

@Route(path = "/master/home")
public class MasterHomeActivity extends SingleFragActivity {
    @Autowired
    String userId;

    public static void start(String userId) {
        // The route path and extra key must match the @Route value and the name of the autowired
        // field.
        ARouter.getInstance().build("/master/home").withString("userId", userId).navigation();
    }

    @Override
    protected Fragment createFragment() {
        return MasterHomeFragment.newInstance(userId);
    }

    @Override
    protected void initData() {
        setTitle(R.string.master_info);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so that userId is already set for any base-class setup that
        // follows.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }
}
