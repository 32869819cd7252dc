/*
 * Shows FollowOrderInfo entries as HomeFollowOrderView rows built in code. The width and listener
 * set on the adapter are both read when a row is created. A non-null width gives rows of that
 * fixed pixel width, and null gives rows as wide as the list. Neither setter changes rows that
 * already exist. Binding hands the item at a position through the holder to the view's bindOrder.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.views.FollowOrderView;
import com.valvanix.tech.views.HomeFollowOrderView;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;

/**
 * 首页跟单列表
 */
public class HomeFollowOrderAdapter extends BaseRecyclerAdapter<FollowOrderInfo, HomeFollowOrderAdapter.HomeFollowOrderViewHolder> {

    /**
     * 条目宽度
     */
    private Integer width;

    /**
     * 事件监听
     **/
    private FollowOrderView.FollowClickListener actionListener;

    /**
     * 构造方法
     **/
    public HomeFollowOrderAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public HomeFollowOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built from the parent's context, since this adapter keeps no context of its own.
        HomeFollowOrderView view = new HomeFollowOrderView(parent.getContext());

        // Layout params are in pixels, so setWidth(300) gives rows 300 px wide, while a null width
        // gives MATCH_PARENT. The height always wraps the content.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(width != null ? width : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        // Copied into the view now. It is null if setActionListener was not called before this row
        // was created.
        view.setOnActionListener(actionListener);

        return new HomeFollowOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeFollowOrderViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * 设置条目宽度
     */
    public void setWidth(Integer width) {
        // Read only in onCreateViewHolder, so this must be called before rows are created for it
        // to apply to all of them.
        this.width = width;
    }

    /**
     * 设置监听
     */
    public void setActionListener(FollowOrderView.FollowClickListener actionListener) {
        // Like setWidth, this reaches only rows created after the call.
        this.actionListener = actionListener;
    }

    class HomeFollowOrderViewHolder extends RecyclerView.ViewHolder {
        HomeFollowOrderView view;

        public HomeFollowOrderViewHolder(HomeFollowOrderView itemView) {
            super(itemView);
            view = itemView;
        }

        void bind(FollowOrderInfo item) {
            view.bindOrder(item);
        }
    }
}
