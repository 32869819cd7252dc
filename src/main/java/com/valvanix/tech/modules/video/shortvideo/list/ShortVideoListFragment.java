/*
 * Paged list of short videos for one video type. newInstance stores the type id in the arguments,
 * and onCreate reads it back. Each loadPage call sends the id, page size and page number to the
 * injected model, which reports back through showData or showErrorMessage. Tapping a row opens the
 * player with that item's URL.
 */
package com.valvanix.tech.modules.video.shortvideo.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.modules.video.VideoPlayerActivity;
import com.valvanix.tech.modules.video.shortvideo.beans.ShortVideoInfo;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShortVideoListFragment extends BaseListFragment<ShortVideoInfo>
        implements ItemClickListener {

    private static final String KEY_VIDEO_ID = "key_video_id";

    /**
     * Stays 0 if the fragment was created without arguments, so requests are then sent with
     * videoId "0".
     */
    private int videoId;

    /**
     * The model must be injected before the base class first calls loadPage, or applyParams fails
     * on a null model.
     */
    @Inject
    ShortVideoListModel model;

    public static ShortVideoListFragment newInstance(int videoTypeId) {
        Bundle args = new Bundle();
        args.putInt(KEY_VIDEO_ID, videoTypeId);
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is used as an index into the base class's dataList, so it must line up with the
        // rows the adapter shows.
        VideoPlayerActivity.start(dataList.get(position).getUrl());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            videoId = getArguments().getInt(KEY_VIDEO_ID);
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ShortVideoInfo> dataList) {
        BaseRecyclerAdapter<ShortVideoInfo, ShortVideoAdapter.ViewHolder> adapter =
                new ShortVideoAdapter(getContext(), dataList);
        // Registering this fragment is what routes row taps to onItemClick with the row's
        // position.
        adapter.setItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int pageNo) {
        // All values are sent as strings, e.g. videoId 3, page size 20 and page 2 give videoId=3,
        // pageSize=20, pageNo=2.
        Map<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoId));
        map.put("pageSize", String.valueOf(getPageSize()));
        map.put("pageNo", String.valueOf(pageNo));
        model.applyParams(map);
    }
}
