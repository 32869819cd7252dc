/*
 * Shows coupons in a horizontal list that snaps to the start edge with 8 dp gaps, and switches to
 * the home_page text view when there are no coupons. setCoupons toggles between the two views and
 * refreshes the HomeCouponAdapter. Coupon clicks go straight to the listener passed to the
 * constructor.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.main.home.adapter.HomeCouponAdapter;
import com.valvanix.tech.modules.trade.beans.CouponInfo;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.recycler.decoration.SpaceDividerDecoration;

import java.util.List;

public class CouponViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.home_page)
    TextView homePage;
    private HomeCouponAdapter adapter;

    public CouponViewHolder(@NonNull View itemView, HomeCouponAdapter.OnCouponClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        LinearLayoutManager mLinearLm = new LinearLayoutManager(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLinearLm);
        //设置最左先对齐
        new GravitySnapHelper(Gravity.START).attachToRecyclerView(recyclerView);
        // Colour 0 is fully transparent, so the decoration adds only spacing between coupons.
        recyclerView.addItemDecoration(new SpaceDividerDecoration.Builder(itemView.getContext())
                .size(DensityUtils.dp2px(8.0F))
                .color(0)
                .build());
        adapter = new HomeCouponAdapter(itemView.getContext());
        adapter.setOnCouponClickListener(listener);
        recyclerView.setAdapter(adapter);
    }

    public void setCoupons(List<CouponInfo> list) {
        // The null test runs first, so size() is never called on null; an empty list is handled
        // the same way as null.
        if (list != null && list.size() > 0) {
            adapter.setData(list);
            recyclerView.setVisibility(View.VISIBLE);
            homePage.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            // For null or empty input the adapter keeps its previous data, which is hidden along
            // with the list.
            recyclerView.setVisibility(View.GONE);
            homePage.setVisibility(View.VISIBLE);
        }
    }
}
