/*
 * Shows the posts of one topic page by page. The topic id travels in the fragment arguments and is
 * read back in onCreate. Whenever the base list asks for a page, the id is sent with the page size
 * and page number to the injected presenter. While the fragment's view exists, the fragment is
 * registered on the default EventBus, so any PostCreatedEvent makes it request data again.
 */
package com.landavo.social.modules.post.list.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.landavo.social.event.PostCreatedEvent;
import com.landavo.social.modules.post.list.base.BasePostListFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicPostFragment extends BasePostListFragment {
    @Inject
    TopicPostPresenter presenter;
    private int topicId;

    public static TopicPostFragment newInstance(int topicId) {
        Bundle args = new Bundle();
        // The key "topic_id" must match the key read in onCreate.
        args.putInt("topic_id", topicId);
        TopicPostFragment fragment = new TopicPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are null when the fragment is built without newInstance, and topicId then
        // stays 0. The id is read before super.onCreate, so it is already set when the base
        // class's onCreate runs.
        if (getArguments() != null) {
            topicId = getArguments().getInt("topic_id");
        }
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreatePostEvent(PostCreatedEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, so the base list can be touched
        // directly.
        requestData(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView keep the two calls paired for each
        // view. EventBus rejects a second registration of the same subscriber, so the pairing
        // matters.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void loadPage(int pageNum) {
        // For page 2 of topic 7 with a page size of 20, the request map is {pageSize: "20",
        // pageNum: "2", topicId: "7"}.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("topicId", String.valueOf(topicId));
        presenter.loadPosts(params);
    }
}
