/*
 * Screen registered at the router path "/square/list". It hosts a single GainSquareFragment and
 * sets its title from the trade_gain_square string.
 */
package com.valvanix.tech.modules.square;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.SingleFragActivity;

@Route(path = "/square/list")
public class GainSquareActivity extends SingleFragActivity {

    public static void start() {
        // Opens this screen by path, so this string must match the Route annotation above or
        // navigation finds no target.
        ARouter.getInstance().build("/square/list").navigation();
    }

    @Override
    protected Fragment createFragment() {
        return GainSquareFragment.newInstance();
    }

    @Override
    protected void initData() {
        setTitle(R.string.trade_gain_square);
    }

}
