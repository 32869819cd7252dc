/*
 * Binds NewsInfo items into item_news rows showing a title, a source, a formatted time and an
 * optional thumbnail. This adapter does not handle clicks itself. Each holder gets the listener
 * registered on the adapter when the holder is created, so setItemClickListener must be called
 * before any rows are built.
 */
package com.valvanix.tech.modules.information.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.information.news.beans.NewsInfo;
import com.landavo.base.common.time.TimeUtils;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class NewsAdapter extends BaseRecyclerAdapter<NewsInfo, NewsAdapter.NewsViewHolder> {

    public NewsAdapter(Context context, List<NewsInfo> listData) {
        super(context, listData);
    }

    public NewsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder(getInflater().inflate(R.layout.item_news, parent, false),
                getItemClickListener());
    }

    public static class NewsViewHolder extends ClickViewHolder {

        TextView titleTv;
        TextView timeTv;
        TextView sourceTv;
        ImageView imgIv;

        public NewsViewHolder(View view, ItemClickListener listener) {
            super(view, listener);
            titleTv = view.findViewById(R.id.title_tv);
            timeTv = view.findViewById(R.id.time_tv);
            sourceTv = view.findViewById(R.id.source_tv);
            imgIv = view.findViewById(R.id.img_iv);
        }

        public void bind(NewsInfo news) {
            titleTv.setText(news.getTitle());
            sourceTv.setText(news.getSource());
            // Rows with a null or empty image URL hide the image with GONE rather than INVISIBLE,
            // so the text takes its space.
            if (TextUtils.isEmpty(news.getImgUrl())) {
                imgIv.setVisibility(View.GONE);
            } else {
                // VISIBLE is set again because a recycled holder may have been hidden by an
                // earlier item that had no image.
                imgIv.setVisibility(View.VISIBLE);
                // Center-crop runs before rounding, so the corners are cut on the cropped image;
                // the corner radius comes from a dimension resource in pixels.
                ImageLoader.with(imgIv.getContext())
                        .load(news.getImgUrl())
                        .placeholder(R.drawable.corner_placeholder)
                        .transform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCorners(imgIv.getContext().getResources().getDimensionPixelSize(R.dimen.normal_corner_radius))))
                        .into(imgIv);
            }
            // The raw time goes through the shared time utility rather than a fixed pattern.
            timeTv.setText(TimeUtils.formatTime(news.getTime()));
        }

    }
}
