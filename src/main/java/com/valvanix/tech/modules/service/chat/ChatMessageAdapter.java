/*
 * Feeds a chat RecyclerView from one in-memory list of Message objects, appending new messages at
 * the end and prepending loaded history at the start. getItemViewType maps each message's sender
 * and numeric message type to a view-type constant, onCreateViewHolder inflates a layout for that
 * constant, and onBindViewHolder picks the binding by the holder's class. Three listeners set from
 * outside are read at bind or click time. Media taps go to MessageClickListener, question taps go
 * through the nested PresetQuestionAdapter, and the batch-change link calls BatchChangeListener.
 */
package com.valvanix.tech.modules.service.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvanix.tech.R;
import com.valvanix.tech.beans.Message;
import com.valvanix.tech.session.UserManager;
import com.landavo.base.utils.glide.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each sender and content kind gets its own value, which lets the two senders use different
     * layouts, as the two text cases do.
     */
    public static final int TYPE_USER_TEXT = 0;
    public static final int TYPE_SERVICE_TEXT = 1;
    public static final int TYPE_USER_VOICE = 2;
    public static final int TYPE_SERVICE_VOICE = 3;
    public static final int TYPE_USER_IMAGE = 4;
    public static final int TYPE_SERVICE_IMAGE = 5;
    /**
     * Negative, so it cannot collide with the content types above; only service messages of
     * message type 3 map to it.
     */
    private static final int TYPE_PRESET_QUESTIONS = -1;
    /**
     * Read when the batch-change link is tapped, not when the holder is built, so setting it after
     * rows exist still takes effect.
     */
    public BatchChangeListener batchChangeListener;
    /**
     * Backing list in display order; every adapter position is an index into it, so each mutation
     * below is paired with the matching notify call.
     */
    private List<Message> messages = new ArrayList<>();
    private MessageClickListener messageClickListener;
    private PresetQuestionAdapter.QuestionClickListener presetQuestionListener;

    /**
     * Formats a millisecond timestamp as 24-hour hour:minute in the device locale and time zone,
     * e.g. 14:05; the date is dropped.
     */
    private static String formatTime(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }

    public void addMessage(Message message) {
        messages.add(message);
        // The appended item sits at index size-1, so only that one row is announced as inserted
        // instead of refreshing the whole list.
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    // Message types: 1 voice, 2 image, 3 preset questions, anything else text
    @Override
    public int getItemViewType(int position) {
        Message message = messages.get(position);
        // sent by the user
        if (message.getFromType().equals("user")) {
            // A user message never reaches TYPE_PRESET_QUESTIONS: a user message of type 3 falls
            // to the default and becomes TYPE_USER_TEXT.
            switch (message.getMessageType()) {
                case 1:
                    return TYPE_USER_VOICE;
                case 2:
                    return TYPE_USER_IMAGE;
                default:
                    return TYPE_USER_TEXT;
            }
        }
        // sent by customer service
        switch (message.getMessageType()) {
            case 1:
                return TYPE_SERVICE_VOICE;
            case 2:
                return TYPE_SERVICE_IMAGE;
            // Example: a service message with type 3 returns -1, which onCreateViewHolder turns
            // into the preset-questions container.
            case 3:
                return TYPE_PRESET_QUESTIONS;
            default:
                return TYPE_SERVICE_TEXT;
        }
    }

    public void prependMessages(List<Message> historyMessages) {
        // History goes in front of the existing items, e.g. 20 loaded messages move the old item
        // at index 0 to index 20; notifying only that range lets RecyclerView keep the existing
        // rows.
        messages.addAll(0, historyMessages);
        notifyItemRangeInserted(0, historyMessages.size());
    }

    /**
     * Returns null on an empty list, so callers must check before reading it.
     */
    public Message getLastMessage() {
        if (!messages.isEmpty()) {
            return messages.get(messages.size() - 1);
        }
        return null;
    }

    public void setBatchChangeListener(BatchChangeListener batchChangeListener) {
        this.batchChangeListener = batchChangeListener;
    }

    public void setMessageClickListener(MessageClickListener listener) {
        this.messageClickListener = listener;
    }

    public void setPresetQuestionListener(PresetQuestionAdapter.QuestionClickListener listener) {
        this.presetQuestionListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Message message = messages.get(position);
        // Dispatch is by holder class, not by view type, so the user and service text layouts
        // share TextViewHolder.bind; the preset holder receives only the message's question list.
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bind(message);
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(message, messageClickListener);
        } else if (holder instanceof VoiceViewHolder) {
            ((VoiceViewHolder) holder).bind(message, messageClickListener);
        } else if (holder instanceof PresetViewHolder) {
            ((PresetViewHolder) holder).bind(message.getPresetQuestions(), presetQuestionListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        // Both text types use TextViewHolder with different layouts; the preset type gets a holder
        // that owns its own nested list.
        switch (viewType) {
            case TYPE_PRESET_QUESTIONS:
                view = inflater.inflate(R.layout.item_preset_questions_container, parent, false);
                return new PresetViewHolder(view);
            case TYPE_USER_TEXT:
                view = inflater.inflate(R.layout.item_message_user_text, parent, false);
                return new TextViewHolder(view);
            case TYPE_SERVICE_TEXT:
                view = inflater.inflate(R.layout.item_message_service_text, parent, false);
                return new TextViewHolder(view);
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    public interface MessageClickListener {
        void onImageClick(String imageUrl);

        void onVoiceClick(String voiceUrl);
    }

    public interface BatchChangeListener {
        void onChangeBatch();
    }

    /**
     * Holds a text bubble; the avatar ImageView is looked up by the same id in both the user and
     * service text layouts.
     */
    static class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView contentTv;
        private ImageView avatarIv;

        TextViewHolder(View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.tv_content);
            avatarIv = itemView.findViewById(R.id.service_iv);
        }

        void bind(Message message) {
            // Only user messages with a logged-in session load the stored profile photo,
            // circle-cropped, with default_user shown while it loads; service avatars are left as
            // the layout defines them.
            if (message.getFromType().equals("user") && UserManager.getInstance().isLoggedIn()) {
                ImageLoader.with(itemView.getContext()).load(UserManager.getInstance().getUser().getProfilePhoto())
                        .placeholder(R.drawable.default_user).circleCrop()
                        .into(avatarIv);
            }
            contentTv.setText(message.getContent());
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageIv;
        private TextView timeTv;

        ImageViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Loads the media URL with Glide and shows the time as HH:mm. The tap is wired only when a
         * listener is set, and it passes the same URL that was loaded.
         */
        void bind(Message message, MessageClickListener listener) {
            Glide.with(imageIv).load(message.getMediaUrl()).into(imageIv);
            timeTv.setText(formatTime(message.getTime()));
            if (listener != null)
                imageIv.setOnClickListener(v -> listener.onImageClick(message.getMediaUrl()));
        }
    }

    static class VoiceViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconIv;
        private TextView durationTv;
        private TextView timeTv;

        VoiceViewHolder(View itemView) {
            super(itemView);
        }

        void bind(Message message, MessageClickListener listener) {
            // The duration is followed by a double-quote mark, e.g. a duration of 12 shows as 12
            // and then a double quote.
            durationTv.setText(message.getVoiceDuration() + "\"");
            timeTv.setText(formatTime(message.getTime()));
            // For voice the whole row is the tap target, unlike images, where only the picture is.
            if (listener != null)
                itemView.setOnClickListener(v -> listener.onVoiceClick(message.getMediaUrl()));
        }
    }

    /**
     * A non-static inner class, so the click handler can read the adapter's batchChangeListener
     * field.
     */
    class PresetViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView faqRv;
        private PresetQuestionAdapter questionAdapter;

        PresetViewHolder(View itemView) {
            super(itemView);
            faqRv = itemView.findViewById(R.id.recyclerViewFAQ);
            itemView.findViewById(R.id.change_the_batch_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (batchChangeListener != null) {
                        batchChangeListener.onChangeBatch();
                    }
                }
            });
            // Each preset holder creates one nested adapter once; rebinding only swaps its data
            // and listener.
            questionAdapter = new PresetQuestionAdapter();
            faqRv.setAdapter(questionAdapter);
            faqRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }

        void bind(List<String> questions, PresetQuestionAdapter.QuestionClickListener listener) {
            // The nested adapter keeps the given list reference and redraws fully, so whatever
            // that list holds now is shown.
            questionAdapter.setQuestions(questions);
            questionAdapter.setClickListener(listener);
        }
    }
}
