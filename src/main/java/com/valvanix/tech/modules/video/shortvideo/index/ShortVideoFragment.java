/*
 * Top-level short-video screen that shows a toolbar titled with the short-video string and loads
 * no data of its own.
 */
package com.valvanix.tech.modules.video.shortvideo.index;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseFragment;

public class ShortVideoFragment extends BaseFragment {

    /**
     * These fields are filled by ShortVideoFragment_ViewBinding and set back to null on unbind, so
     * they are usable only between those calls.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    protected void initViews() {
        // Passing null removes the navigation icon, so the toolbar shows no back arrow.
        mToolbar.setNavigationIcon(null);
        mToolbarTitle.setText(R.string.short_video);
    }

    @Override
    protected void initData2() {
        // do nothing
    }
}
