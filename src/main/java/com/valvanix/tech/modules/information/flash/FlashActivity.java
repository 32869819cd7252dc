/*
 * Hosts the flash list screen: its router path lets start() open it without a Context, it supplies
 * a FlashFragment as its only fragment, and it sets the screen title.
 */
package com.valvanix.tech.modules.information.flash;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.SingleFragActivity;

@Route(path = "/flash/list")
public class FlashActivity extends SingleFragActivity {

    public static void start() {
        // This path string must match the @Route value above, or navigation finds no target.
        ARouter.getInstance().build("/flash/list").navigation();
    }

    @Override
    protected Fragment createFragment() {
        return FlashFragment.newInstance();
    }

    @Override
    protected void initData() {
        setTitle(R.string.flash);
    }
}
