/*
 * Routed player screen at "/video/player" that plays one video URL. start() sends the URL as the
 * "url" extra, and onCreate injects it into the url field. createFragment then hands it to a
 * VideoPlayerFragment hosted by the single-fragment base activity.
 */
package com.valvanix.tech.modules.video;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.SingleFragActivity;

@Route(path = "/video/player")
public class VideoPlayerActivity extends SingleFragActivity {

    @Autowired
    String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initData() {
        // do nothing
    }

    public static void start(String url) {
        ARouter.getInstance().build("/video/player").withString("url", url).navigation();
    }

    @Override
    protected Fragment createFragment() {
        return VideoPlayerFragment.newInstance(url);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so url is already set if the base class calls
        // createFragment during its own onCreate.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }
}
