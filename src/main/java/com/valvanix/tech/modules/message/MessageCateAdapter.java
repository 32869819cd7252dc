/*
 * Renders message categories in a RecyclerView, one row per MessageCateInfo showing its name and
 * unread count. Rows are inflated from item_message_cate, and each holder gets the adapter's item
 * click listener when it is created, so taps report positions through the listener set on the base
 * adapter.
 */
package com.valvanix.tech.modules.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.message.beans.MessageCateInfo;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class MessageCateAdapter extends BaseRecyclerAdapter<MessageCateInfo, MessageCateAdapter.MessageCateViewHolder> {
    public MessageCateAdapter(Context context, List<MessageCateInfo> data) {
        super(context, data);
    }

    @Override
    @NonNull
    public MessageCateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_message_cate, parent, false);
        return new MessageCateViewHolder(itemView, getItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull MessageCateViewHolder holder, int position) {
        MessageCateInfo item = getItem(position);
        holder.bind(item);
    }

    class MessageCateViewHolder extends ClickViewHolder {
        TextView nameTv, unreadCountTv;
        public MessageCateViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            nameTv = itemView.findViewById(R.id.name_tv);
            unreadCountTv = itemView.findViewById(R.id.unread_count_tv);
        }

        void bind(MessageCateInfo item) {
            nameTv.setText(item.getName());
            // A count of zero or less hides the badge with GONE so it takes no space. The else
            // branch is needed because holders are recycled: a row that showed 3 and is reused for
            // a row with 0 would otherwise keep the old visible badge.
            if (item.getUnreadCount() > 0) {
                unreadCountTv.setText(String.valueOf(item.getUnreadCount()));
                unreadCountTv.setVisibility(View.VISIBLE);
            }
            else {
                unreadCountTv.setVisibility(View.GONE);
            }
        }
    }
}
