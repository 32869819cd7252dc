/*
 * Adapts FollowOrderInfo items to a RecyclerView as FollowOrderPageView rows that span the
 * parent's width and wrap their height. Each row sits inside 12dp side margins with a 10dp top
 * margin. The action listener is handed to a view only when it is created, so setActionListener
 * should be called before the first layout. Binding passes the item at the bound position to the
 * view holder, which forwards it to bindOrder.
 */
package com.valvanix.tech.follow;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.views.FollowOrderPageView;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;

import java.util.List;

public class FollowOrderListAdapter
        extends BaseRecyclerAdapter<FollowOrderInfo, FollowOrderListAdapter.FollowOrderListViewHolder>{

    private FollowOrderPageView.OnActionListener actionListener;

    private boolean showUserInfo = true;

    public FollowOrderListAdapter(Context context, List<? extends FollowOrderInfo> orderInfos) {
        super(context, orderInfos);
    }

    @Override
    @NonNull
    public FollowOrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FollowOrderPageView view = new FollowOrderPageView(parent.getContext());
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // dpToPx scales by screen density, so at 3x density the 12dp side margin is 36px; the
        // bottom margin is 0, leaving only the 10dp top gap between rows.
        params.setMargins(DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(10.0F),
                DensityUtils.dpToPx(12.0F), 0);
        view.setLayoutParams(params);
        // A view that already exists keeps the listener it received here, even if
        // setActionListener is called later.
        view.setOnActionListener(actionListener);
        return new FollowOrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowOrderListViewHolder holder, int position) {
        FollowOrderInfo info = getItem(position);
        holder.bind(info);
    }

    public void setActionListener(FollowOrderPageView.OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Keeps the row typed as FollowOrderPageView so bind can call bindOrder directly.
     */
    class FollowOrderListViewHolder extends RecyclerView.ViewHolder{

        private FollowOrderPageView view;

        public FollowOrderListViewHolder(FollowOrderPageView view) {
            super(view);
            this.view = view;
        }

        void bind(FollowOrderInfo order){
            view.bindOrder(order);
        }
    }
}
