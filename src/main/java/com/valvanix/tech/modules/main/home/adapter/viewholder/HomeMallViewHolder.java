/*
 * Lays out shop items in a two-column grid and opens an item's detail page in the in-app browser
 * when it is tapped. bind stores the list in mallItems as well as giving it to the adapter. The
 * click handler reads the SKU id from that stored list, so clicks depend on bind having run with
 * the same list the adapter shows.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.HomeMallInfo;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.main.home.adapter.HomeMallAdapter;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;

import java.util.List;

public class HomeMallViewHolder extends RecyclerView.ViewHolder {

    List<HomeMallInfo> mallItems;
    HomeMallAdapter adapter;

    public HomeMallViewHolder(@NonNull RecyclerView itemView) {
        super(itemView);

        ViewGroup.MarginLayoutParams params  = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.dp2px(10), DensityUtils.dp2px(10), DensityUtils.dp2px(10), 0);
        itemView.setLayoutParams(params);

        itemView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));

        adapter = new HomeMallAdapter(itemView.getContext());
        // Two columns share the screen after three 10dp gaps are taken off. At 1080px and density
        // 3 that is (1080 - 90) / 2 = 495px per item.
        int itemWidth = (ScreenMetrics.screenWidth-DensityUtils.dp2px(10) * 3) / 2;
        adapter.setItemWidth(itemWidth);
        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
        itemView.setAdapter(adapter);
        
    }

    private void onItemClick(View view, int position) {
        // Puts the tapped item's SKU id into the detail page URL template before opening it.
        BrowserActivity.openBrowser(String.format(ServerConfig.WebPaths.skuInfoPage, mallItems.get(position).getSkuId()), null, true);
    }


    public void bind(List<HomeMallInfo> mallItems) {
        this.mallItems = mallItems;
        adapter.setData(mallItems);
        adapter.notifyDataSetChanged();

    }
}
