/*
 * Shows a horizontal strip of banners and opens a banner's link when it is tapped. The
 * RecyclerView passed in is itself the row view. The constructor sets its margins, a horizontal
 * layout manager and a BannerAdapter whose item width is fixed once. bind later puts each new list
 * into that same adapter.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.beans.BannerInfo;
import com.valvanix.tech.modules.main.home.adapter.BannerAdapter;
import com.valvanix.tech.route.Navigator;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;

import java.util.List;

public class BannerViewHolder2 extends RecyclerView.ViewHolder {

    private RecyclerView recyclerView;
    private BannerAdapter adapter;


    public BannerViewHolder2(@NonNull RecyclerView itemView) {
        super(itemView);
        this.recyclerView = itemView;

        ViewGroup.MarginLayoutParams params  = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // The margins are 16dp on the left and 18dp on top, with none on the right or bottom, so
        // the strip runs to the right edge of the screen.
        params.setMargins(DensityUtils.dp2px(16), DensityUtils.dp2px(18), DensityUtils.dp2px(0), 0);
        recyclerView.setLayoutParams(params);


        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));

        adapter = new BannerAdapter(itemView.getContext());
        // The width is the screen width minus 65dp, halved with integer division. On a 1080px
        // screen where 65dp is 195px, that gives (1080 - 195) / 2 = 442px.
        adapter.setItemWidth((ScreenMetrics.screenWidth - DensityUtils.dp2px(65))/2);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> onBannerClick(view, position));
    }

    private void onBannerClick(View view, int position) {
        // The banner is looked up by adapter position, so the link comes from whatever list bind
        // supplied last.
        Navigator.navigateToPath(adapter.getItem(position).getLinkUrl());
    }

    public void bind(List<BannerInfo> bannerInfos) {
        // A null list is ignored, and the banners already shown stay.
        if (bannerInfos == null) {
            return;
        }

        adapter.setData(bannerInfos);
        adapter.notifyDataSetChanged();
    }
}
