/*
 * Adapter for the message list fragment that shows each MessageInfo in the item_new_message layout
 * with a type icon and an unread dot. The base adapter provides items, the inflater and the click
 * listener; each holder looks up its five views once, and bind sets them from one message. Read
 * state drives both the dot and which icon variant is shown, so after a message's read flag
 * changes its row must be rebound, as the fragment does with notifyItemChanged.
 */
package com.valvanix.tech.modules.message.list;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class NewMessageAdapter extends BaseRecyclerAdapter<MessageInfo, NewMessageAdapter.NewMessageViewHolder> {
    /**
     * Held because the inner view holder loads its icon drawables through it.
     */
    Context context;
    public NewMessageAdapter(Context context, List<MessageInfo> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull NewMessageViewHolder messageViewHolder, int i) {
        messageViewHolder.bind(getItem(i));
    }

    @Override
    @NonNull
    public NewMessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new NewMessageViewHolder(getInflater().inflate(R.layout.item_new_message, viewGroup, false), getItemClickListener());
    }


    class NewMessageViewHolder extends ClickViewHolder {
        TextView titleTv;
        TextView contentTv;
        TextView timeTv;
        ImageView typeIv;
        ImageView redPointIv;

        public NewMessageViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            titleTv = (TextView) itemView.findViewById(R.id.message_title_tv);
            contentTv = (TextView) itemView.findViewById(R.id.message_content_tv);
            timeTv = (TextView) itemView.findViewById(R.id.message_time_tv);
            typeIv = (ImageView) itemView.findViewById(R.id.message_type_iv);
            redPointIv = (ImageView) itemView.findViewById(R.id.red_point_iv);
        }

        void bind(MessageInfo message){
            titleTv.setText(message.getTitle());
            contentTv.setText(message.getContent());
            // Four-digit year, then month, day and 24-hour time with seconds.
            timeTv.setText(DateFormat.format("yyyy/MM/dd HH:mm:ss", message.getCreateTime()));

            // GONE rather than INVISIBLE, so a read row reserves no space for the dot.
            redPointIv.setVisibility(message.isReaded() ? View.GONE : View.VISIBLE);

            // Each type maps to a pair of icons chosen by the read flag; for example, a read
            // QUOTE_NOTICE gets icon_quote_notice_isread and an unread one gets icon_quote_notice.
            // Types are compared with ==.
            if(message.getType() == MessageInfo.MessageTypeEnum.SYS_NOTICE) {
                if (message.isReaded())
                    typeIv.setImageDrawable(context.getDrawable(R.drawable.icon_sys_notice_isread));
                else
                    typeIv.setImageDrawable(context.getDrawable(R.drawable.icon_sys_notice));
            } else if (message.getType() == MessageInfo.MessageTypeEnum.QUOTE_NOTICE) {
                if (message.isReaded())
                    typeIv.setImageDrawable(context.getDrawable(R.drawable.icon_quote_notice_isread));
                else
                    typeIv.setImageDrawable(context.getDrawable(R.drawable.icon_quote_notice));
            } else if (message.getType() == MessageInfo.MessageTypeEnum.ORDER_NOTICE) {
                if (message.isReaded())
                    typeIv.setImageDrawable(context.getDrawable(R.drawable.icon_order_notice_isread));
                else
                    typeIv.setImageDrawable(context.getDrawable(R.drawable.icon_order_notice));
            } else {
                // Any other type value reuses the order-notice pair, so it looks the same as
                // ORDER_NOTICE.
                if (message.isReaded())
                    typeIv.setImageDrawable(context.getDrawable(R.drawable.icon_order_notice_isread));
                else
                    typeIv.setImageDrawable(context.getDrawable(R.drawable.icon_order_notice));
            }
        }
    }
}
