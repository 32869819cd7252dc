/*
 * Shows the summary of one followed trader: avatar, nickname, level, weekly profit rate, and the
 * win streak when it is greater than one. Fields are bound once at construction. bindInfo can be
 * called again with new data, because each call sets every field, including the visibility of the
 * streak label.
 */
package com.valvanix.tech.modules.trade.follow.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.landavo.base.utils.glide.ImageLoader;

import java.math.RoundingMode;

/**
 * Describe: 跟单用户信息View
 * <P>
 */
public class FollowOrderUserInfoView extends ConstraintLayout {

    @BindView(R.id.user_avatar_iv)
    ImageView userAvatarIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.level_tv)
    TextView levelTv;
    @BindView(R.id.profit_rate_tv)
    TextView profitRateTv;
    @BindView(R.id.wins_tv)
    TextView winsTv;

    public FollowOrderUserInfoView(Context context) {
        this(context, null);
    }

    public FollowOrderUserInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowOrderUserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    private void initView() {
        ViewGroup.inflate(this.getContext(), R.layout.view_follow_order_user_info, this);
        ButterKnife.bind(this);
    }

    /**
     * Loads the avatar with a circular crop and shows a placeholder while it loads.
     */
    public void bindInfo(FollowOrderInfo followOrderInfo) {
        ImageLoader.with(this)
            .load(followOrderInfo.getProfilePhoto())
            .placeholder(R.drawable.circle_placeholder)
            .circleCrop()
            .into(this.userAvatarIv);
        this.userNameTv.setText(followOrderInfo.getNickname());
        this.levelTv.setText(getResources().getString(R.string.user_info_level_value, followOrderInfo.getLevel()));
        // The rate is rounded to a whole number away from zero, so 12.1 becomes 13 and -12.1
        // becomes -13. toPlainString keeps the text out of exponent notation.
        this.profitRateTv.setText(getResources().getString(R.string.week_profit_rate_value,
            followOrderInfo.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()));
        // A streak of 0 or 1 hides the label, and a streak of 2 or more shows it with the count.
        // Both branches set visibility, so a view bound again never keeps an old label.
        if (followOrderInfo.getWinStreak() > 1) {
            this.winsTv.setVisibility(VISIBLE);
            this.winsTv.setText(getResources().getString(R.string.master_wins_value, followOrderInfo.getWinStreak()));
        } else {
            this.winsTv.setVisibility(GONE);
        }
    }
}
