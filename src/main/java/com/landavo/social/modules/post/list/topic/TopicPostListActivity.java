/*
 * Routed screen for "/forum/post/list" that hosts a TopicPostFragment for a single topic. ARouter
 * fills topicId and title from the extras that start() puts under the same keys. Because inject
 * runs before super.onCreate, both fields are set before any base-class setup. Tapping the create
 * icon opens CreatePostActivity for the same topic and title.
 */
package com.landavo.social.modules.post.list.topic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.modules.base.SingleFragActivity;
import com.landavo.social.R;
import com.landavo.social.R2;
import com.landavo.social.modules.post.create.CreatePostActivity;

/**
 * 论坛帖子列表页
 */
@Route(path = "/forum/post/list")
public class TopicPostListActivity extends SingleFragActivity {
    /**
     * The field name must stay equal to the "topicId" extra key used in start(), or injection
     * leaves it at 0.
     */
    @Autowired
    int topicId;

    @Autowired
    String title;

    /**
     * Uses the route path rather than an activity Context, so any caller can open the screen.
     */
    public static void start(int id, String topicTitle) {
        ARouter.getInstance().build("/forum/post/list")
                .withInt("topicId", id)
                .withString("title", topicTitle)
                .navigation();
    }

    @Override
    protected void initView() {
        super.initView();
        // title is the route extra and is null if the screen was opened without it.
        setTitle(title);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected Fragment createFragment() {
        return TopicPostFragment.newInstance(topicId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_post_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come first so the base onCreate already sees topicId and title.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * The name overloads the lifecycle onCreate. The View parameter tells the two apart.
     */
    @OnClick(R2.id.iv_create)
    public void onCreate(View view) {
        CreatePostActivity.start(this.topicId, this.title);
    }
}
