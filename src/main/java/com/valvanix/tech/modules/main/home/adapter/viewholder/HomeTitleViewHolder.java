/*
 * Builds the home header row. It switches between logged-in views (avatar, nickname, message and
 * sign icons) and logged-out views, shows an unread-count badge and picks the sign icon.
 * setLoginState runs from the constructor with the current login state and can be called again
 * later. setUnreadCount and setSignIcon update single views afterwards. Both setLoginState and
 * setUnreadCount check a trade-display flag from AppConfigManager; when it is off, the message
 * icon and badge are hidden. Clicks open the message center or the task-center web page and report
 * whether the session is logged in.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.SessionHolder;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.modules.message.MessageCenterActivity;
import com.landavo.base.utils.glide.ImageLoader;

public class HomeTitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.red_point_iv)
    TextView redPointIv;
    @BindView(R.id.message_iv)
    ImageView messageIv;
    @BindView(R.id.not_login_view)
    View notLoginView;
    @BindView(R.id.not_login_text_tv)
    TextView notLoginTextTv;
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.unlogin_tips_iv)
    ImageView unloginTipsIv;
    @BindView(R.id.recharge_iv)
    ImageView rechargeIv;

    public HomeTitleViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        setLoginState(UserManager.getInstance().isLoggedIn());
    }

    public void setLoginState(boolean isLoggedIn) {
        if (isLoggedIn) {
            notLoginView.setVisibility(View.GONE);
            notLoginTextTv.setVisibility(View.GONE);

            avatarIv.setVisibility(View.VISIBLE);
            userNameTv.setVisibility(View.VISIBLE);
            unloginTipsIv.setVisibility(View.GONE);

            messageIv.setVisibility(View.VISIBLE);
            rechargeIv.setVisibility(View.VISIBLE);

            // If no user object is available, the avatar and name views are shown but keep
            // whatever they displayed before.
            User user = UserManager.getInstance().getUser();
            if (user != null) {
                ImageLoader.with(itemView.getContext())
                        .load(user.getProfilePhoto())
                        .placeholder(R.drawable.default_user)
                        .circleCrop()
                        .into(avatarIv);
                userNameTv.setText(user.getNickname());
            }
        } else {
            notLoginView.setVisibility(View.VISIBLE);
            notLoginTextTv.setVisibility(View.VISIBLE);

            avatarIv.setVisibility(View.GONE);
            userNameTv.setVisibility(View.GONE);
            unloginTipsIv.setVisibility(View.VISIBLE);

            messageIv.setVisibility(View.GONE);
            rechargeIv.setVisibility(View.GONE);
            // The badge is hidden when logged out, but the logged-in branch leaves it alone;
            // there, setUnreadCount decides it.
            redPointIv.setVisibility(View.GONE);
        }

        // This check runs after both branches, so the trade flag overrides the message icon and
        // badge even for a logged-in user.
        if (!AppConfigManager.getInstance().isShowTrade()) {
            redPointIv.setVisibility(View.GONE);
            messageIv.setVisibility(View.GONE);
        }
    }

    public void setSignIcon(boolean isSignToday) {
        if (isSignToday) {
            // Context.getDrawable(int) requires API level 21 or higher.
            rechargeIv.setImageDrawable(itemView.getContext().getDrawable(R.drawable.icon_home_sign));
        } else {
            rechargeIv.setImageDrawable(itemView.getContext().getDrawable(R.drawable.icon_home_signed));
        }
    }

    public void setUnreadCount(int unreadCount) {
        if (AppConfigManager.getInstance().isShowTrade()) {
            // Zero or negative counts hide the badge. Counts above 99 are capped, so 150 shows
            // "99" while 7 shows "7".
            if (unreadCount <= 0) {
                redPointIv.setVisibility(View.GONE);
            } else {
                redPointIv.setVisibility(View.VISIBLE);
                if (unreadCount > 99) {
                    redPointIv.setText("99");
                } else {
                    redPointIv.setText(String.valueOf(unreadCount));
                }
            }
        } else {
            redPointIv.setVisibility(View.GONE);
            messageIv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.message_iv, R.id.recharge_iv, R.id.unlogin_tips_iv})
    public void onViewClicked(View view) {
        // The login state is read from SessionHolder at click time. It is sent as the text "true"
        // or "false" in the hasLogin parameter of either event.
        String hasLogin = String.valueOf(SessionHolder.getInstance().getSession().isLoggedIn());
        switch (view.getId()) {
            case R.id.message_iv:
                MessageCenterActivity.open();
                UmengEventReporter.trackEventWithParam(view.getContext(), "index_head_message_click", "hasLogin", hasLogin);
                break;
            case R.id.recharge_iv:
            // Both the sign icon and the logged-out tips icon lead to the same task-center path
            // and record the same event.
            case R.id.unlogin_tips_iv:
                Navigator.navigateToPath(ServerConfig.WebPaths.taskCenterPage);
                UmengEventReporter.trackEventWithParam(view.getContext(), "index_head_sign_click", "hasLogin", hasLogin);
                break;
        }
    }
}
