/*
 * Shows one chat room: a message list, an input field with an emoji panel, and a send button.
 * onCreate reads the room id and builds a ChatSocket with it, onCreateView connects the socket and
 * registers for EventBus, and onDestroyView undoes both. Messages reach the shared list by three
 * paths. Presenter results arrive through showMessages, which merges them and sorts by time.
 * Socket events append or remove single messages, and a send response arrives through
 * showSentMessage. The same list object is handed to MessageAdapter, so every change is made in
 * place and followed by an adapter notification.
 */
package com.landavo.chat.ui;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.valvanix.tech.injection.qualifier.SocketHttpClient;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.chat.R;
import com.landavo.chat.R2;
import com.landavo.chat.beans.ChatMessageInfo;
import com.landavo.chat.data.EmojiData;
import com.landavo.chat.di.qualifier.SocketUrl;
import com.landavo.chat.event.MessageBlockedEvent;
import com.landavo.chat.event.NewMessageEvent;
import com.landavo.chat.event.SocketConnectedEvent;
import com.landavo.chat.socket.ChatSocket;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment implements ChatContract.ChatView {
    private static final String TAG = "ChatFragment";
    @BindView(R2.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;
    @BindView(R2.id.panel_switch_iv)
    ImageView panelSwitchIv;
    @BindView(R2.id.message_rv)
    RecyclerView messageRv;
    @BindView(R2.id.message_edit)
    EditText messageEdit;
    @BindView(R2.id.emoji_rv)
    RecyclerView emojiRv;
    @BindView(R2.id.send_btn)
    TextView sendBtn;
    @BindView(R2.id.send_pb)
    ContentLoadingProgressBar sendPb;
    @SocketUrl
    @Inject
    String socketUrl;
    @SocketHttpClient
    @Inject
    OkHttpClient httpClient;
    @Inject
    ChatPresenter presenter;

    private String roomId;
    private ChatSocket chatSocket;
    /**
     * Created in initMessageList and shared with the adapter; it is cleared and refilled, never
     * replaced.
     */
    private List<ChatMessageInfo> messages;
    private MessageAdapter adapter;

    public static ChatFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void scrollToBottom() {
        if (messages.isEmpty()) {
            return;
        }
        messageRv.smoothScrollToPosition(messages.size() - 1);
    }

    private void showSending() {
        sendPb.show();
        sendBtn.setEnabled(false);
    }

    private void hideSending() {
        sendPb.hide();
        sendBtn.setEnabled(true);
    }

    /**
     * A linear scan by id lists a message delivered twice only once, for instance when it comes
     * both from the send response and from the socket. A new message goes at the end without
     * re-sorting.
     */
    private void appendMessage(ChatMessageInfo message) {
        boolean messageExist = false;
        for (ChatMessageInfo messageInfo : messages) {
            if (messageInfo.getId() == message.getId()) {
                messageExist = true;
                break;
            }
        }
        if (!messageExist) {
            messages.add(message);
            adapter.notifyItemInserted(messages.size() - 1);
            scrollToBottom();
        }
    }

    private void setupEmojiPanel() {
        // Columns are the number of 54 dp cells that fit the screen width, rounded down. If
        // dp2px(54) is 162 px on a 1080 px screen, 1080 / 162 gives 6.
        int numColumns = ScreenMetrics.screenWidth / DensityUtils.dp2px(54.0F);
        emojiRv.setLayoutManager(new GridLayoutManager(getContext(), numColumns));

        List data = Arrays.asList(EmojiData.EMOJIS);
        BaseRecyclerAdapter emojiAdapter = new EmojiAdapter(getContext(), data);
        // Clicking an emoji appends its string to the end of the input text.
        emojiAdapter.setOnItemClickListener((view, pos) -> insertEmoji(data, view, pos));
        emojiRv.setAdapter(emojiAdapter);
    }

    private void initMessageList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Items fill from the bottom, so a short conversation sits next to the input.
        manager.setStackFromEnd(true);
        messageRv.setLayoutManager(manager);
        messages = new ArrayList<>();
        adapter = new MessageAdapter(getContext(), messages);
        messageRv.setAdapter(adapter);
        // Lifting a finger on the list hides both the emoji panel and the keyboard.
        messageRv.setOnTouchListener(this::onMessageTouch);
    }

    private void insertEmoji(List data, View view, int pos) {
        messageEdit.append((CharSequence) data.get(pos));
    }

    private boolean onMessageTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
        }
        // Returning false leaves the touch to the RecyclerView, so the list still scrolls.
        return false;
    }

    private void updatePanelIcon() {
        int viewVisibility = panelRoot.getVisibility();
        // The tag holds the last visibility seen, so the icon is reset only when it changes. The
        // int cast relies on initViews setting the tag before the listener is added.
        if ((int) panelRoot.getTag() != viewVisibility) {
            panelRoot.setTag(panelRoot.getVisibility());
            // A visible panel shows the keyboard icon for switching back; otherwise the emoji icon
            // is shown.
            panelSwitchIv.setImageResource(viewVisibility == View.VISIBLE ? R.drawable.icon_chat_keyboard : R.drawable.icon_chat_emoji);
        }
    }

    private List<ChatMessageInfo> mergeMessages(List<ChatMessageInfo> current) {
        // Listed messages come first, so distinct keeps the listed copy when an id repeats.
        // Example: listed 1 (time 10) and 2 (time 20), plus incoming 2 (time 20) and 3 (time 15),
        // give 1, 3, 2.
        return Observable.merge(Observable.fromIterable(messages),
                Observable.fromIterable(current))
                .distinct(ChatMessageInfo::getId)
                .toSortedList((m1, m2) -> {
                    // Compares by the sign of the difference instead of casting the long to int,
                    // which would drop high bits. Equal times keep their merge order.
                    long diff = m1.getTime() - m2.getTime();
                    if (diff > 0) {
                        return 1;
                    }
                    if (diff < 0) {
                        return -1;
                    }
                    return 0;
                })
                .blockingGet();
    }

    @Override
    public void showMessages(List<ChatMessageInfo> messages) {
        // An empty or null result leaves the list as it is.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        List<ChatMessageInfo> merged = mergeMessages(messages);
        // Refilled in place because the adapter holds this list.
        this.messages.clear();
        this.messages.addAll(merged);
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    @Override
    public void showSentMessage(ChatMessageInfo message) {
        // The input is cleared and send is re-enabled only after the server returns the stored
        // message.
        messageEdit.setText(null);
        hideSending();
        appendMessage(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initData2() {
        // First load; later catch-up is requested by onChatSocketConnect.
        presenter.loadLatest(roomId);
    }

    @Override
    protected void initViews() {
        initMessageList();
        setupEmojiPanel();

        sendPb.hide();

        cn.dreamtobe.kpswitch.util.KeyboardUtil.attach(getActivity(),
                panelRoot,
                isOpen -> Log.d(TAG, String.format("Keyboard is %s", isOpen ? "showing" : "hiding")));

        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.attach(panelRoot, panelSwitchIv, messageEdit);
        // Seeds the tag that updatePanelIcon reads and compares on every layout pass.
        panelRoot.setTag(panelRoot.getVisibility());
        panelRoot.getViewTreeObserver().addOnGlobalLayoutListener(this::updatePanelIcon);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Room id set by newInstance; the socket builds its topic names from it.
        roomId = getArguments().getString("roomId");
        chatSocket = new ChatSocket(socketUrl, httpClient, roomId);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The socket connects and the fragment registers for events before the view is inflated.
        // Both are undone in onDestroyView.
        chatSocket.connect();
        EventBus.getDefault().register(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        chatSocket.disconnect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessage(NewMessageEvent event) {
        ChatMessageInfo messageInfo = event.getMessage();
        appendMessage(messageInfo);
    }

    /**
     * Nothing is listed yet, so initData2's loadLatest covers the first load. Otherwise, history is
     * requested from the id of the last listed message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatSocketConnect(SocketConnectedEvent event){
        if(messages.isEmpty()){
            return;
        }

        presenter.loadHistory(roomId, messages.get(messages.size() - 1).getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessage(MessageBlockedEvent event){
        for (ChatMessageInfo messageInfo: messages){
            // A block removes a message only if both its id and its room match this fragment's
            // room.
            if(messageInfo.getId() == event.getBlockedInfo().getId() && roomId.equals(event.getBlockedInfo().getRoomId())){
                int pos = messages.indexOf(messageInfo);
                messages.remove(pos);
                adapter.notifyItemRemoved(pos);
                // Stopping here is required: the list changed during the for-each loop, so the
                // next iteration would throw ConcurrentModificationException.
                break;
            }
        }
    }

    @OnClick(R2.id.send_btn)
    public void onSendClicked() {
        Editable message = messageEdit.getText();
        // Empty input sends nothing.
        if (message == null || message.length() == 0) {
            return;
        }
        // Send stays disabled until showSentMessage or showError re-enables it, so one message
        // cannot be sent twice while waiting.
        showSending();
        presenter.sendMessage(roomId, message.toString());
    }

    @Override
    public void showError(int code, String message) {
        ToastUtils.showToast(message);
        // Only send failures reach this method; the presenter drops load errors.
        hideSending();
    }

    /**
     * @return 是否隐藏了面板
     */
    public boolean closePanelIfVisible() {
        if (panelRoot.getVisibility() == View.VISIBLE) {
            cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
            return true;
        }
        return false;
    }
}
