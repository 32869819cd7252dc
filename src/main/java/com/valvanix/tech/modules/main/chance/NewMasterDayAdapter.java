/*
 * Shows a ranked list of daily-profit entries in a RecyclerView. onBindViewHolder turns the
 * zero-based adapter position into a one-based rank and passes it, with the entry, to
 * ViewHolder.bind. bind styles the row by rank and fills in the avatar, nickname, points and
 * profit. Ranks 1 to 3 each get their own background shape and white text. Every other rank gets
 * the row's original background and the color_333 text colour. Only rank 1 gets a gold-bordered
 * avatar. Row clicks go to the adapter's item click listener, which is passed into each holder.
 */
package com.valvanix.tech.modules.main.chance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.landavo.base.utils.glide.BorderTransformation;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class NewMasterDayAdapter extends BaseRecyclerAdapter<DayProfitListInfo, NewMasterDayAdapter.ViewHolder> {

    public NewMasterDayAdapter(Context context, List<? extends DayProfitListInfo> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Adding 1 makes the first item rank 1, which is the value both the switch in bind and the
        // rank label expect.
        holder.bind(getItem(position), position + 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_master_new_day_list, parent, false), getItemClickListener());
    }

    class ViewHolder extends ClickViewHolder {
        @Nullable
        @BindView(R.id.rank_tv)
        TextView rankTv;
        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.nickname_tv)
        TextView nicknameTv;
        @BindView(R.id.point_tv)
        TextView pointTv;
        @BindView(R.id.profit_tv)
        TextView profitTv;
        /**
         * The background the inflated row had before any styling, kept so that recycled rows
         * leaving the top three can be restored to it.
         */
        private final Drawable defaultBackground;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
            defaultBackground = itemView.getBackground();
        }

        void bind(DayProfitListInfo info, int position) {
            // Every branch sets the background and all four text colours because holders are
            // recycled. Without the default branch, a holder that showed rank 2 and is reused for
            // rank 7 would keep the rank 2 shape and white text.
            switch (position) {
                case 1:
                    itemView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_day_progit_one));
                    rankTv.setTextColor(Color.WHITE);
                    nicknameTv.setTextColor(Color.WHITE);
                    pointTv.setTextColor(Color.WHITE);
                    profitTv.setTextColor(Color.WHITE);
                    break;
                case 2:
                    itemView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_day_progit_two));
                    rankTv.setTextColor(Color.WHITE);
                    nicknameTv.setTextColor(Color.WHITE);
                    pointTv.setTextColor(Color.WHITE);
                    profitTv.setTextColor(Color.WHITE);
                    break;
                case 3:
                    itemView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_day_progit_three));
                    rankTv.setTextColor(Color.WHITE);
                    nicknameTv.setTextColor(Color.WHITE);
                    pointTv.setTextColor(Color.WHITE);
                    profitTv.setTextColor(Color.WHITE);
                    break;
                default:
                    itemView.setBackground(defaultBackground);
                    rankTv.setTextColor(ContextCompat
                            .getColor(itemView.getContext(), R.color.color_333));
                    nicknameTv.setTextColor(ContextCompat
                            .getColor(itemView.getContext(), R.color.color_333));
                    pointTv.setTextColor(ContextCompat
                            .getColor(itemView.getContext(), R.color.color_333));
                    profitTv.setTextColor(ContextCompat
                            .getColor(itemView.getContext(), R.color.color_333));
                    break;
            }
            rankTv.setText(String.valueOf(position));
            // Rank 1 gets a 4.0F gold BorderTransformation and every other rank gets a CircleCrop,
            // with circle_placeholder shown while the image loads.
            ImageLoader.with(itemView)
                    .load(info.getProfilePhoto())
                    .placeholder(R.drawable.circle_placeholder)
                    .transform(position == 1 ? new BorderTransformation(4.0F,
                            ContextCompat.getColor(itemView.getContext(),
                                    R.color.color_gold)) : new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into(avatarIv);
            pointTv.setText("+" + info.getPoint());
            nicknameTv.setText(info.getNickname());
            // stripTrailingZeros followed by toPlainString drops zero decimals without scientific
            // notation. For example, 12.500 becomes "12.5", and 100.00 becomes "100" rather than
            // "1E+2".
            profitTv.setText("￥" + info.getProfitAmount().stripTrailingZeros().toPlainString());
        }
    }
}
