/*
 * Shows hold positions as a vertical list of QuotationOrderView rows, with each row's selected
 * state kept by SelectableAdapter. A tap on a row calls back into the adapter, which toggles that
 * row's selection. setPositions replaces the data and resets every selection, and toggleSelectAll2
 * flips between all rows and none.
 */
package com.valvanix.tech.modules.quotation.detail;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.views.QuotationOrderView;
import com.landavo.base.widgets.adapter.SelectableAdapter;

import java.util.List;

public class QuotationOrderAdapter extends SelectableAdapter<HoldPositionInfo, QuotationOrderAdapter.ViewHolder>
        implements QuotationOrderView.OnOrderClickListener {

    /**
     * Holds the last list passed to setPositions; binding reads items through the base class's
     * getItem instead.
     */
    private List<HoldPositionInfo> holdPositions;
    private Context context;

    class ViewHolder extends RecyclerView.ViewHolder {
        private QuotationOrderView orderView;

        public ViewHolder(QuotationOrderView itemView) {
            super(itemView);
            this.orderView = itemView;
        }

        void bind(HoldPositionInfo item, int position) {
            // Selection is looked up by position at bind time, so a row must be rebound after its
            // selection changes to show the new state.
            orderView.bind(item, isSelected(position), position);
        }
    }

    public QuotationOrderAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuotationOrderView view = new QuotationOrderView(context);
        // Full-width rows sized to their content, with a 20 pixel gap below each.
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 20);
        view.setLayoutParams(params);
        // Every row reports clicks to this adapter, which turns them into selection toggles
        // through onOrderClick.
        view.setListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onOrderClick(int position) {
        toggleSelection(position);
    }

    @Override
    protected void clearSelection() {
        super.clearSelection();
    }

    public void setPositions(List<HoldPositionInfo> data) {
        this.holdPositions = data;
        // Selection is cleared before the new items are set so old selected indexes cannot mark
        // different rows in the new list.
        clearSelection();
        setItems(data);
        notifyDataSetChanged();
    }

    public void toggleSelectAll2() {
        // If every row is already selected the call deselects all, otherwise it selects all;
        // either way every row is then redrawn.
        if (isAllSelected()) {
           clearSelection();
        } else {
            selectAll();
        }
        notifyDataSetChanged();
    }
}
