/*
 * RecyclerView adapter that shows MessageInfo items using the item_message layout. The base
 * adapter supplies the item lookup, the inflater and the click listener. Each new holder gets that
 * listener, and binding copies the title, content and formatted creation time into the row.
 */
package com.valvanix.tech.modules.message.list;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class MessageListAdapter extends BaseRecyclerAdapter<MessageInfo, MessageListAdapter.MessageViewHolder> {
    public MessageListAdapter(Context context, List<MessageInfo> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder messageViewHolder, int i) {
        messageViewHolder.bind(getItem(i));
    }

    @Override
    @NonNull
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MessageViewHolder(getInflater().inflate(R.layout.item_message, viewGroup, false), getItemClickListener());
    }


    /**
     * Non-static inner class; it finds its three TextViews once when created, so bind only sets
     * text when the holder is reused.
     */
    class MessageViewHolder extends ClickViewHolder {
        TextView titleTv;
        TextView contentTv;
        TextView timeTv;

        public MessageViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
        }

        void bind(MessageInfo message){
            titleTv.setText(message.getTitle());
            contentTv.setText(message.getContent());
            // Four-digit year, then month and day separated by slashes, then 24-hour time with
            // seconds.
            timeTv.setText(DateFormat.format("yyyy/MM/dd HH:mm:ss", message.getCreateTime()));
        }

    }
}
