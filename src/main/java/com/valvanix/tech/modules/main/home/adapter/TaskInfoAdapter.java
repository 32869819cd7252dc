/*
 * Shows TaskListInfo items as a row of task steps. Each item has an icon, a state label and a left
 * and a right line half that join it to its neighbours. updateWidths must run with a non-null
 * width before holders are created, because each holder builds its layout params from itemWidth.
 * updateWidths also derives the edge and middle widths that updateLines applies on every bind.
 * bind then chooses the icon, the text and the line highlight from the position and the task
 * status, and the last item always shows the gift image.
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
import com.valvanix.tech.beans.TaskListInfo;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

public class TaskInfoAdapter extends BaseRecyclerAdapter<TaskListInfo, TaskInfoAdapter.ItemHolder> {

    /**
     * Base width set by updateWidths; the edge and middle widths below are derived from it and
     * replace it per item on each bind.
     */
    private Integer itemWidth;
    private int edgeItemWidth;
    private int middleItemWidth;


    public TaskInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.layout_home_task_item, parent, false);
        return new ItemHolder(view, getItemClickListener());
    }

    public class ItemHolder extends ClickViewHolder {
        @BindView(R.id.task_iv)
        ImageView taskIv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.left_line)
        View leftLine;
        @BindView(R.id.right_line)
        View rightLine;

        /**
         * One params object per holder, rewritten on every bind, so its starting width from
         * itemWidth only matters until the first bind.
         */
        private final RecyclerView.LayoutParams itemLayoutParams;
        private final ViewGroup.MarginLayoutParams imageLayoutParams;

        public ItemHolder(View itemView, ItemClickListener clickListener) {
            super(itemView, clickListener);
            ButterKnife.bind(this, itemView);
            itemLayoutParams = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageLayoutParams = (ViewGroup.MarginLayoutParams) taskIv.getLayoutParams();
        }

        public void bind(TaskListInfo info, int position) {
            // Shape is set before content so a recycled holder that moves between an edge and a
            // middle position gets the right lines, margins and width.
            updateLines(position);

            // The last item ignores its status. It always shows the gift image and the total
            // count, e.g. task_num filled with 5 for a list of 5 items, and its left line is never
            // highlighted.
            if (position == getItemCount() - 1) {
                leftLine.setSelected(false);
                taskIv.setImageResource(R.drawable.img_home_task_gift);
                stateTv.setText(itemView.getContext().getString(R.string.task_num, String.valueOf(getItemCount())));
            } else if ("NOT".equals(info.getStatus())) {
                taskIv.setImageResource(R.drawable.img_home_task_not);
                leftLine.setSelected(false);
                rightLine.setSelected(false);
                stateTv.setText(itemView.getContext().getString(R.string.task_num, String.valueOf(position + 1)));
            } else {
                taskIv.setImageResource(R.drawable.img_home_task_finish);
                leftLine.setSelected(true);
                rightLine.setSelected(true);
                stateTv.setText(itemView.getContext().getString(R.string.task_finish));
            }
        }

        private void updateLines(int position) {
            if (position == 0) {
                leftLine.setVisibility(View.GONE);
                rightLine.setVisibility(View.VISIBLE);
                // The first item has no left line, so its image is inset 4dp from the left and the
                // item takes the edge width. The last item mirrors this on the right.
                imageLayoutParams.setMargins(DensityUtils.dp2px(4.0F), 0, 0, 0);
                itemLayoutParams.width = edgeItemWidth;
            } else if (position == getItemCount() - 1) {
                rightLine.setVisibility(View.GONE);
                leftLine.setVisibility(View.VISIBLE);
                imageLayoutParams.setMargins(0, 0, DensityUtils.dp2px(4.0F), 0);
                itemLayoutParams.width = edgeItemWidth;
            } else {
                rightLine.setVisibility(View.VISIBLE);
                leftLine.setVisibility(View.VISIBLE);
                itemLayoutParams.width = middleItemWidth;
                imageLayoutParams.setMargins(0, 0, 0, 0);
            }

            // Both params objects are set again so the views lay out with the margins and width
            // just changed.
            taskIv.setLayoutParams(imageLayoutParams);
            itemView.setLayoutParams(itemLayoutParams);
        }
    }

    // Edge items carry only half of the connecting line, middle items the whole line.
    public void updateWidths(Integer itemWidth, int showCount) {
        // The fixed 28dp part is subtracted to get lineWidth, and the widths are split so that two
        // edge items plus showCount-2 middle items sum to showCount times itemWidth, apart from
        // integer rounding. Example with 28dp = 84px, itemWidth 300 and showCount 4: lineWidth
        // 216, minusHideSpace 108, hideSpace 216/6 = 36, edge width 228 and middle width 372. Then
        // 2·228 + 2·372 = 1200 = 4·300.
        this.itemWidth = itemWidth;
        // A null width skips the derivation and leaves the previous edge and middle widths in
        // place.
        if (itemWidth != null){
            int lineWidth = itemWidth - DensityUtils.dp2px(28.0F);
            int minusHideSpace = (itemWidth - DensityUtils.dp2px(28.0F)) / 2;
            // The divisor is showCount*2-2, so showCount must be greater than 1 here.
            int hideSpace = lineWidth / (showCount * 2 - 2);

            edgeItemWidth = DensityUtils.dp2px(28.0F) + minusHideSpace + hideSpace;
            middleItemWidth = DensityUtils.dp2px(28.0F) + lineWidth + hideSpace * 2;
        }
    }
}
