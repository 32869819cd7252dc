/*
 * Shows one message's title, time and content, reached through the "/message/detail" route with
 * the message id in the "id" extra. onCreate fills messageId from that extra, then initData and
 * onRetry both ask the injected presenter to load it, and the presenter answers through
 * showMessage.
 */
package com.valvanix.tech.modules.message.detail;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.landavo.base.app.BaseActivity;

import javax.inject.Inject;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/message/detail")
public class MessageDetailActivity extends BaseActivity implements MessageDetailContract.View2 {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @com.alibaba.android.arouter.facade.annotation.Autowired
    int messageId;

    @Inject
    MessageDetailPresenter presenter;

    private void loadDetail() {
        presenter.loadMessage(messageId);
    }

    @Override
    protected void onRetry() {
        loadDetail();
    }

    /**
     * Pairs with the autowired injector, which reads the same "id" key; changing one key without
     * the other leaves messageId at its default.
     */
    public static void start(int messageId) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/message/detail")
                .withInt("id", messageId)
                .navigation();
    }

    @Override
    public void showMessage(MessageInfo message) {
        titleTv.setText(message.getTitle());
        // Shows month-day and 24-hour hour:minute only, with no year or seconds.
        timeTv.setText(DateFormat.format("MM-dd HH:mm", message.getCreateTime()));
        contentTv.setText(message.getContent());
    }

    @Override
    protected void initData() {
        loadDetail();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so messageId is already set when the base class's onCreate
        // runs.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initView() {

    }
}
