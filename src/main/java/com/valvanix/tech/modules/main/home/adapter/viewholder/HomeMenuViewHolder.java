/*
 * Shows the home menu as a horizontal row of entries with a scroll indicator drawn beneath, and
 * navigates to an entry's URL when it is tapped. The constructor sets the margins, the indicator
 * decoration and the item width; the width depends on an app-config flag read once, here. bind
 * later supplies the entries. Each click also stores local markers for two particular entries. It
 * then reports the click, with the entry name and the login state, to three separate statistics
 * helpers.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.statistics.StatTimesHelper;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.HomeMenuInfo;
import com.valvanix.tech.modules.main.home.adapter.HomeMenuAdapter;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.SessionHolder;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.widgets.recycler.decoration.ScrollIndicatorDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeMenuViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView recyclerView;
    private HomeMenuAdapter adapter;

    public HomeMenuViewHolder(@NonNull RecyclerView itemView) {
        super(itemView);
        this.recyclerView = itemView;

        ViewGroup.MarginLayoutParams params  = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.dp2px(8), DensityUtils.dp2px(8), DensityUtils.dp2px(8), 0);
        itemView.setLayoutParams(params);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        // The indicator is a 40dp track with a 16dp thumb, 2dp high, set up for a span count of 5.
        recyclerView.addItemDecoration(ScrollIndicatorDecoration.builder()
                .setTrackColor(ContextCompat.getColor(itemView.getContext(), R.color.black_alpha_10))
                .setIndicatorColor(ContextCompat.getColor(itemView.getContext(), R.color.tab_text))
                .setTrackWidth(DensityUtils.dp2px(40))
                .setIndicatorWidth(DensityUtils.dp2px(16))
                .setHeight(DensityUtils.dp2px(2))
                .setSpanCount(5)
                .build());

        adapter = new HomeMenuAdapter(itemView.getContext());
        // With the trade flag on, five entries share the screen width; otherwise three do. At
        // 1080px that is 216px or 360px each. The choice is made only at construction, so a later
        // change of the flag does not resize an existing holder.
        if (AppConfigManager.getInstance().isShowTrade()) {
            adapter.setItemWidth(ScreenMetrics.screenWidth/5);
        }else {
            adapter.setItemWidth(ScreenMetrics.screenWidth/3);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> onMenuClick(view, position));
    }

    private void onMenuClick(View view, int position) {
        HomeMenuInfo menuInfo = adapter.getItem(position);
        Navigator.navigateToPath(menuInfo.getUrl());
        // Entries are matched by their exact display name. One name stores a boolean flag, and the
        // other stores the click time in epoch milliseconds.
        if ("新手指南".equals(menuInfo.getName())) {
            AdvertStatistics.putBoolean("click_new_school", true);
        }
        if ("任务中心".equals(menuInfo.getName())) {
            AdvertStatistics.putLong("click_task_center", System.currentTimeMillis());
        }
        Map<String, String> map = new HashMap<String, String>() {
        };
        map.put("name", menuInfo.getName());
        // hasLogin is the session's login state at the moment of the click, sent as the string
        // "true" or "false".
        map.put("hasLogin", String.valueOf(SessionHolder.getInstance().getSession().isLoggedIn()));
        UmengEventReporter.trackEventWithParams(itemView.getContext(), "index_menu_click", map);
        // The same click also goes to two more helpers: one gets the entry name as an event
        // parameter, and the other counts clicks per name.
        EventReporter.trackEventWithParam("菜单", "menu_name", menuInfo.getName());
        StatTimesHelper.recordMenuClick(menuInfo.getName());
    }

    public void bind(List<HomeMenuInfo> homeMenuInfos) {
        // A null list is ignored, and the entries already shown stay visible.
        if (homeMenuInfos == null) {
            return;
        }
        adapter.setData(homeMenuInfos);
        adapter.notifyDataSetChanged();

    }
}
