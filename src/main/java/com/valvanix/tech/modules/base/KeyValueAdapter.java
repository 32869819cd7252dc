/*
 * Shows KeyValue pairs in a RecyclerView using a row layout chosen by the caller. Each holder
 * fills the key from a string resource or from raw text, then colors the row by its key text.
 * Ordinary keys get the row's original colors back, so recycled views do not keep a highlight.
 */
package com.valvanix.tech.modules.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.base.R;
import com.valvanix.tech.beans.KeyValue;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;

import java.util.List;

public class KeyValueAdapter extends BaseRecyclerAdapter<KeyValue, KeyValueAdapter.KeyValueViewHolder> {
    @LayoutRes
    private int layoutRes;

    public KeyValueAdapter(Context context, List<KeyValue> data, @LayoutRes int layoutRes) {
        super(context, data);
        this.layoutRes = layoutRes;
    }

    public KeyValueAdapter(Context context, int layoutRes) {
        super(context);
        this.layoutRes = layoutRes;
    }

    @Override
    public void onBindViewHolder(@NonNull KeyValueViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public KeyValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved.
        return new KeyValueViewHolder(getInflater().inflate(layoutRes, parent, false));
    }

    class KeyValueViewHolder extends RecyclerView.ViewHolder {
        TextView keyTextView;
        TextView valueTextView;
        /**
         * Captured on this holder's first bind, before any recoloring, so they keep the layout's
         * own colors.
         */
        ColorStateList defaultKeyColors;
        ColorStateList defaultValueColors;

        public KeyValueViewHolder(View itemView) {
            super(itemView);
            keyTextView = itemView.findViewById(R.id.key_tv);
            valueTextView = itemView.findViewById(R.id.value_tv);
        }

        void bind(KeyValue keyValue) {
            // A nonzero resource id takes priority; 0 means no resource, and the raw key text is
            // shown instead.
            if (keyValue.getKeyStringRes() != 0) {
                keyTextView.setText(keyValue.getKeyStringRes());
            } else {
                keyTextView.setText(keyValue.getKey());
            }
            valueTextView.setText(keyValue.getValue());
            // Only the first bind captures colors, since later binds could read colors already
            // changed by a highlight.
            if (defaultKeyColors == null) {
                defaultKeyColors = keyTextView.getTextColors();
                defaultValueColors = valueTextView.getTextColors();
            }
            // “最高”一行用红色显示，“最低”一行用下跌色显示
            if ("最高".equals(keyValue.getKey())) {
                // The check reads getKey(), so a row whose label comes from a string resource is
                // highlighted only if its key text also matches.
                keyTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_red));
                valueTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_red));
            } else if ("最低".equals(keyValue.getKey())) {
                keyTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_fall));
                valueTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_fall));
            } else {
                // Suppose a holder first shows an ordinary row, then a highlighted one, then an
                // ordinary one again: this branch restores the first-bind colors.
                keyTextView.setTextColor(defaultKeyColors);
                valueTextView.setTextColor(defaultValueColors);
            }
        }
    }
}
