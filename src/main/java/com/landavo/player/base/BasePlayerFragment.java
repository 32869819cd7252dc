package com.landavo.player.base;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment playing one video or live stream in a VideoView laid at the bottom of the layout's
 * root, under the subclass's controls. The stream comes from startPlay, or from the
 * "key_source_url" argument when the view is created. Full screen turns the activity to landscape
 * and hides the system bars; subclasses follow it in onFullScreenChanged.
 */
public abstract class BasePlayerFragment extends Fragment {
    public static final String KEY_SOURCE_URL = "key_source_url";

    protected View rootView;
    private VideoView videoView;
    private boolean fullScreen;
    private String playingUrl;

    protected abstract @LayoutRes int getLayoutId();

    /**
     * Finds the subclass's views; called once when the view is created.
     */
    protected void initViews() {
    }

    /**
     * Wires the subclass's controls; called after initViews.
     */
    protected void setupViews() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        videoView = new VideoView(inflater.getContext());
        if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).addView(videoView, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        initViews();
        setupViews();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = playingUrl;
        if (url == null && getArguments() != null) {
            url = getArguments().getString(KEY_SOURCE_URL);
        }
        if (!TextUtils.isEmpty(url)) {
            startPlay(url);
        }
    }

    /**
     * Plays the stream at url from its start; before the view exists it is played once it does.
     */
    public void startPlay(String url) {
        playingUrl = url;
        if (videoView == null || TextUtils.isEmpty(url)) {
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    /**
     * Stops playing; with clear, the stream is also dropped, so the picture goes blank and a
     * later view does not start it again.
     */
    public void stopPlay(boolean clear) {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (clear) {
            playingUrl = null;
        }
    }

    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void toggleFullScreen() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        fullScreen = !fullScreen;
        activity.setRequestedOrientation(fullScreen
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        onFullScreenChanged(fullScreen);
    }

    /**
     * Called after full screen was entered or left.
     */
    public void onFullScreenChanged(boolean fullScreen) {
    }

    @Override
    public void onPause() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null && playingUrl != null && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    @Override
    public void onDestroyView() {
        if (videoView != null) {
            videoView.stopPlayback();
            videoView = null;
        }
        super.onDestroyView();
    }
}
