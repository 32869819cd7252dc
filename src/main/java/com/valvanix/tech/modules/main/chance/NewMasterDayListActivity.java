/*
 * Hosts a single NewDayProfitFragment under an ARouter route and hides the app bar from the base
 * layout.
 */
package com.valvanix.tech.modules.main.chance;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.SingleFragActivity;
import com.landavo.base.core.ui.StatusBarHelper;

@Route(path = "/master/day/new")
public class NewMasterDayListActivity extends SingleFragActivity {

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    /**
     * Opens this screen by its route path, so the caller does not need to pass a Context.
     */
    public static void navigate() {
        ARouter.getInstance().build("/master/day/new").navigation();
    }

    @Override
    protected Fragment createFragment() {
        // Runs ARouter field injection on this activity before the fragment is created and
        // returned.
        ARouter.getInstance().inject(this);
        return NewDayProfitFragment.newInstance();
    }

    @Override
    protected void initData() {
        StatusBarHelper.setStatusBarMode(this, true);
        appbar.setVisibility(View.GONE);
    }
}
