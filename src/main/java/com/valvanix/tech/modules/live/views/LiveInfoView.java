/*
 * A card that shows a broadcast's title, status text, status icon and cover image. Every
 * constructor leads to the three-argument one, which inflates the layout into this view and binds
 * the child fields. The fields are therefore ready before bindInfo runs. bindInfo fills them from
 * a LiveInfo and makes the info area clickable only when the broadcast is not live.
 */
package com.valvanix.tech.modules.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.live.beans.ELiveState;
import com.valvanix.tech.modules.live.beans.LiveInfo;
import com.landavo.base.utils.glide.ImageLoader;

public class LiveInfoView extends ConstraintLayout {

    @BindView(R.id.live_image_iv)
    ImageView liveImageIv;
    @BindView(R.id.live_info_layout)
    View liveInfoLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.live_state_iv)
    ImageView liveStateIv;

    public LiveInfoView(Context context) {
        this(context, null);
    }

    public LiveInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        // Passing this as the root attaches the layout's views as children, which ButterKnife.bind
        // then finds by id.
        inflate(getContext(), R.layout.view_live_info, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.live_info_layout)
    public void onViewClick() {
    }

    public void bindInfo(LiveInfo liveInfo) {
        titleTv.setText(liveInfo.getName());
        descTv.setText(liveInfo.getLiveStatus().getState());
        // The live state gets the in-progress icon with clicks disabled; every other state gets
        // the schedule icon with clicks enabled. Both branches set clickability, so rebinding with
        // a new state leaves no stale setting behind.
        if (liveInfo.getLiveStatus() == ELiveState.LIVING) {
            ImageLoader.with(this)
                    .load(R.drawable.icon_live_in_progress)
                    .into(liveStateIv);
            liveInfoLayout.setClickable(false);
        } else {
            ImageLoader.with(this)
                    .load(R.drawable.icon_live_info_schedule)
                    .fitCenter()
                    .into(liveStateIv);
            liveInfoLayout.setClickable(true);
        }

        // The cover loads the same way in every state, cropped to fill the image view.
        ImageLoader.with(this)
                .load(liveInfo.getPic())
                .centerCrop()
                .into(liveImageIv);
    }
}
