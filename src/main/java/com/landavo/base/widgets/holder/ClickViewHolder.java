/*
 * View holder that turns clicks and long clicks on its item view into callbacks that receive the
 * row's adapter position. Each platform listener is registered only when the matching item
 * listener is given.
 */
package com.landavo.base.widgets.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ClickViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    private ItemClickListener clickListener;
    private ItemLongClickListener longClickListener;

    public ClickViewHolder(View itemView, ItemClickListener listener) {
        this(itemView, listener, null);
    }

    public ClickViewHolder(View itemView, ItemClickListener clickListener, ItemLongClickListener longClickListener) {
        super(itemView);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        if (clickListener != null) {
            itemView.setOnClickListener(this);
        }
        if (longClickListener != null) {
            itemView.setOnLongClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            int adapterPosition = getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, returned while the holder has no adapter position,
            // such as during removal; such clicks are dropped.
            if (adapterPosition == -1) {
                return;
            }
            clickListener.onItemClick(v, adapterPosition);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // True is returned on every path, so the long click is always consumed and no ordinary
        // click follows it.
        if (longClickListener != null) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return true;
            }
            longClickListener.onItemLongClick(v, adapterPosition);
        }
        return true;
    }
}
