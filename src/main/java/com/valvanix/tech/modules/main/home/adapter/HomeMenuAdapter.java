/*
 * Fills the home menu: each HomeMenuInfo row gets an icon with a circle placeholder, its name, and
 * sometimes a small flag label. The flag is checked only while AppConfigManager reports trade
 * display on. In that case it depends on the name matching one of three literal strings, and each
 * one tests its own condition against AdvertStatistics or the current user. As in the banner
 * adapter, an optional width from setItemWidth is fixed onto rows when their holders are created.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.HomeMenuInfo;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.TimeUtils;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

public class HomeMenuAdapter extends BaseRecyclerAdapter<HomeMenuInfo, HomeMenuAdapter.MenuViewHolder> {

    /**
     * Pixel width for rows created from now on; null leaves the layout's own width.
     */
    private Integer itemWidth;

    public HomeMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        HomeMenuInfo info = getItem(position);
        holder.bind(info);
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_home_menu, parent, false);
        return new MenuViewHolder(view, getOnItemClickListener());
    }

    public void setItemWidth(Integer width) {
        itemWidth = width;
    }

    class MenuViewHolder extends ClickViewHolder {

        ImageView iconView;
        TextView nameView;
        TextView flagView;

        public MenuViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            iconView = itemView.findViewById(R.id.icon_iv);
            nameView = itemView.findViewById(R.id.name_tv);
            flagView = itemView.findViewById(R.id.flag_tv);
            if (itemWidth != null) {
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
            }
        }

        void bind(HomeMenuInfo info) {
            // Holders are recycled, so the flag is hidden at the start of every bind; only a
            // matching case below shows it again, otherwise the label of an earlier item would
            // stay visible.
            flagView.setVisibility(View.GONE);
            ImageLoader.with(iconView.getContext())
                    .load(info.getIcon())
                    .placeholder(R.drawable.circle_placeholder)
                    .into(iconView);
            String name = info.getName();
            nameView.setText(name);
            // Names are compared exactly against the literal strings, so any other name, or a
            // renamed entry, falls through with the flag hidden.
            if (AppConfigManager.getInstance().isShowTrade() && !TextUtils.isEmpty(name)) {
                switch (name) {
                    case "任务中心":
                        // Shows "赚积分" unless the stored click_task_center timestamp falls on the
                        // current day according to TimeUtils.isSameDay.
                        if (!TimeUtils.isSameDay(System.currentTimeMillis(), AdvertStatistics.getLong("click_task_center"))) {
                            flagView.setVisibility(View.VISIBLE);
                            flagView.setText("赚积分");
                        }
                        break;
                    case "支付中心":
                        boolean loginFlag = UserManager.getInstance().isLoggedIn();
                        User user = UserManager.getInstance().getUser();
                        // The flag shows when the user is logged out, when no User object is held,
                        // or when isFirstPay() is false; it stays hidden only for a logged-in user
                        // whose isFirstPay() returns true.
                        if (!loginFlag || user == null || !user.isFirstPay()) {
                            flagView.setVisibility(View.VISIBLE);
                            flagView.setText("送90元");
                        }
                        break;
                    case "新手指南":
                        // Shows until the click_new_school boolean in AdvertStatistics turns true.
                        if (!AdvertStatistics.getBoolean("click_new_school")) {
                            flagView.setVisibility(View.VISIBLE);
                            flagView.setText("小白必读");
                        }
                        break;
                }
            }
        }
    }


}
