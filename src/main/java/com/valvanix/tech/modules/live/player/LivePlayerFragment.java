/*
 * Adds an anchor name label, a back button and a full-screen toggle on top of the base player
 * fragment's layout. initViews looks up the views and reapplies any name stored earlier through
 * setAnchorName, so the name may be set before or after the views exist. The back button first
 * leaves full screen and only otherwise finishes the host activity. onFullScreenChanged keeps the
 * toggle icon in step with the current mode.
 */
package com.valvanix.tech.modules.live.player;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvanix.tech.R;
import com.landavo.player.base.BasePlayerFragment;

public class LivePlayerFragment extends BasePlayerFragment implements View.OnClickListener {

    private ImageView fullscreenBtn;
    private View anchorInfoLayout;
    private TextView anchorNameTv;

    /**
     * Cached so a name passed before initViews runs is still shown once the views are found.
     */
    private String anchorName = null;

    @Override
    protected void initViews() {
        super.initViews();
        anchorInfoLayout = rootView.findViewById(R.id.anchor_info_layout);
        anchorNameTv = rootView.findViewById(R.id.anchor_name_tv);
        fullscreenBtn = rootView.findViewById(R.id.fullscreen_btn);
        // Must come after the three lookups above, since setAnchorName returns early while
        // anchorNameTv is null.
        setAnchorName(anchorName);
        rootView.findViewById(R.id.back_btn).setOnClickListener(this);
        fullscreenBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                // In full screen the back button only leaves full screen
                if (isFullScreen()) {
                    toggleFullScreen();
                } else {
                    // The fragment may already be detached, in which case there is no activity to
                    // finish.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
                break;
            case R.id.fullscreen_btn:
                toggleFullScreen();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFullScreenChanged(boolean fullScreen) {
        super.onFullScreenChanged(fullScreen);
        fullscreenBtn.setImageResource(fullScreen ? R.drawable.icon_dis_full_screen : R.drawable.icon_full_screen);
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
        // Before initViews the views are null, so only the field is stored.
        if (anchorNameTv == null) {
            return;
        }
        // A null or empty name hides the whole anchor block instead of showing a blank label.
        if (TextUtils.isEmpty(anchorName)) {
            anchorInfoLayout.setVisibility(View.GONE);
        } else {
            anchorNameTv.setText(anchorName);
            anchorInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_player;
    }
}
