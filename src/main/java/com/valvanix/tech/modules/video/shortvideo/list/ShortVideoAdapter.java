/*
 * RecyclerView adapter that renders ShortVideoInfo items as rows with a thumbnail, title,
 * formatted play count and duration. Rows are inflated in onCreateViewHolder, where each holder
 * receives the adapter's item click listener. onBindViewHolder then fills a holder from the item
 * at its position. The formatting comes from DisplayFormatter, and the thumbnail is loaded through
 * ImageLoader.
 */
package com.valvanix.tech.modules.video.shortvideo.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.video.shortvideo.beans.ShortVideoInfo;
import com.valvanix.tech.modules.video.format.DisplayFormatter;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.List;

public class ShortVideoAdapter
        extends BaseRecyclerAdapter<ShortVideoInfo, ShortVideoAdapter.ViewHolder> {

    public ShortVideoAdapter(Context context, List<? extends ShortVideoInfo> dataList) {
        // The list is handed to the base adapter, which getItem reads from.
        super(context, dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The click listener
        // is read at creation, so it must be set before holders are made; ShortVideoListFragment
        // sets it right after constructing the adapter.
        return new ViewHolder(getInflater().inflate(
                R.layout.item_short_video, parent, false), getItemClickListener());
    }

    class ViewHolder extends ClickViewHolder {

        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.play_count_tv)
        TextView playCountTv;
        @BindView(R.id.duration_tv)
        TextView durationTv;

        public ViewHolder(View itemView, ItemClickListener clickListener) {
            super(itemView, clickListener);
            // Fills the four @BindView fields through ShortVideoAdapter$ViewHolder_ViewBinding.
            // This must run before bindData uses them.
            ButterKnife.bind(this, itemView);
        }

        void bindData(ShortVideoInfo info) {
            // centerCrop scales the thumbnail to fill the image view, cropping what overflows.
            ImageLoader.with(itemView)
                    .load(info.getThumbUrl())
                    .centerCrop()
                    .into(imageView);
            titleTv.setText(info.getTitle());
            // The formatted count is the format argument of the short_video_play_count string,
            // e.g. 25000 plays gives "2.50" inside that text.
            playCountTv.setText(itemView.getResources().getString(
                    R.string.short_video_play_count,
                    DisplayFormatter.formatPlayCount(info.getPlaybackCount())
            ));
            // The duration is treated as seconds, e.g. 90 is shown as "1:30".
            durationTv.setText(DisplayFormatter.formatDuration(info.getDuration()));
        }
    }
}
