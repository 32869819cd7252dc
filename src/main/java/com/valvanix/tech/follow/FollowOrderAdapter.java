/*
 * Adapts a list of FollowOrderInfo items to a RecyclerView, building one FollowOrderPageView per
 * row that spans the parent's width and wraps its height. The action listener and the user-info
 * flag are copied into a view only when onCreateViewHolder creates it. setActionListener and
 * setShowUserInfo therefore have to be called before rows are first laid out to reach every row.
 * Binding hands the item at the bound position to the view holder, which passes it to the page
 * view's bindOrder.
 */
package com.valvanix.tech.follow;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.views.FollowOrderPageView;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;

import java.util.List;

public class FollowOrderAdapter
        extends BaseRecyclerAdapter<FollowOrderInfo, FollowOrderAdapter.FollowOrderViewHolder>{

    /**
     * Given to each page view as it is created; stays null until setActionListener is called.
     */
    private FollowOrderPageView.OnActionListener actionListener;

    /**
     * Defaults to showing user info and is read only in onCreateViewHolder, so a change reaches
     * only views created after it.
     */
    private boolean showUserInfo = true;

    public FollowOrderAdapter(Context context, List<? extends FollowOrderInfo> orderInfos) {
        super(context, orderInfos);
    }

    @Override
    @NonNull
    public FollowOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FollowOrderPageView view = new FollowOrderPageView(parent.getContext());
        // RecyclerView.LayoutParams matches the parameter type the RecyclerView expects for its
        // children; no margins are applied here.
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(params);
        view.setShowUserInfo(showUserInfo);
        view.setOnActionListener(actionListener);
        return new FollowOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowOrderViewHolder holder, int position) {
        FollowOrderInfo info = getItem(position);
        holder.bind(info);
    }

    public void setActionListener(FollowOrderPageView.OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setShowUserInfo(boolean showUserInfo) {
        this.showUserInfo = showUserInfo;
    }

    /**
     * Keeps the row typed as FollowOrderPageView so bind can call bindOrder without a cast.
     */
    class FollowOrderViewHolder extends RecyclerView.ViewHolder{

        private FollowOrderPageView view;

        public FollowOrderViewHolder(FollowOrderPageView view) {
            super(view);
            this.view = view;
        }

        void bind(FollowOrderInfo order){
            view.bindOrder(order);
        }
    }
}
