/*
 * Shows a user's avatar, nickname and a formatted time, and opens that user's home page when the
 * avatar or nickname is tapped. setUser and setTime are set separately, so callers make both
 * calls. The click handler reads the user stored by setUser.
 */
package com.landavo.social.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.beans.IUser;
import com.landavo.base.common.time.TimeUtils;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.social.R;
import com.landavo.social.R2;
import com.landavo.social.modules.user.home.ForumUserHomeActivity;

public class ForumUserInfoView extends ConstraintLayout {
    @BindView(R2.id.avatarIv)
    ImageView avatarIv;
    @BindView(R2.id.nicknameTv)
    TextView nicknameTv;
    @BindView(R2.id.timeTv)
    TextView timeTv;
    /**
     * Null until setUser; clicks are ignored while it is null.
     */
    private IUser user;

    public ForumUserInfoView(Context context) {
        this(context, null);
    }

    public ForumUserInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForumUserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_forum_user_info, this);
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.avatarIv, R2.id.nicknameTv})
    public void onViewClicked(View view) {
        // A missing user or an empty user id means there is no home page to open.
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            ForumUserHomeActivity.openUserHome(user.getUserId());
        }
    }

    public void setTime(long timeMillis) {
        // Takes a timestamp in milliseconds and shows the text that TimeUtils.formatTime produces
        // for it.
        timeTv.setText(TimeUtils.formatTime(timeMillis));
    }

    /**
     * Expects a non-null user; the avatar and nickname are replaced on every call.
     */
    public void setUser(IUser user) {
        this.user = user;
        // The avatar is cropped to a circle, with a circular placeholder until it loads.
        ImageLoader.with(this)
                .load(user.getUserAvatar())
                .placeholder(R.drawable.circle_placeholder)
                .circleCrop()
                .into(avatarIv);
        nicknameTv.setText(user.getNickname());
    }
}
