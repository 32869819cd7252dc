/*
 * Binds FlashInfo items into item_flash rows, and a tap on a row toggles whether its text is
 * expanded. The adapter passes itself as the click listener to every holder it creates.
 * onItemClick flips the item's flag, and rebinding that row applies the new line limit.
 */
package com.valvanix.tech.modules.information.flash;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.information.flash.beans.FlashInfo;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class FlashAdapter extends BaseRecyclerAdapter<FlashInfo, FlashAdapter.FlashViewHolder> implements ItemClickListener {

    public FlashAdapter(Context context, List<FlashInfo> listData) {
        super(context, listData);
    }

    @Override
    public void onItemClick(View view, int position) {
        FlashInfo flashInfo = getItem(position);
        // The expand state lives on the data item, not the holder, so it survives view recycling.
        flashInfo.setExpand(!flashInfo.isExpand());
        // Rebinding only this position applies the new max-lines value without redrawing the whole
        // list.
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull FlashViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public FlashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FlashViewHolder(getInflater().inflate(R.layout.item_flash, parent, false), this);
    }

    class FlashViewHolder extends ClickViewHolder {

        TextView timeTv;
        TextView contentTv;

        public FlashViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            timeTv = view.findViewById(R.id.time_tv);
            contentTv = view.findViewById(R.id.content_tv);
        }

        void bind(FlashInfo flashInfo) {
            // time is read as epoch milliseconds in the device time zone; for example, a time of
            // 9:05 in the morning shows as 09:05.
            timeTv.setText(DateFormat.format("HH:mm", flashInfo.getTime()));
            contentTv.setText(flashInfo.getContent());
            // Collapsed rows show at most 4 lines; expanded rows lift the limit to
            // Integer.MAX_VALUE.
            contentTv.setMaxLines(flashInfo.isExpand() ? Integer.MAX_VALUE : 4);
        }
    }

}
