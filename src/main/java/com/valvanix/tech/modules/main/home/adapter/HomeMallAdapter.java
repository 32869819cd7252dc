/*
 * Shows HomeMallInfo items as clickable RecyclerView rows with a product image, shop name, price
 * and weight unit. Each holder binds its views through ButterKnife, and taps go through
 * ClickViewHolder to the base adapter's item click listener. An optional fixed width, set through
 * setItemWidth, replaces the layout's own params with that width and a 10dp top margin.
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
import com.valvanix.tech.beans.HomeMallInfo;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class HomeMallAdapter extends BaseRecyclerAdapter<HomeMallInfo, HomeMallAdapter.ViewHolder> {

    /**
     * Null means each row keeps the layout params from item_home_mall. Holders read this only when
     * they are constructed, so a change affects rows created afterwards, not rows already on
     * screen or waiting for reuse.
     */
    private Integer itemWidth;

    public HomeMallAdapter(Context context) {
        super(context);
    }

    public HomeMallAdapter(Context context, List<? extends HomeMallInfo> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_home_mall, parent, false);
        return new ViewHolder(view, getItemClickListener());
    }

    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }

    public class ViewHolder extends ClickViewHolder {

        @BindView(R.id.iv_mall_sku_picture)
        ImageView ivMallSkuPicture;
        @BindView(R.id.tv_mall_sku_name)
        TextView tvMallSkuName;
        @BindView(R.id.tv_mall_sku_monkey)
        TextView tvMallSkuMonkey;
        @BindView(R.id.tv_mall_sku_weight)
        TextView tvMallSkuWeight;

        public ViewHolder(View itemView, ItemClickListener clickListener) {
            super(itemView, clickListener);
            ButterKnife.bind(this, itemView);
            if (itemWidth != null) {
                // Only the width is fixed and the height stays WRAP_CONTENT; the 10dp top margin
                // is converted to pixels for the current screen density.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DensityUtils.dp2px(10.0F), 0, 0);
                itemView.setLayoutParams(params);
            }
        }

        public void bind(HomeMallInfo info) {
            ImageLoader.with(itemView)
                    .load(info.getIconUrl())
                    .into(ivMallSkuPicture);

            tvMallSkuName.setText(info.getShopName());

            // The price is written in plain notation followed by the 元 unit, with trailing zeros
            // kept: 12.50 becomes 12.50元.
            tvMallSkuMonkey.setText(info.getShopPrice().toPlainString() +"元");

            tvMallSkuWeight.setText(info.getWeightUnit());
        }
    }

}
