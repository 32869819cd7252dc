/*
 * Binds TopicInfo items into hot-topic cells, one layout per item. Each cell shows the topic
 * image, centre-cropped with rounded corners and a placeholder, and the topic title. An optional
 * width set through setItemWidth is applied when a ViewHolder is built. It must therefore be set
 * before holders are created, because holders that already exist keep their old layout params.
 * Clicks go to the listener held by the base adapter.
 */
package com.landavo.social.modules.topic.hot;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;
import com.landavo.social.R;
import com.landavo.social.R2;
import com.landavo.social.beans.TopicInfo;

/**
 * 热门话题适配器
 */
public class HotTopicAdapter extends BaseRecyclerAdapter<TopicInfo, HotTopicAdapter.ViewHolder> {
    /**
     * In pixels. null means the width from the item layout is kept, which is why this is a boxed
     * Integer rather than an int.
     */
    private Integer itemWidth;

    public HotTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false resolves the XML layout params
        // without attaching the view. RecyclerView attaches the view itself.
        return new ViewHolder(getInflater().inflate(R.layout.item_forum_hot_topic, parent, false), getItemClickListener());
    }

    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }

    class ViewHolder extends ClickViewHolder {
        @BindView(R2.id.iv_img)
        ImageView imgIv;
        @BindView(R2.id.tv_title)
        TextView titleTv;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
            // The inner class reads the adapter's current itemWidth, so a later setItemWidth call
            // only affects holders created after it.
            if (itemWidth != null) {
                // Replaces the XML params completely. With itemWidth 300, for example, the cell
                // becomes 300 px wide and wraps its height.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
            }
        }

        void bind(TopicInfo topicInfo) {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
            // bitmap. The radius is read in pixels from a dimension resource on each bind.
            ImageLoader.with(itemView)
                    .load(topicInfo.getImg())
                    .placeholder(R.drawable.corner_placeholder)
                    .transform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(imgIv.getContext().getResources().getDimensionPixelSize(R.dimen.normal_corner_radius))))
                    .into(imgIv);
            titleTv.setText(topicInfo.getTitle());
        }
    }
}
