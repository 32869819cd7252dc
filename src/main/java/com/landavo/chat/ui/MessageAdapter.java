/*
 * Rows are inflated from item_chat_message, and each holder looks up its four views once and
 * refills them in bind on every rebind. Row order is the list's order; nothing here sorts it. The
 * avatar is loaded through ImageLoader with a circle crop, and DateUtils formats the time from the
 * millisecond timestamp.
 */
package com.landavo.chat.ui;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.chat.R;
import com.landavo.chat.beans.ChatMessageInfo;

import java.util.List;

/**
 * The messages of a chat room, oldest first: the sender's avatar and nickname, the send time and
 * the text.
 */
public class MessageAdapter extends BaseRecyclerAdapter<ChatMessageInfo, MessageAdapter.ViewHolder> {

    public MessageAdapter(Context context, List<ChatMessageInfo> messages) {
        super(context, messages);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's own params apply.
        return new ViewHolder(getInflater().inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatarIv;
        final TextView nicknameTv;
        final TextView timeTv;
        final TextView contentTv;

        ViewHolder(View itemView) {
            super(itemView);
            avatarIv = (ImageView) itemView.findViewById(R.id.avatar_iv);
            nicknameTv = (TextView) itemView.findViewById(R.id.nickname_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
        }

        void bind(ChatMessageInfo message) {
            ImageLoader.with(itemView)
                    .load(message.getAvatar())
                    .circleCrop()
                    .into(avatarIv);
            nicknameTv.setText(message.getNickname());
            // With only FORMAT_SHOW_TIME the text is the clock time alone, in the device's time
            // format, with no date.
            timeTv.setText(DateUtils.formatDateTime(itemView.getContext(), message.getTime(),
                    DateUtils.FORMAT_SHOW_TIME));
            contentTv.setText(message.getContent());
        }
    }
}
