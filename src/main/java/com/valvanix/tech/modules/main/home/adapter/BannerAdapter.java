/*
 * Binds a list of BannerInfo items into RecyclerView rows that each show the item's main photo.
 * onCreateViewHolder inflates item_new_banner and gives every holder the base adapter's click
 * listener. onBindViewHolder looks up the item by position, and the holder loads its image with a
 * placeholder, a center crop and rounded corners. An optional fixed width, set through
 * setItemWidth, is applied to each row when its holder is created.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valvanix.tech.R;
import com.valvanix.tech.beans.BannerInfo;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

public class BannerAdapter extends BaseRecyclerAdapter<BannerInfo, BannerAdapter.BannerItemViewHolder> {

    /**
     * Row width in pixels, passed unchanged to RecyclerView.LayoutParams; null keeps the width
     * from the inflated layout.
     */
    private Integer itemWidth;

    public BannerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerItemViewHolder holder, int position) {
        BannerInfo info = getItem(position);
        holder.bind(info);
    }

    @NonNull
    @Override
    public BannerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_new_banner, parent, false);
        return new BannerItemViewHolder(view, getOnItemClickListener());
    }

    /**
     * The width is read only in the holder constructor, so it reaches rows created after this
     * call; holders that already exist keep their layout params.
     */
    public void setItemWidth(Integer width) {
        itemWidth = width;
    }

    class BannerItemViewHolder extends ClickViewHolder {

        ImageView imageView;

        public BannerItemViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            imageView = itemView.findViewById(R.id.image_iv);
            // The new params set the width to itemWidth and the height to WRAP_CONTENT, and they
            // replace whatever params the inflated layout had, margins included.
            if (itemWidth != null) {
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
            }
        }

        void bind(BannerInfo info) {
            // Inside the MultiTransformation, CenterCrop runs before RoundedCorners, so the
            // corners are rounded on the cropped image; the radius is the
            // content_vertical_margin_big dimension in pixels.
            ImageLoader.with(imageView.getContext())
                    .load(info.getMainPhoto())
                    .placeholder(R.drawable.corner_placeholder)
                    .transform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(imageView.getContext().getResources().getDimensionPixelSize(R.dimen.content_vertical_margin_big))))
                    .into(imageView);
        }
    }
}
