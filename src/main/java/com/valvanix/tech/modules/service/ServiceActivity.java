/*
 * Activity with no screen, at the ARouter path /app/service, that immediately opens the
 * customer-service chat and finishes. initView passes the user's nickname and mobile when logged
 * in, or a guest name and no mobile otherwise, along with a tag made of the app name, "5" and the
 * channel; only logged-in opens are counted. setContentView is overridden to do nothing and
 * getLayoutId returns 0, so no layout is set.
 */
package com.valvanix.tech.modules.service;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.valvanix.tech.app.App;
import com.valvanix.tech.statistics.StatTimesHelper;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.modules.service.udesk.UdeskHelper;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.config.AppConfig;
import com.landavo.base.common.channel.ChannelUtils;

@Route(path = "/app/service")
public class ServiceActivity extends BaseActivity {

    public static void start() {
        ARouter.getInstance().build("/app/service").navigation();
    }

    @Override
    protected void initView() {
        String channel = ChannelUtils.getChannel(App.getAppContext());

        if (UserManager.getInstance().isLoggedIn()) {
            User user = UserManager.getInstance().getUser();
            UdeskHelper.startChat(this, AppConfig.getCustomerServiceKey(), user.getNickname(), user.getMobile(),
                    getString(R.string.app_name).concat("5") + channel);
            StatTimesHelper.incrementTimes("online_service_times");
        } else {
            UdeskHelper.startChat(this, AppConfig.getCustomerServiceKey(), "游客", null,
                    getString(R.string.app_name).concat("5") + channel);
        }
        // Finishing right after starting the chat keeps this activity off the back stack.
        finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setContentView(int layoutResID) {
        // do nothing
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
