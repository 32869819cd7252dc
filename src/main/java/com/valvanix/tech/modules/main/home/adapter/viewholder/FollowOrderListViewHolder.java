/*
 * Builds a horizontally scrolling row of follow-order cards that snaps into place. The
 * RecyclerView passed in is used as the row view. The constructor fixes the layout, gaps, padding,
 * background and card width, and hands the caller's click listener to the HomeFollowOrderAdapter.
 * bind only replaces the adapter's list and redraws it.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.main.home.adapter.HomeFollowOrderAdapter;
import com.valvanix.tech.modules.trade.beans.FollowOrderInfo;
import com.valvanix.tech.views.FollowOrderView;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.widgets.recycler.decoration.SpaceDecoration;

import java.util.List;

public class FollowOrderListViewHolder extends RecyclerView.ViewHolder {

    private HomeFollowOrderAdapter adapter;

    public FollowOrderListViewHolder(@NonNull RecyclerView itemView, FollowOrderView.FollowClickListener actionListener) {
        super(itemView);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        itemView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));

        // After a fling, the snap helper settles one card at the centre of the row.
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(itemView);

        // Adds an 8dp gap between cards; colour 0 is fully transparent, so only the row background
        // shows through.
        itemView.addItemDecoration(new SpaceDecoration.Builder(itemView.getContext())
                .setSpace(DensityUtils.dp2px(8))
                .setColor(0)
                .build());
        itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.bg_color));
        itemView.setPadding(itemView.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin_large),
                DensityUtils.dp2px(8),
                itemView.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin_large),
                DensityUtils.dp2px(8));
        // Lets cards scroll through the side padding instead of being cut off at its edge, while
        // the first and last cards still rest inside the padding.
        itemView.setClipToPadding(false);

        adapter = new HomeFollowOrderAdapter(itemView.getContext());
        // The card width is the smaller of 260dp and two thirds of the screen. At 1080px and
        // density 3 that is min(780, 720) = 720px.
        adapter.setWidth(Math.min(DensityUtils.dp2px(260), (int)(ScreenMetrics.screenWidth/1.5f)));
        adapter.setActionListener(actionListener);
        itemView.setAdapter(adapter);


    }

    public void bind(List<FollowOrderInfo> followOrderInfos) {
        // The list is passed on as given, with no null or empty check.
        adapter.setData(followOrderInfos);
        adapter.notifyDataSetChanged();

    }
}
