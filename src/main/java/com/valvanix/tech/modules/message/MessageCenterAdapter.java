/*
 * Binds message categories to grid cells that each show a name, an unread badge and an icon chosen
 * by category type. It keeps the Context so it can load drawables while binding, and it hands its
 * item click listener to each holder so taps report positions.
 */
package com.valvanix.tech.modules.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.message.beans.MessageCateInfo;
import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class MessageCenterAdapter extends BaseRecyclerAdapter<MessageCateInfo, MessageCenterAdapter.MessageCenterViewHolder> {

    private Context context;

    public MessageCenterAdapter(Context context, List<MessageCateInfo> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    @NonNull
    public MessageCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_new_message_cate, parent, false);
        return new MessageCenterViewHolder(itemView, getItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull MessageCenterViewHolder holder, int position) {
        MessageCateInfo item = getItem(position);
        holder.bind(item);
    }

    class MessageCenterViewHolder extends ClickViewHolder {
        TextView nameTv, unreadCountTv;
        ImageView iconIv;

        public MessageCenterViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            nameTv = itemView.findViewById(R.id.name_tv);
            unreadCountTv = itemView.findViewById(R.id.unread_count_tv);
            iconIv = itemView.findViewById(R.id.sys_notice_iv);
        }

        void bind(MessageCateInfo item) {
            nameTv.setText(item.getName());
            // Recycled cells are reset here: a count of zero or less hides the badge, since a
            // reused cell could otherwise keep an earlier count.
            if (item.getUnreadCount() > 0) {
                unreadCountTv.setText(String.valueOf(item.getUnreadCount()));
                unreadCountTv.setVisibility(View.VISIBLE);
            }
            else {
                unreadCountTv.setVisibility(View.GONE);
            }

            // The type string is compared with enum constant names, so a type of SYS_NOTICE
            // selects icon_sys_notice. getType must not be null here, because equals is called on
            // it.
            if (item.getType().equals(MessageInfo.MessageTypeEnum.SYS_NOTICE.name())) {
                iconIv.setImageDrawable(context.getDrawable(R.drawable.icon_sys_notice));
            }
            else if (item.getType().equals(MessageInfo.MessageTypeEnum.QUOTE_NOTICE.name())) {
                iconIv.setImageDrawable(context.getDrawable(R.drawable.icon_quote_notice));
            }
            else if (item.getType().equals(MessageInfo.MessageTypeEnum.ORDER_NOTICE.name())) {
                iconIv.setImageDrawable(context.getDrawable(R.drawable.icon_order_notice));
            }
            else {
                iconIv.setImageDrawable(context.getDrawable(R.drawable.icon_order_notice));
            }
        }
    }
}
