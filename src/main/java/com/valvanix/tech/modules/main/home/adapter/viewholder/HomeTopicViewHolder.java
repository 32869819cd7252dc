/*
 * Wraps a HotTopicView as a full-width, wrap-content RecyclerView row, padded by the large
 * horizontal margin on each side and 12dp above and below, and passes topic lists straight to that
 * view.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.social.beans.TopicInfo;
import com.landavo.social.modules.topic.hot.HotTopicView;

import java.util.List;

public class HomeTopicViewHolder extends RecyclerView.ViewHolder {
    private HotTopicView topicList;

    public HomeTopicViewHolder(@NonNull HotTopicView itemView) {
        super(itemView);
        this.topicList = itemView;
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        itemView.setPadding(itemView.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin_large), DensityUtils.dp2px(12f), itemView.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin_large), DensityUtils.dp2px(12f));
        // Lets the topic view's content draw into the padding area instead of being clipped at its
        // edge.
        itemView.setClipToPadding(false);
    }

    public void bindTopics(List<TopicInfo> topics) {
        topicList.setData(topics);
    }
}
