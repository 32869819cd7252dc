/*
 * RecyclerView adapter that shows each HoldPositionInfo in the list in its own
 * TradeHoldPositionView, one row view per view holder. The adapter keeps one action listener and
 * hands it to each row view when the holder is built. Binding only passes the item at the given
 * position to that row.
 */
package com.valvanix.tech.modules.trade.holdposition;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.views.TradeHoldPositionView;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;

import java.util.List;

public class HoldPositionAdapter extends BaseRecyclerAdapter<HoldPositionInfo, HoldPositionAdapter.HoldPositionViewHolder> {

    /**
     * Read when a holder is created, so it has to be set before rows are first laid out for every
     * row to receive it.
     */
    private TradeHoldPositionView.OnActionListener onActionListener;

    public HoldPositionAdapter(Context context, List<HoldPositionInfo> adapterItems) {
        super(context, adapterItems);
    }

    @NonNull
    @Override
    public HoldPositionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HoldPositionViewHolder(new TradeHoldPositionView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull HoldPositionViewHolder holder, int position) {
        holder.positionView.bindHoldPosition(getItem(position));
    }

    public void setOnActionListener(TradeHoldPositionView.OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * Not static, so the constructor can read the adapter's listener field.
     */
    class HoldPositionViewHolder extends RecyclerView.ViewHolder {

        TradeHoldPositionView positionView;

        public HoldPositionViewHolder(TradeHoldPositionView itemView) {
            super(itemView);
            this.positionView = itemView;
            this.positionView.setOnActionListener(onActionListener);
        }

    }

}
