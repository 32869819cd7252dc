/*
 * Lets a logged-in user publish a post under the topic given when the page was opened. start
 * builds the route with the topic id and title, and ARouter fills the @Autowired fields in
 * onCreate. initView then titles the page and wires the submit button. submit checks the session
 * and both fields, then sends the topic id, title and text to ForumApi.createArticle behind a
 * loading dialog.
 */
package com.landavo.social.modules.post.create;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.social.R;
import com.landavo.social.api.ForumApi;
import com.landavo.social.event.PostCreatedEvent;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.SessionHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Writes a new post (title and text) under a topic. A post that is sent announces itself with a
 * PostCreatedEvent and closes this page. Logged-out users are sent to login first.
 */
@Route(path = "/forum/post/create")
public class CreatePostActivity extends BaseActivity {
    /**
     * Stays 0 when the route carries no topicId extra, and is then sent as "0".
     */
    @Autowired
    int topicId;

    @Autowired
    String topicTitle;

    @Inject
    ForumApi forumApi;

    private EditText titleEt;
    private EditText contentEt;

    public static void start(int topicId, String topicTitle) {
        // The extra keys must match the @Autowired field names.
        ARouter.getInstance().build("/forum/post/create")
                .withInt("topicId", topicId)
                .withString("topicTitle", topicTitle)
                .navigation();
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // Injected before super.onCreate, so the @Autowired fields are already set while the base
        // class's onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_create_post;
    }

    @Override
    protected void initView() {
        // Without a topic title the page keeps its default title.
        if (!TextUtils.isEmpty(topicTitle)) {
            setTitle(topicTitle);
        }
        titleEt = (EditText) findViewById(R.id.post_title_et);
        contentEt = (EditText) findViewById(R.id.post_content_et);
        TextView submitBtn = (TextView) findViewById(R.id.post_submit_btn);
        submitBtn.setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
    }

    private void submit() {
        // Checked first, so a logged-out user is sent to login before the input is read or
        // validated.
        if (!SessionHolder.getInstance().getSession().isLoggedIn()) {
            Navigator.navigateToLogin();
            return;
        }
        // Trimmed before the empty check, so text of only spaces counts as empty and is not sent.
        String title = titleEt.getText().toString().trim();
        String content = contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            ToastUtils.showRes(R.string.forum_post_create_empty_err);
            return;
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("topicId", String.valueOf(topicId));
        fields.put("title", title);
        // The text is sent under the key context, the same name PostInfo uses for a post's text.
        fields.put("context", content);
        showLoadingDialogById(R.string.waiting, false);
        forumApi.createArticle(fields)
                .compose(getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        // Both callbacks dismiss the dialog; on an error the page stays open and
                        // the typed text is kept.
                        dismissLoading();
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onResult(Object result) {
                        dismissLoading();
                        // Posted before finish, so listeners learn of the new post as this page
                        // closes.
                        EventBus.getDefault().post(new PostCreatedEvent());
                        finish();
                    }
                });
    }
}
