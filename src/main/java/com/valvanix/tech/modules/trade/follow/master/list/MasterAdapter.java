/*
 * Shows a ranked list of MasterInfo entries, one row per entry, in the list's own order.
 * onCreateViewHolder inflates the row layout and gives each holder the adapter's item-click
 * listener. onBindViewHolder passes the item and its 1-based rank to bindData. bindData shows a
 * medal image for ranks 1 to 3 and a plain number for the rest, loads the avatar, and fills in
 * level, nickname and weekly gain rate.
 */
package com.valvanix.tech.modules.trade.follow.master.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.trade.beans.MasterInfo;
import com.landavo.base.utils.glide.CircleBorderTransformation;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.math.RoundingMode;
import java.util.List;

public class MasterAdapter extends BaseRecyclerAdapter<MasterInfo, MasterAdapter.ViewHolder> {

    public MasterAdapter(Context context, List<? extends MasterInfo> mDatas) {
        super(context, mDatas);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Ranks are 1-based, so adapter position 0 becomes rank 1 and the first row gets the first
        // medal.
        holder.bindData(getItem(position), position + 1);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_master_list, parent, false);
        // Each new holder receives the adapter's current item-click listener.
        return new ViewHolder(view, getItemClickListener());
    }

    class ViewHolder extends ClickViewHolder {

        @BindView(R.id.rank_tv)
        @Nullable
        TextView rankTv;
        @BindView(R.id.rank_iv)
        ImageView rankIv;
        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.nickname_tv)
        TextView nicknameTv;
        @BindView(R.id.level_tv)
        TextView levelTv;
        @BindView(R.id.profit_rate_tv)
        TextView profitRateTv;

        public ViewHolder(View v, ItemClickListener listener) {
            super(v, listener);
            // Views are looked up once per holder, and later bindData calls only update the views
            // already found.
            ButterKnife.bind(this, v);
        }

        void bindData(MasterInfo info, int position) {
            // The top three ranks show a medal icon instead of the number
            switch (position) {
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
                // Ranks from 4 up hide the medal and show the number text. Every branch sets both
                // views because a recycled row may still carry the other state.
                default:
                    rankIv.setVisibility(View.INVISIBLE);
                    rankTv.setVisibility(View.VISIBLE);
            }
            if (rankTv != null) {
                // Every rank except 1 writes its number, so rank 7 shows "7", while for ranks 2
                // and 3 the text stays invisible behind the medal.
                if (position != 1) {
                    rankTv.setText(String.valueOf(position));
                }
            }
            // The first-ranked avatar gets a gold border
            ImageLoader.with(itemView)
                    .load(info.getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(position == 1 ? new CircleBorderTransformation(4.0F, ContextCompat.getColor(itemView.getContext(), R.color.color_gold)) : new CircleCrop())
                    .into(avatarIv);
            // The level is formatted through the R.string.user_info_level_value resource, which
            // supplies the text around the number.
            levelTv.setText(itemView.getResources().getString(R.string.user_info_level_value, info.getLevel()));
            nicknameTv.setText(info.getNickname());
            // The weekly gain rate is rounded away from zero to a whole number before formatting,
            // so 12.1 becomes 13 and -12.1 becomes -13.
            profitRateTv.setText(itemView.getResources().getString(R.string.value_percentage, info.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()));
        }
    }
}
