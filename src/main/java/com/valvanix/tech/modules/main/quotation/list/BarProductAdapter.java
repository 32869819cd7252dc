/*
 * Backs a RecyclerView list in which each row is a BarProductView showing one ContractPriceInfo.
 * onCreateViewHolder inflates the row layout and hands it to a holder, and onBindViewHolder passes
 * the item at each position to that view. Row clicks go through the click listener kept by the
 * base adapter.
 */
package com.valvanix.tech.modules.main.quotation.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractPriceInfo;
import com.valvanix.tech.views.BarProductView;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class BarProductAdapter extends BaseRecyclerAdapter<ContractPriceInfo, BarProductAdapter.BarProductViewHolder> {
    public BarProductAdapter(Context context, List<? extends ContractPriceInfo> data) {
        super(context, data);
    }

    /**
     * Keeps the row view already cast to BarProductView, so binding a row never needs another cast
     * or lookup.
     */
    class BarProductViewHolder extends ClickViewHolder{
        BarProductView barView;
        BarProductViewHolder(BarProductView view,ItemClickListener listener){
            super(view,listener);
            barView=view;
        }
        void bind(ContractPriceInfo info){
            barView.bindProductInfo(info);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BarProductViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    @NonNull
    public BarProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of item_product_bar must be a BarProductView, or the cast throws
        // ClassCastException. Inflating with attachToRoot false leaves attaching the row to the
        // RecyclerView.
        return new BarProductViewHolder((BarProductView)getInflater().inflate(R.layout.item_product_bar,parent,false),getItemClickListener());
    }
}
