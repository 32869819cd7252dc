/*
 * Shows the past-live-streams list fragment in a single-fragment screen, reachable through ARouter
 * at /live/record.
 */
package com.valvanix.tech.modules.live.record;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.modules.base.SingleFragActivity;

@Route(path = "/live/record", extras = 1)
public class LiveRecordActivity extends SingleFragActivity {

    public static void launch() {
        // Uses the same path as the @Route annotation; changing one without the other breaks
        // navigation.
        ARouter.getInstance().build("/live/record").navigation();
    }

    @Override
    protected Fragment createFragment() {
        return LiveRecordFragment.newInstance();
    }

    @Override
    protected void initData() {
        setTitle("往期直播");
    }
}
