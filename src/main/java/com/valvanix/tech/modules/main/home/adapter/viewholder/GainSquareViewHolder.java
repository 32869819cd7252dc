/*
 * Renders the gain-square row on the home list: a nested vertical list of GainSquareInfo entries,
 * six profile avatars and a profit total summed from a DayProfitInfo. The constructor binds the
 * views and wires the inner RecyclerView to a GainSquareAdapter once. updateData then replaces the
 * adapter's data on each bind and, when day-profit data exists, fills the avatars and total
 * through bindAvatars. Clicks on the two links open other screens and record events.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.beans.DayProfitInfo;
import com.valvanix.tech.beans.DayProfitListInfo;
import com.valvanix.tech.beans.GainSquareInfo;
import com.valvanix.tech.modules.main.chance.NewMasterDayListActivity;
import com.valvanix.tech.modules.main.home.adapter.GainSquareAdapter;
import com.valvanix.tech.modules.square.GainSquareActivity;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.recyclerview.divider.LineDividerDecoration;

import java.math.BigDecimal;
import java.util.List;

public class GainSquareViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.avatar_one_iv)
    ImageView avatarOneIv;
    @BindView(R.id.avatar_two_iv)
    ImageView avatarTwoIv;
    @BindView(R.id.avatar_three_iv)
    ImageView avatarThreeIv;
    @BindView(R.id.avatar_four_iv)
    ImageView avatarFourIv;
    @BindView(R.id.avatar_five_iv)
    ImageView avatarFiveIv;
    @BindView(R.id.avatar_six_iv)
    ImageView avatarSixIv;
    @BindView(R.id.all_profit_monkey_tv)
    TextView allProfitMonkeyTv;
    /**
     * Created once per holder and kept for its lifetime, so a rebind only swaps the data instead
     * of building a new adapter.
     */
    private GainSquareAdapter adapter;

    public GainSquareViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // The divider is added here rather than in updateData because each addItemDecoration call
        // stacks another decoration. Adding it on bind would draw extra dividers on every rebind.
        recyclerView.addItemDecoration(
                new LineDividerDecoration.DividerBuilder(itemView.getContext())
                        .colorRes(R.color.divider_color)
                        .sizeRes(R.dimen.divider_height)
                        .build()
        );
        adapter = new GainSquareAdapter(itemView.getContext());
        recyclerView.setAdapter(adapter);
    }

    public void updateData(List<GainSquareInfo> gainSquareInfoList, DayProfitInfo dayProfitInfo) {
        // The list is replaced and fully redrawn on every call, even when dayProfitInfo is null.
        // Only the avatar and total views depend on dayProfitInfo.
        adapter.setData(gainSquareInfoList);
        adapter.notifyDataSetChanged();
        if (dayProfitInfo != null) {
            bindAvatars(dayProfitInfo);
        }
    }

    /**
     * Called only from updateData, and only with a non-null dayProfitInfo.
     */
    private void bindAvatars(DayProfitInfo dayProfitInfo) {
        List<DayProfitListInfo> profitList = dayProfitInfo.getProfitList();
        // Avatars and total are set only when the list holds at least six entries. A null list,
        // or one of fewer than six entries, leaves those views as they were.
        if (profitList != null && profitList.size() >= 6) {
            // Entries 0 through 5 fill the six avatar views in order. Each image is
            // circle-cropped, with a round placeholder shown until it loads.
            ImageLoader.with(this.itemView)
                    .load(profitList.get(0).getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(avatarOneIv);
            ImageLoader.with(this.itemView)
                    .load(profitList.get(1).getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(avatarTwoIv);
            ImageLoader.with(this.itemView)
                    .load(profitList.get(2).getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(avatarThreeIv);
            ImageLoader.with(this.itemView)
                    .load(profitList.get(3).getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(avatarFourIv);
            ImageLoader.with(this.itemView)
                    .load(profitList.get(4).getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(avatarFiveIv);
            ImageLoader.with(this.itemView)
                    .load(profitList.get(5).getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(avatarSixIv);
            // The total sums every entry in the list, not just the six shown. For amounts 10.00,
            // 5.50, 2.25, 0.00, 1.00 and 1.25 it becomes 20.00.
            BigDecimal allProfit = BigDecimal.ZERO;
            for (DayProfitListInfo i : profitList) {
                allProfit = allProfit.add(i.getProfitAmount());
            }
            // toPlainString prints the sum without exponent notation and keeps its scale, so 20.00
            // stays 20.00 before the currency suffix is appended.
            allProfitMonkeyTv.setText(allProfit.toPlainString() + "元");
        }
    }

    @OnClick({R.id.look_more_ll, R.id.detail_tv})
    public void onViewClicked(View view) {
        // look_more_ll opens the gain square screen and detail_tv opens the master day list. Each
        // records its own event key after navigating.
        switch (view.getId()) {
            case R.id.look_more_ll:
                GainSquareActivity.start();
                UmengEventReporter.trackEvent(view.getContext(), "index_head_coupon_click");
                break;
            case R.id.detail_tv:
                NewMasterDayListActivity.navigate();
                UmengEventReporter.trackEvent(view.getContext(), "index_head_message_click");
                break;
        }
    }
}
