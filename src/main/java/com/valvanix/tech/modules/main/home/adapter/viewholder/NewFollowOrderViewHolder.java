/*
 * Builds a home row that lists follow orders in a nested vertical list with dividers and links to
 * the full follow-order screen. The constructor creates the inner FollowOrderPageAdapter once and
 * passes it the caller's action listener. bindOrders then puts new data into that adapter on each
 * bind.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.main.home.adapter.FollowOrderPageAdapter;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.modules.trade.follow.activity.FollowOrderActivity;
import com.valvanix.tech.views.FollowOrderPageView;
import com.landavo.base.widgets.recycler.decoration.DividerDecoration;

import java.util.List;

public class NewFollowOrderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private FollowOrderPageAdapter adapter;

    public NewFollowOrderViewHolder(View itemView, FollowOrderPageView.OnActionListener actionListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.addItemDecoration(new DividerDecoration.Builder(itemView.getContext())
            .colorRes(R.color.divider_color)
            .sizeRes(R.dimen.divider_height)
            .build());
        adapter = new FollowOrderPageAdapter(itemView.getContext());
        adapter.setActionListener(actionListener);
        recyclerView.setAdapter(adapter);
    }

    public void bindOrders(List<FollowOrderInfo> orders) {
        // show at most 100 orders
        if (null != orders && orders.size() > 100) {
            orders = orders.subList(0, 100);
        }
        adapter.setData(orders);
        // Redraws the whole inner list, because the adapter gets no finer change notice.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.look_more_ll)
    public void onViewClicked(View view) {
        // Only look_more_ll is bound to this handler, so the switch needs just one case.
        switch (view.getId()) {
            case R.id.look_more_ll:
                FollowOrderActivity.start();
                break;
        }
    }
}
