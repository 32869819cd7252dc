/*
 * Binds ranked rows of a topic list. Each row shows the topic's 1-based position as its rank, a
 * centre-cropped image with rounded corners, the topic's remark, and its title. The data list is
 * handed in at construction, and clicks are forwarded to the listener set on the base adapter. The
 * owning fragment keeps the same list, so positions in the adapter and in the fragment agree.
 */
package com.landavo.social.modules.topic.list;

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
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;
import com.landavo.social.R;
import com.landavo.social.R2;
import com.landavo.social.beans.TopicInfo;

import java.util.List;

/**
 * 话题列表适配器
 */
public class TopicListAdapter extends BaseRecyclerAdapter<TopicInfo, TopicListAdapter.ViewHolder> {
    public TopicListAdapter(Context context, List<? extends TopicInfo> dataList) {
        super(context, dataList);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The rank is the position plus one, so the first row shows 1 and the tenth shows 10.
        holder.bind(position + 1, getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(getInflater().inflate(R.layout.item_forum_topic, parent, false), getItemClickListener());
    }

    class ViewHolder extends ClickViewHolder {
        @BindView(R2.id.tv_rank)
        TextView rankTv;
        @BindView(R2.id.iv_img)
        ImageView imgIv;
        @BindView(R2.id.tv_nickname)
        TextView nicknameTv;
        @BindView(R2.id.tv_title)
        TextView titleTv;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

        void bind(int index, TopicInfo topic) {
            // The int is turned into a String first, because TextView.setText(int) would read it
            // as a string resource id.
            rankTv.setText(String.valueOf(index));
            ImageLoader.with(itemView)
                    .load(topic.getImg())
                    .placeholder(R.drawable.corner_placeholder)
                    .transform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(imgIv.getContext().getResources().getDimensionPixelSize(R.dimen.normal_corner_radius))))
                    .into(imgIv);
            // The remark, not a user name, fills the nickname view.
            nicknameTv.setText(topic.getRemark());
            titleTv.setText(topic.getTitle());
        }
    }
}
