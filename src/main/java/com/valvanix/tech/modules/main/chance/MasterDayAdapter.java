/*
 * Shows one page of the daily profit ranking as a RecyclerView list. Rows are inflated from
 * item_master_day_list and passed the base adapter's click listener. Each bind hands the row its
 * item and a 1-based rank. ViewHolder.bindInfo uses that rank to pick a medal icon or a number,
 * and a gold-bordered or round-cropped avatar. It also fills in the level, the nickname and the
 * profit amount.
 */
package com.valvanix.tech.modules.main.chance;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.DayProfitListInfo;
import com.landavo.base.utils.glide.BorderTransform;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

/**
 * 今日榜
 */

public class MasterDayAdapter extends BaseRecyclerAdapter<DayProfitListInfo, MasterDayAdapter.ViewHolder> {

    public MasterDayAdapter(Context context, List<? extends DayProfitListInfo> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The rank is the list position plus one, so the first row is rank 1 and gets the first
        // medal.
        holder.bindInfo(getItem(position), position + 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Attaching to the parent is false because the RecyclerView adds the row itself.
        return new ViewHolder(getInflater().inflate(R.layout.item_master_day_list, parent, false), getItemClickListener());
    }

    class ViewHolder extends ClickViewHolder {

        @BindView(R.id.rank_tv) @Nullable
        TextView rankTv;
        @BindView(R.id.rank_iv)
        ImageView rankIv;
        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.nickname_tv)
        TextView nicknameTv;
        @BindView(R.id.level_tv)
        TextView levelTv;
        @BindView(R.id.profit_tv)
        TextView profitTv;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets every view on each call, because recycled rows keep whatever state an earlier item
         * left in them.
         */
        void bindInfo(DayProfitListInfo dayProfitInfo, int rank) {
            // The current user's own entry is tinted grey. Every other row is reset to white, so a
            // recycled highlighted row does not carry its tint to another user.
            if(dayProfitInfo.isMyself()) {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F3F3F3));
            } else {
                itemView.setBackgroundColor(Color.WHITE);
            }
            // Ranks 1 to 3 hide the number and show a medal drawable. Both views are set in each
            // branch so a recycled row switches cleanly between the two forms.
            switch (rank){
                case 1:
                    rankTv.setVisibility(View.INVISIBLE);
                    rankIv.setVisibility(View.VISIBLE);
                    rankIv.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icon_profit_no1));
                    break;
                case 2:
                    rankTv.setVisibility(View.INVISIBLE);
                    rankIv.setVisibility(View.VISIBLE);
                    rankIv.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icon_profit_no2));
                    break;
                case 3:
                    rankTv.setVisibility(View.INVISIBLE);
                    rankIv.setVisibility(View.VISIBLE);
                    rankIv.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.icon_profit_no3));
                    break;
                // From rank 4 on, the medal is hidden and the numeric rank text is shown.
                default:
                    rankIv.setVisibility(View.INVISIBLE);
                    rankTv.setVisibility(View.VISIBLE);
                    break;
            }

            // The null check covers layouts without rank_tv. For rank 2 and below, the number is
            // written even when a medal is showing, and the text stays invisible.
            if(rankTv != null && rank != 1) {
                rankTv.setText(String.valueOf(rank));
            }

            // Rank 1 gets a 4.0 gold border transform, and every other rank gets a circular crop.
            // The placeholder shows until the photo loads.
            ImageLoader.with(itemView).load(dayProfitInfo.getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(rank == 1 ? new BorderTransform(4.0F, ContextCompat.getColor(itemView.getContext(), R.color.color_gold))
                            : new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(avatarIv);
            levelTv.setText(itemView.getResources().getString(R.string.user_info_level_value, dayProfitInfo.getLevel()));
            nicknameTv.setText(dayProfitInfo.getNickname());
            // stripTrailingZeros plus toPlainString drops needless decimals without scientific
            // notation. For example, 12.50 prints as ￥12.5, and 100.00 becomes 1E+2 internally but
            // prints as ￥100.
            profitTv.setText("￥" + dayProfitInfo.getProfitAmount().stripTrailingZeros().toPlainString());
        }
    }
}
