/*
 * Opens the information pager as its own screen at route "/information/index", which start()
 * navigates to through ARouter.
 */
package com.valvanix.tech.modules.information;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.SingleFragActivity;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/information/index")
public class InformationActivity extends SingleFragActivity {

    public static void start() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/information/index")
                .navigation();
    }

    @Override
    protected Fragment createFragment() {
        // false selects the plain pager layout and hides the fragment's toolbar, so the title set
        // in initData is the one shown.
        return InformationFragment.newInstance(false);
    }

    @Override
    protected void initData() {
        setTitle(R.string.main_tab_information);
    }
}
