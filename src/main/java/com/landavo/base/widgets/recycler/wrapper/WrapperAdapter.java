/*
 * Wraps an inner RecyclerView adapter and lays out positions as headers first, then the inner
 * items shifted by the header count, then footers. View types for headers and footers come from
 * two reserved negative ranges. They stay apart from the inner adapter's types only while those
 * types avoid these ranges. An observer on the inner adapter repeats its change notifications on
 * this adapter, offset by the current header count, so the combined list stays in step without
 * callers touching both adapters.
 */
package com.landavo.base.widgets.recycler.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows header views before its items and footer views after them.
 * Changes the inner adapter notifies are passed on, shifted by the number of headers.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Header at index i gets type Integer.MIN_VALUE + i, so every header has its own type and the
    // type alone identifies its view.
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;
    // Footer types start at -1073741824, which leaves room for that many headers before the two
    // ranges would meet.
    private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public WrapperAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        // headers.size() is read when each callback fires, so headers added later still shift the
        // forwarded positions correctly.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is not offset and forwarded; it is reported as a full data set change,
                // which rebinds every visible row.
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return inner;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // The new header is the last header, so it is inserted at position headers.size() - 1.
        // With two headers already present, the third goes in at position 2 and everything after
        // it shifts down one.
        notifyItemInserted(headers.size() - 1);
    }

    public void addFooterView(View view) {
        footers.add(view);
        // getItemCount already includes the footer just added, so the last position is that
        // footer.
        notifyItemInserted(getItemCount() - 1);
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers, 10 inner items and 1 footer give 13 positions.
        return headers.size() + inner.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_TYPE_BASE + position;
        }
        int innerPosition = position - headers.size();
        if (innerPosition < inner.getItemCount()) {
            return inner.getItemViewType(innerPosition);
        }
        // Example: with 2 headers and 10 items, position 12 gives innerPosition 10, and 10 - 10 =
        // 0 yields FOOTER_TYPE_BASE, the first footer.
        return FOOTER_TYPE_BASE + innerPosition - inner.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type is turned back into a header index and range-checked against the current header
        // count before the list lookup.
        if (viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + headers.size()) {
            // A view can have only one parent, so it is taken off any earlier parent before a new
            // holder wraps it.
            return new FixedViewHolder(detach(headers.get(viewType - HEADER_TYPE_BASE)));
        }
        if (viewType >= FOOTER_TYPE_BASE && viewType < FOOTER_TYPE_BASE + footers.size()) {
            return new FixedViewHolder(detach(footers.get(viewType - FOOTER_TYPE_BASE)));
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        // Header and footer holders carry no data; every other holder is bound at its position
        // minus the header count.
        inner.onBindViewHolder(holder, position - headers.size());
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
            // Not recyclable, so the single header or footer view is never handed to another
            // position.
            setIsRecyclable(false);
        }
    }
}
