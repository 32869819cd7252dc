/*
 * Binds GainSquareInfo items to RecyclerView rows. Each row is a GainSquareView built in code
 * rather than inflated from a layout. The holder keeps that typed view, and onBindViewHolder
 * passes each item through bind to the view's bindInfo, so the view alone decides how an item is
 * drawn.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.beans.GainSquareInfo;
import com.valvanix.tech.views.GainSquareView;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;

import java.util.List;

public class GainSquareAdapter extends BaseRecyclerAdapter<GainSquareInfo, GainSquareAdapter.GainSquareHolder> {


    public GainSquareAdapter(Context context) {
        super(context);
    }

    public GainSquareAdapter(Context context, List<GainSquareInfo> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull GainSquareHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public GainSquareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GainSquareView gainSquareView = new GainSquareView(parent.getContext());
        // A view built in code gets no layout params from a parent. Full width and content height
        // are set here so it spans the row, the way a layout inflated against the parent would.
        gainSquareView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new GainSquareHolder(gainSquareView);
    }

    class GainSquareHolder extends RecyclerView.ViewHolder{

        GainSquareView gainSquareView;

        public GainSquareHolder(GainSquareView itemView) {
            super(itemView);
            gainSquareView = itemView;
        }

        /**
         * Runs for every bind, including holders recycled from other positions.
         */
        void bind(GainSquareInfo gainSquareInfo){
            gainSquareView.bindInfo(gainSquareInfo);
        }
    }
}
