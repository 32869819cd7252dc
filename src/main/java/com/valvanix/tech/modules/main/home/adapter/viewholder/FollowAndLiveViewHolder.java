/*
 * Serves one home-list row with two tappable areas. One opens the main screen on its follow-order
 * tab and the other opens the live room. Clicks arrive through the ButterKnife binding set up in
 * the constructor, and onViewClicked routes them by view id.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.modules.live.room.LiveRoomActivity;
import com.valvanix.tech.modules.main.MainActivity;

public class FollowAndLiveViewHolder extends RecyclerView.ViewHolder {

    public FollowAndLiveViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @OnClick({R.id.master_follow_order_layout, R.id.text_live_layout})
    public void onViewClicked(View view) {
        // Each branch navigates first and then records its own event key using the row's context.
        // Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.master_follow_order_layout:
                MainActivity.startWithTab("tab_follow_order");
                UmengEventReporter.trackEvent(itemView.getContext(), "index_master_follow_order_click");
                break;
            case R.id.text_live_layout:
                LiveRoomActivity.startLiveRoom();
                UmengEventReporter.trackEvent(itemView.getContext(), "index_live_click");
                break;
        }
    }
}
