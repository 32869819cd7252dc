/*
 * Renders the rows of one task list, each with title, point bonus, optional progress, icon and a
 * status button whose look and click action depend on the task status. Items are TaskListInfo
 * objects held by BaseRecyclerAdapter. ViewHolder is an inner class, so it reads the adapter's
 * context and OnTaskClickListener directly. Claimable tasks go to that listener, which
 * TaskListFragment sets to TaskCenterFragment.
 */
package com.valvanix.tech.modules.main.welfare;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.TaskListInfo;
import com.valvanix.tech.route.Navigator;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

public class TaskItemAdapter extends BaseRecyclerAdapter<TaskListInfo, TaskItemAdapter.ViewHolder> implements ItemClickListener {

    /**
     * Set after construction through setListener; while it is null, claim clicks are ignored.
     */
    private OnTaskClickListener listener;
    private Context context;

    public TaskItemAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaskListInfo taskListInfo = getItem(position);
        holder.bind(taskListInfo);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_task_list, parent, false);
        return new ViewHolder(view, this);
    }

    public void setListener(OnTaskClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Callback for a claimable task or box; the implementer loads the reward.
     */
    public interface OnTaskClickListener {

        void onTaskClick(TaskListInfo task);
    }

    class ViewHolder extends ClickViewHolder {

        @BindView(R.id.task_title_tv)
        TextView taskTitleTv;
        @BindView(R.id.task_desc_tv)
        TextView taskDescTv;
        @BindView(R.id.task_status_tv)
        TextView taskStatusTv;
        @BindView(R.id.task_icon_iv)
        ImageView taskIconIv;
        @BindView(R.id.task_progress_tv)
        TextView taskProgressTv;

        public ViewHolder(View itemView, ItemClickListener listenerHolder) {
            super(itemView, listenerHolder);
            ButterKnife.bind(this, itemView);
        }

        /**
         * NOT opens the task's link through Navigator so the user can go and complete it; CAN
         * hands the task to the listener only when one is set.
         */
        private void onStatusClick(TaskListInfo task, View view) {
            if ("NOT".equals(task.getStatus())) { // 未可领取, 去完成
                Navigator.navigateToPath(task.getLink());
            } else if ("CAN".equals(task.getStatus())) { // 可领取
                if (listener != null) {
                    listener.onTaskClick(task);
                }
            } else if ("".equals(task.getStatus())) {

            }
        }

        public void bind(TaskListInfo task) {
            taskTitleTv.setText(task.getTitle());
            taskDescTv.setText("+" + String.valueOf(task.getPoint()).concat(""));
            // A num of 0 hides the progress line; otherwise finNum and num, for example 2 and 5,
            // are formatted into R.string.task_progress.
            if (task.getNum() == 0) {
                taskProgressTv.setVisibility(View.GONE);
            } else {
                taskProgressTv.setVisibility(View.VISIBLE);
                taskProgressTv.setText(context.getResources().getString(R.string.task_progress, task.getFinNum(), task.getNum()));
            }
            // Loads the icon with a placeholder and crops it to a circle.
            ImageLoader.with(context).load(task.getImg()).placeholder(R.drawable.circle_placeholder).circleCrop().into(taskIconIv);
            if ("NOT".equals(task.getStatus())) { // 未可领取, 去完成
                taskStatusTv.setText("");
                taskStatusTv.setTextColor(context.getResources().getColor(R.color.color_D7BA90));
                taskStatusTv.setBackground(context.getResources().getDrawable(R.drawable.shape_task_status_not));
            } else if ("CAN".equals(task.getStatus())) { // 可领取
                taskStatusTv.setText("");
                taskStatusTv.setTextColor(context.getResources().getColor(R.color.white));
                taskStatusTv.setBackground(context.getResources().getDrawable(R.drawable.img_task_status_can_bg));
            } else if ("".equals(task.getStatus())) {
                taskStatusTv.setText("");
                taskStatusTv.setTextColor(context.getResources().getColor(R.color.white));
                taskStatusTv.setBackground(context.getResources().getDrawable(R.drawable.shape_task_status_fin));
            }
            // The click listener is replaced on each bind, so a recycled holder always acts on the
            // task it currently shows.
            taskStatusTv.setOnClickListener(view -> onStatusClick(task, view));
        }
    }
}
