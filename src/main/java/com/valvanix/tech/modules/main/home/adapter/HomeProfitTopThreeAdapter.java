/*
 * Lists DayProfitListInfo entries as ranking cards with an avatar, a nickname, the profit amount
 * and a rank icon for the first three positions. Each holder binds its views through ButterKnife
 * and receives its adapter position in bind, which picks the icon. An optional width from
 * setItemWidth fixes each card's width and adds a 10dp right margin.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.DayProfitListInfo;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;

public class HomeProfitTopThreeAdapter extends BaseRecyclerAdapter<DayProfitListInfo, HomeProfitTopThreeAdapter.ViewHolder> {

    /**
     * Read only when a holder is constructed, so setItemWidth must run before rows are created for
     * the width to apply to all of them. Null keeps the layout's own params.
     */
    private Integer itemWidth;

    public HomeProfitTopThreeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.layout_home_profit_top_three_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.profit_amount_tv)
        TextView profitAmountTv;
        @BindView(R.id.profit_ranking_iv)
        ImageView profitRankingIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (itemWidth != null) {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the right margin is set, leaving a 10dp gap after each card, converted to
                // pixels for the current density.
                params.setMargins(0, 0, DensityUtils.dp2px(10.0F), 0);
                itemView.setLayoutParams(params);
            }
        }

        public void bind(DayProfitListInfo info, int position) {
            // The default user image shows until the avatar has loaded.
            ImageLoader.with(itemView.getContext())
                    .load(info.getProfilePhoto())
                    .placeholder(R.drawable.default_user)
                    .into(avatarIv);

            nameTv.setText(info.getNickname());
            profitAmountTv.setText(String.valueOf(info.getProfitAmount()));

            // Visibility is reset first because holders are recycled: a row that hid the icon at
            // position 3 or later may be reused at positions 0 to 2. Positions 0, 1 and 2 get the
            // first, second and third icons; every later position hides the icon.
            profitRankingIv.setVisibility(View.VISIBLE);
            if(position == 0){
                profitRankingIv.setImageResource(R.drawable.icon_profit_no1);
            } else if(position == 1){
                profitRankingIv.setImageResource(R.drawable.icon_profit_no2);
            } else if(position == 2){
                profitRankingIv.setImageResource(R.drawable.icon_profit_no3);
            } else{
                profitRankingIv.setVisibility(View.GONE);
            }
        }
    }

    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }
}
