/*
 * Turns MasterInfo items into master cards for a RecyclerView. onCreateViewHolder inflates
 * item_master_card and passes the base adapter's item click listener to each holder, and
 * onBindViewHolder fetches the item at the position and lets the holder fill the views. The holder
 * shows a circular avatar, a formatted level, the nickname and the weekly gain rate as a
 * percentage string.
 */
package com.valvanix.tech.modules.trade.follow.index;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.trade.beans.MasterInfo;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.math.RoundingMode;

public class MasterCardAdapter extends BaseRecyclerAdapter<MasterInfo, MasterCardAdapter.ViewHolder> {

    public MasterCardAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MasterInfo masterInfo = getItem(position);
        holder.bind(masterInfo);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_master_card, parent, false);
        return new ViewHolder(view, getItemClickListener());
    }

    class ViewHolder extends ClickViewHolder {
        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.level_tv)
        TextView levelTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.profit_rate_tv)
        TextView profitRateTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            // The views are bound once per holder, so bind reuses them for every item recycled
            // into it.
            ButterKnife.bind(this, itemView);
        }

        void bind(MasterInfo masterInfo) {
            ImageLoader.with(itemView)
                    .load(masterInfo.getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .circleCrop()
                    .into(avatarIv);

            levelTv.setText(itemView.getResources().getString(
                    R.string.user_info_level_value,
                    masterInfo.getLevel()));
            nameTv.setText(masterInfo.getNickname());
            // The weekly gain rate is rounded to a whole number away from zero before formatting,
            // so 12.1 shows as 13 and -12.1 as -13; toPlainString keeps large values out of
            // exponent form.
            profitRateTv.setText(itemView.getResources().getString(
                    R.string.value_percentage,
                    masterInfo.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()));
        }
    }
}
