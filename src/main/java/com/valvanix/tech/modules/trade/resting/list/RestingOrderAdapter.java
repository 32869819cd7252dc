/*
 * Turns a list of resting orders into RecyclerView rows, where each row is a RestingOrderView
 * built in code rather than inflated from a layout. SelectableAdapter holds the data, and
 * onBindViewHolder fetches the item at a position and hands it to the holder, which pushes it into
 * its view. Set the action listener before the first holder is created, because each holder copies
 * it into its view only once, in its constructor.
 */
package com.valvanix.tech.modules.trade.resting.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valvanix.tech.modules.trade.beans.RestingOrderInfo;
import com.valvanix.tech.views.RestingOrderView;
import com.landavo.base.widgets.adapter.SelectableAdapter;

import java.util.List;

public class RestingOrderAdapter extends SelectableAdapter<RestingOrderInfo, RestingOrderAdapter.RestingOrderViewHolder> {

    private RestingOrderView.OnActionListener actionListener;

    public RestingOrderAdapter(Context context, List<? extends RestingOrderInfo> dataList) {
        super(context, dataList);
    }

    @NonNull
    @Override
    public RestingOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is built without a layout, so explicit RecyclerView layout params make each row
        // span the list's width and take its height from its content.
        RestingOrderView restingOrderView = new RestingOrderView(parent.getContext());
        restingOrderView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        RestingOrderViewHolder viewHolder = new RestingOrderViewHolder(restingOrderView);
        return viewHolder;
    }

    public void setActionListener(RestingOrderView.OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RestingOrderViewHolder holder, int position) {
        holder.bind(position, getItem(position));
    }

    /**
     * An inner class, so its constructor can read the adapter's current actionListener.
     */
    class RestingOrderViewHolder extends RecyclerView.ViewHolder {

        int position;
        RestingOrderView orderView;

        RestingOrderViewHolder(RestingOrderView itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.orderView = itemView;

            // Holders are reused across rebinds, so this wiring runs once per holder, and a
            // listener set after a holder exists never reaches that holder's view.
            orderView.setOnActionListener(actionListener);
        }



        void bind(int position, RestingOrderInfo restingOrder) {
            this.position = position;
            orderView.bindRestingOrder(restingOrder);
        }
    }
}
