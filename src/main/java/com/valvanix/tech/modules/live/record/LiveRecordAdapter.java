/*
 * Shows past live records in a RecyclerView, one item_video row per record. onCreateViewHolder
 * inflates the row and passes the base adapter's item click listener to each holder.
 * onBindViewHolder hands the record at that position to its holder. The holder loads the picture
 * with a placeholder, a center crop and rounded corners, then fills in the title and duration
 * text.
 */
package com.valvanix.tech.modules.live.record;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.live.beans.LiveRecordInfo;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class LiveRecordAdapter extends BaseRecyclerAdapter<LiveRecordInfo, LiveRecordAdapter.ViewHolder> {

    public LiveRecordAdapter(Context context, List<? extends LiveRecordInfo> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem comes from the base adapter and reads the list given to the constructor.
        holder.bindData(getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return new ViewHolder(getInflater().inflate(R.layout.item_video, parent, false), getItemClickListener());
    }

    class ViewHolder extends ClickViewHolder {

        @BindView(R.id.image_iv)
        ImageView imageIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.duration_tv)
        TextView durationTv;

        ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            // Fills the @BindView fields, which stay null until this runs.
            ButterKnife.bind(this, itemView);
        }

        void bindData(LiveRecordInfo data) {
            // The center crop runs before the rounding, so the corners are cut from the
            // already-cropped image. The corner radius is read from a dimension resource in
            // pixels.
            ImageLoader.with(itemView)
                    .load(data.getPicture())
                    .placeholder(R.drawable.corner_placeholder)
                    .transform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.normal_corner_radius))
                    ))
                    .into(imageIv);
            titleTv.setText(data.getName());
            // The duration text is taken already formatted from the record, so this row does no
            // time arithmetic.
            durationTv.setText(data.getDurationDisplay());
        }
    }
}
