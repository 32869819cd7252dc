/*
 * Each emoji string becomes a TextView built in code, with no layout file. That TextView is both
 * the row's item view and the holder's only field, so binding just sets its text. Clicks are
 * routed by ClickViewHolder to the listener that getItemClickListener returns when the holder is
 * created.
 */
package com.landavo.chat.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

/**
 * The cells of the emoji panel: one emoji per 54dp square cell. A tap goes to the item click
 * listener with the cell's position.
 */
public class EmojiAdapter extends BaseRecyclerAdapter<CharSequence, EmojiAdapter.ViewHolder> {

    public EmojiAdapter(Context context, List<? extends CharSequence> emojis) {
        super(context, emojis);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        // The size is in sp, so it follows the user's font scale; the width fills whatever the
        // layout manager gives the cell.
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(54.0F)));
        return new ViewHolder(cell, getItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.emojiTv.setText(getItem(position));
    }

    static class ViewHolder extends ClickViewHolder {
        final TextView emojiTv;

        ViewHolder(TextView itemView, ItemClickListener listener) {
            super(itemView, listener);
            emojiTv = itemView;
        }
    }
}
