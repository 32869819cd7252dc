/*
 * Shows a list of FollowOrderInfo entries, with each row a FollowOrderPageView built in code
 * rather than inflated from a layout. Each row is sized to the full list width and to its content
 * height. The listener passed to setActionListener is handed to each view when the view is
 * created, so it has to be set before the first rows are laid out. Binding passes the item at a
 * position through the holder to the view's bindOrder.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.views.FollowOrderPageView;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;

/**
 * 跟单列表适配器
 */
public class FollowOrderPageAdapter extends BaseRecyclerAdapter<FollowOrderInfo, FollowOrderPageAdapter.FollowOrderPageViewHolder> {

    /**
     * 上下文
     **/
    private Context context;

    /**
     * 点击监听
     **/
    private FollowOrderPageView.OnActionListener actionListener;

    /**
     * 构造方法
     **/
    public FollowOrderPageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public FollowOrderPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built from the context given to the constructor, not from the parent's context.
        FollowOrderPageView view = new FollowOrderPageView(this.context);
        // The view is not inflated against the parent, so it gets RecyclerView layout params here:
        // it matches the list's width and wraps its content's height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The listener is read only now, so a later setActionListener call does not reach views
        // that already exist. It is null if nothing was set before this row was created.
        view.setOnActionListener(actionListener);

        return new FollowOrderPageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowOrderPageViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * 点击监听
     */
    public void setActionListener(FollowOrderPageView.OnActionListener actionListener) {
        // Affects only rows created after this call, because onCreateViewHolder copies the field
        // into each new view.
        this.actionListener = actionListener;
    }


    /**
     * Keeps the typed view so bind can call bindOrder without casting itemView.
     */
    public class FollowOrderPageViewHolder extends RecyclerView.ViewHolder {
        private FollowOrderPageView view;

        public FollowOrderPageViewHolder(FollowOrderPageView itemView) {
            super(itemView);
            view = itemView;
        }

        void bind(FollowOrderInfo info) {
            view.bindOrder(info);
        }
    }
}
