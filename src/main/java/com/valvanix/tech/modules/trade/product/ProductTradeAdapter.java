/*
 * Shows a list of commodity price entries in a RecyclerView, one full-width ProductTradeView per
 * entry. Each row view gets the shared action listener when it is created, and binding simply
 * hands the entry at that position to the row view.
 */
package com.valvanix.tech.modules.trade.product;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.beans.CommodityPriceInfo;
import com.valvanix.tech.views.ProductTradeView;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ProductTradeAdapter extends BaseRecyclerAdapter<CommodityPriceInfo, ProductTradeAdapter.ProductTradeViewHolder> {

    /**
     * Read only in onCreateViewHolder, so it must be set before the list first lays out; rows
     * created earlier keep whatever listener was set then.
     */
    private ProductTradeView.OnActionListener actionListener;

    public ProductTradeAdapter(Context context, List<CommodityPriceInfo> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductTradeViewHolder holder, int position) {
        // Runs for every bind, including recycled holders, so a reused row view receives the new
        // position's commodity each time.
        holder.bind(getItem(position));
    }

    @Override
    @NonNull
    public ProductTradeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductTradeView view = new ProductTradeView(parent.getContext());
        view.setOnActionListener(actionListener);
        // Width fills the parent and height follows the row's content.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ProductTradeViewHolder(view);
    }

    public void setActionListener(ProductTradeView.OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    class ProductTradeViewHolder extends RecyclerView.ViewHolder {

        ProductTradeView view;

        public ProductTradeViewHolder(ProductTradeView itemView) {
            super(itemView);
            view = itemView;
        }

        void bind(CommodityPriceInfo commodityPriceInfo) {
            view.bindCommodity(commodityPriceInfo);
        }
    }
}
