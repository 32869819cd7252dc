/*
 * Player fragment that keeps its source URL in its arguments under "key_source_url" and finishes
 * the host activity when the back button is tapped.
 */
package com.valvanix.tech.modules.video;

import android.os.Bundle;
import android.view.View;

import com.valvanix.tech.R;
import com.landavo.player.base.BasePlayerFragment;

public class VideoPlayerFragment extends BasePlayerFragment implements View.OnClickListener {

    public static VideoPlayerFragment newInstance(String sourceUrl) {
        Bundle args = new Bundle();
        // Putting the URL in the arguments Bundle, not a field, keeps it available when the
        // fragment is recreated from saved state.
        args.putString("key_source_url", sourceUrl);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_player;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // rootView is used after super.setupViews() has run, and only the back button gets this
        // fragment as its click listener.
        rootView.findViewById(R.id.back_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            getActivity().finish();
        }
    }
}
