/*
 * Feedback screen reached through the /app/feedback route: the user types into a text field and
 * taps commit, and the trimmed text goes to the injected presenter, which sends it and closes the
 * screen on success.
 */
package com.valvanix.tech.modules.feedback;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.toast.ToastUtils;

import javax.inject.Inject;

/**
 * 反馈页
 */
@Route(path = "/app/feedback")
public class FeedbackActivity extends BaseActivity implements FeedbackContract.View2 {

    @Inject
    FeedbackPresenter presenter;

    @BindView(R.id.content_et)
    EditText contentEt;

    public static void navigate() {
        ARouter.getInstance()
                .build("/app/feedback")
                .navigation();
    }

    @Override
    protected void initView() {
        setTitle(R.string.feedback);
    }

    @Override
    protected int getLayoutId() {
        return com.valvanix.tech.R.layout.activity_feedback;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked() {
        String content = contentEt.getText().toString().trim();
        // Blank or whitespace-only input is rejected with a toast and never sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(R.string.input_feedback_empty_err);
            return;
        }
        presenter.submit(content);
    }
}
