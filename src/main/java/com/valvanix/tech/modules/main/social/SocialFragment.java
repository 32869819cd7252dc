/*
 * Turns the forum index screen into the app's social tab. initViews runs the base setup, hides the
 * navigation icon, pads the status-bar view for display notches, adds a user-home menu item and
 * sets the tab title. A tap on that item sends a logged-out user to login and otherwise opens the
 * current user's forum home page.
 */
package com.valvanix.tech.modules.main.social;

import android.view.View;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.login.LoginActivity;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.NotchUtils;
import com.landavo.social.modules.index.ForumIndexFragment;
import com.landavo.social.modules.user.home.ForumUserHomeActivity;

public class SocialFragment extends ForumIndexFragment {
    /**
     * Status-bar spacer that gets notch padding in initViews.
     */
    @BindView(R.id.state_view)
    View stateVew;

    private void setupMenu() {
        toolbar.inflateMenu(R.menu.menu_social_user_home);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_home) {
                //判断登录
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginActivity.navigateToLogin("资讯-社交菜单");
                } else {
                    // Logged in but with no user object, the tap does nothing, yet it still counts
                    // as handled.
                    if (UserManager.getInstance().getUser() != null) {
                        ForumUserHomeActivity.openUserHome(UserManager.getInstance().getUser().getUserId());
                    }
                }
                // true marks the home item's click as consumed; any other item returns false and
                // is left to other handlers.
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        hideNavigationIcon();
        NotchUtils.applyNotchPadding(getContext(), stateVew);
        setupMenu();
        setToolbarTitle(R.string.main_tab_social);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social;
    }
}
