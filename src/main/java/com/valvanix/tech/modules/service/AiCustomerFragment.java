/*
 * Runs the AI customer-service chat: typed text or a tapped preset question goes to sendMessage,
 * which adds a user message and an assistant "..." placeholder to ChatMessageAdapter and starts a
 * ChatStreamClient request. Streamed chunks are unescaped and appended to that last assistant
 * message on the UI thread until onComplete or onError clears the shared sending flag that blocks
 * new sends. Pull-to-refresh pages older history through AiCustomerPresenter, prepending each
 * page, and preset questions live in one reusable card message. The last three sent texts are
 * passed on when the user jumps to human service, then cleared.
 */
package com.valvanix.tech.modules.service;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.app.App;
import com.valvanix.tech.statistics.StatTimesHelper;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.Message;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.modules.base.BaseVisibilityCoreFragment;
import com.valvanix.tech.modules.service.chat.ChatMessageAdapter;
import com.valvanix.tech.modules.service.udesk.UdeskHelper;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.common.config.AppConfig;
import com.landavo.base.common.channel.ChannelUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AiCustomerFragment extends BaseVisibilityCoreFragment implements AiCustomerContract.View, ChatMessageAdapter.BatchChangeListener {

    /**
     * Entries past this count are dropped from the end of history, where the oldest ones sit.
     */
    private static final int MAX_HISTORY_SIZE = 3; // 最多保存3个历史记录
    @BindView(R.id.etMessage)
    EditText etMessage;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The single card that holds preset questions; it is created on the first load and updated in
     * place afterwards, so a batch change never adds a second card.
     */
    private Message presetMessage;

    /**
     * Next history page to request; it starts at 1 and advances only when a page returns messages.
     */
    private int pageNo = 1;
    /**
     * Copied from the last page result; once false, a refresh shows a toast instead of calling the
     * presenter.
     */
    Boolean hasMore = true;
    /**
     * True from sendMessage until the stream reports completion or an error; both send paths check
     * it and refuse overlapping requests.
     */
    private boolean sending = false; // 发送状态标志

    @Inject
    AiCustomerPresenter presenter;

    private ChatMessageAdapter adapter;

    private ChatStreamClient chatClient;

    /**
     * Sent texts, newest first, capped at MAX_HISTORY_SIZE; read by buildConsultHistory and
     * cleared after each hand-off to human service.
     */
    private List<String> history = new ArrayList<>();

    /**
     * Puts the question in the input box and sends it; sendMessage then clears the box again.
     */
    private void sendPresetQuestion(String item) {
        if (!sending) {
            etMessage.setText(item);
            sendMessage(item);
        } else {
            Toast.makeText(getContext(), "消息处理中，请勿频繁发送", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On the first call, builds the card with message type 3 and from type "qust" and appends it.
     * Later calls swap in the new list and redraw the whole list. The click listener is set again
     * on every call.
     */
    private void showPresetQuestions(List<String> questions) {
        if (presetMessage == null) {
            presetMessage = new Message();
            presetMessage.setMessageType(3);
            presetMessage.setFromType("qust");
            presetMessage.setPresetQuestions(questions);
            adapter.addMessage(presetMessage);
        } else {
            presetMessage.setPresetQuestions(questions);
            adapter.notifyDataSetChanged();
        }
        // 设置点击监听
        adapter.setPresetQuestionListener(new com.valvanix.tech.modules.service.chat.PresetQuestionAdapter.QuestionClickListener() {
            @Override
            public void onQuestionClick(String question) {
                sendPresetQuestion(question);
            }
        });
    }

    public static AiCustomerFragment newInstance() {
        AiCustomerFragment fragment = new AiCustomerFragment();
        return fragment;
    }

    /**
     * Example: history [b, a] plus c gives [c, b, a]; adding d gives [d, c, b, a], and the loop
     * drops a.
     */
    private void addToHistory(String consultContent) {
        // 添加到开头
        history.add(0, consultContent);

        // 保持历史记录不超过最大数量
        while (history.size() > MAX_HISTORY_SIZE) {
            history.remove(history.size() - 1);
        }
    }

    @Override
    public void onPresetQuestions(List<String> questions) {
        // A null or empty list leaves any existing card unchanged.
        if (questions == null || questions.isEmpty()) return;
        // runOnUiThread runs the update at once when already on the main thread and posts it
        // otherwise.
        getActivity().runOnUiThread(() -> {
            showPresetQuestions(questions);
        });
    }


    @Override
    protected void initData2() {
        // One stream client per fragment. Its listener can be called on OkHttp's background
        // threads, so every adapter change below is posted to the UI thread.
        chatClient = new ChatStreamClient(new ChatStreamClient.ChatStreamListener() {
            @Override
            public void onChunk(String chunk) {
                try {
                    // 如果chunk被双引号包裹，去除引号
                    if (chunk.startsWith("\"") && chunk.endsWith("\"")) {
                        chunk = chunk.substring(1, chunk.length() - 1);
                    }

                    // 处理转义字符
                    String cleanChunk = chunk
                            .replace("\\\\", "\0")   // 暂存反斜杠
                            .replace("\\n", "\n")    // 处理换行
                            .replace("\\\"", "\"")   // 处理引号
                            .replace("\0", "\\");    // 处理反斜杠

                    // The double backslash is parked as a NUL character first, so an escaped
                    // backslash is not read as part of a \n or \" escape. For example, the raw
                    // text "a\nb" loses its quotes and gets a real line break.
                    getActivity().runOnUiThread(() -> {
                        appendChunk(cleanChunk);
                    });
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.e("ChatFragment", "处理消息异常", e);
                    e.printStackTrace();
                }
            }

            // Writes only into the last message, and only when it comes from the assistant. The
            // first chunk replaces the "..." placeholder, and later chunks are concatenated onto
            // it.
            private void appendChunk(String cleanChunk) {
                Message lastMessage = adapter.getLastMessage();
                if (lastMessage != null && lastMessage.getFromType().equals("assistant")) {
                    String preContent = lastMessage.getContent();
                    if ("...".equals(preContent)) {
                        lastMessage.setContent(cleanChunk);
                    } else {
                        lastMessage.setContent(preContent + cleanChunk);
                    }
                    // Only the last row is redrawn, which is the assistant message updated above.
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
            }

            @Override
            public void onComplete() {
                // Cleared before the lifecycle check, so sending is unblocked even when the
                // fragment is no longer attached.
                sending = false; // 重置发送状态
                if (getActivity() != null && isAdded()) {  // 生命周期检查
                    getActivity().runOnUiThread(() -> {
                        completeReply();
                    });
                }
            }

            // If no chunk arrived, the placeholder still reads "...", so it is replaced with a
            // fallback error text that points to human service; the list then scrolls to the
            // reply.
            private void completeReply() {
                Message lastMessage = adapter.getLastMessage();
                if (lastMessage != null && lastMessage.getFromType().equals("assistant")) {

                    String preContent = lastMessage.getContent();
                    if ("...".equals(preContent)) {
                        lastMessage.setContent("服务器错误,请点击左下方联系人工客服");
                    }

                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Unlike onComplete, this leaves the placeholder text as it is and only shows a
                // toast.
                sending = false; // 重置发送状态
                Activity activity = getActivity();
                if (activity != null && isAdded()) {  // 生命周期检查
                    activity.runOnUiThread(() -> {
                        showError(errorMessage);
                    });
                }
            }

            private void showError(String errorMessage) {
                // Checked again inside the posted task because the fragment can detach between
                // posting and running.
                if (isAdded() && getContext() != null) {
                    // 使用 Toast 显示错误信息
                    Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Messages fill the list from the top rather than being anchored to the bottom.
        layoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(layoutManager);
        
        adapter = new ChatMessageAdapter();
        // The adapter calls back into onChangeBatch, which reloads the preset questions.
        adapter.setBatchChangeListener(this);
        recyclerView.setAdapter(adapter);

        setupEmptyState();
        // Preset questions load as soon as the views exist; history waits for a pull-to-refresh.
        presenter.loadPresetQuestions();
    }

    @Override
    protected void onRefresh() {
        UmengEventReporter.trackEvent(getContext(), "ai_service");
        if (hasMore) {
            Map<String, Integer> map = new HashMap<>();
            // Example: the first refresh asks for pageNo 1 with pageSize 10; after a non-empty
            // page, the next refresh asks for pageNo 2.
            map.put("pageSize", 10);
            map.put("pageNo", pageNo);
            presenter.loadMessages(map);
        } else {
            Toast.makeText(getContext(), "没有更多消息了", Toast.LENGTH_SHORT).show();
            // The spinner is stopped here because no presenter call will stop it.
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatClient != null) {
            // Cancels any open stream, so no chunks arrive after the fragment is destroyed.
            chatClient.cancel();
        }
    }

    @Override
    public void onVisible() {
        
    }

    @Override
    public void onInvisible() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_customer;
    }

    private void setupEmptyState() {
    }

    /**
     * Send reads the raw input text. The human-service button opens a chat with the user's
     * nickname and mobile when logged in, or as a guest otherwise, tagged with the app name, "5"
     * and the channel.
     */
    @OnClick({R.id.btnSend, R.id.jump_to_human_customer_service_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSend:
                if (!sending) {
                    String content = etMessage.getText().toString();
                    sendMessage(content);
                } else {
                    Toast.makeText(getContext(), "消息处理中，请勿频繁发送", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.jump_to_human_customer_service_layout:
                UmengEventReporter.trackEvent(getContext(), "jump_to_human_customer_service");
                String channel = ChannelUtils.getChannel(App.getAppContext());

                if (UserManager.getInstance().isLoggedIn()) {
                    User user = UserManager.getInstance().getUser();
                    // Logged-in users get the consult history as a separate argument, while guests
                    // get it appended to the tag string.
                    UdeskHelper.startChatWithMessage(getContext(), AppConfig.getCustomerServiceKey(),
                            user.getNickname(), user.getMobile(),
                            getString(R.string.app_name).concat("5") + channel,
                            buildConsultHistory());
                    StatTimesHelper.incrementTimes("online_service_times");
                } else {
                    UdeskHelper.startChat(getContext(), AppConfig.getCustomerServiceKey(), "游客", null,
                            getString(R.string.app_name).concat("5") + channel
                                    + buildConsultHistory());
                }
                // Cleared after either path, so the next hand-off starts empty.
                history.clear();
                break;
        }
    }

    /**
     * Returns an empty string when there is no history. Otherwise it writes a header line, then
     * the entries newest first, separated by newlines with none after the last. For example, [c,
     * b] gives the header, then c, then b.
     */
    public String buildConsultHistory() {
        if (history.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("当前咨询").append(":\n");
        for (int i = 0; i < history.size(); i++) {
            sb.append(history.get(i));
            if (i < history.size() - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    @Override
    public void onChangeBatch() {
        presenter.loadPresetQuestions();
    }

    @Override
    public void onMessagesLoaded(Boolean hasMore, List<Message> messageList) {
        // Stored even for an empty page, so a page that reports no next page stops further
        // requests.
        this.hasMore = hasMore;
        if (messageList != null && !messageList.isEmpty()) {
            // Older pages go to the top of the list.
            adapter.prependMessages(messageList);
            pageNo++;
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Null or empty text is ignored and sending is left untouched. Otherwise it records history,
     * sets sending, adds the user message and an assistant "..." placeholder, clears the input and
     * starts the stream.
     */
    public void sendMessage(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        addToHistory(content);
        
        sending = true;
        // 添加用户消息
        Message userMessage = new Message();
        userMessage.setContent(content);
        userMessage.setFromType("user");
        userMessage.setMessageType(0);
        userMessage.setTime(System.currentTimeMillis());
        adapter.addMessage(userMessage);

        // 添加AI回复占位
        Message aiMessage = new Message();
        aiMessage.setContent("...");
        aiMessage.setFromType("assistant");
        aiMessage.setMessageType(0);
        aiMessage.setTime(System.currentTimeMillis());
        adapter.addMessage(aiMessage);

        etMessage.setText("");
        // Both messages are in the adapter before the request starts, so appendChunk finds the
        // placeholder as the last item.
        chatClient.sendMessage(content);

        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

}
