/*
 * Hosts the master ranking screen at the route /master/rank. launch() navigates to that route with
 * an isWeek flag, and onCreate injects the flag so that initView can create MasterListFragment
 * with it. The fragment is added only when the container is empty.
 */
package com.valvanix.tech.modules.trade.follow.master.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.landavo.base.app.BaseActivity;

@Route(path = "/master/rank")
public class MasterListActivity extends BaseActivity {

    @Autowired
    boolean isWeek;

    public static void launch(boolean isWeek) {
        ARouter.getInstance().build("/master/rank")
                .withBoolean("isWeek", isWeek)
                .navigation();
    }

    protected Fragment createFragment() {
        return MasterListFragment.newInstance(isWeek);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so isWeek is already set for anything the base
        // class does during creation.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_master_list;
    }

    @Override
    protected void initView() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.frag_container_layout);
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // the container, so a new one is created only when none is found, which avoids stacking
        // two.
        if (fragment == null) {
            fragment = createFragment();
            fm.beginTransaction().add(R.id.frag_container_layout, fragment).commit();
        }
    }

    @Override
    protected void initData() {

    }
}
