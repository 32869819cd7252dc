/*
 * Shows the user's task progress card. The card has a horizontal row of tasks, a finished count
 * with a progress bar, and one featured unfinished task with its reward points and a button that
 * opens it. bind filters and orders the tasks through sortTasks, which refills three shared lists
 * in place. It then sizes the row and fills the header from those lists. The click handlers read
 * featuredTask as the last bind left it, and a separate link opens the task centre page.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.TaskListInfo;
import com.valvanix.tech.modules.main.home.adapter.TaskInfoAdapter;
import com.valvanix.tech.route.Navigator;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.text.SpanUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.finish_task_tv)
    TextView finishTaskTv;
    @BindView(R.id.finish_task_pb)
    ProgressBar finishTaskPb;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.point_tv)
    TextView pointTv;
    @BindView(R.id.to_complete_tv)
    TextView toCompleteTv;

    private TaskInfoAdapter taskAdapter;
    /**
     * These lists are created once and reused; each sortTasks call clears and refills all three.
     */
    private List<TaskListInfo> unfinishedTasks;
    private List<TaskListInfo> finishedTasks;
    private List<TaskListInfo> allTasks;
    /**
     * This is the first unfinished task from the last bind, or null when none remain. The complete
     * button does nothing while it is null.
     */
    private TaskListInfo featuredTask;

    public TaskViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        finishedTasks = new ArrayList<TaskListInfo>();
        unfinishedTasks = new ArrayList<TaskListInfo>();
        allTasks = new ArrayList<TaskListInfo>();
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        taskAdapter = new TaskInfoAdapter(itemView.getContext());
        recyclerView.setAdapter(taskAdapter);
    }

    // Drops box tasks and lists finished tasks before unfinished ones
    private void sortTasks(List<TaskListInfo> taskInfos) {
        unfinishedTasks.clear();
        finishedTasks.clear();
        allTasks.clear();
        for (TaskListInfo taskInfo : taskInfos) {
            // Types containing BOX are skipped entirely, so they count neither as finished nor in
            // the total.
            if (taskInfo.getType().contains("BOX")) {
                continue;
            }
            // Only the status NOT counts as unfinished. Any other status, null included, goes into
            // the finished list.
            if ("NOT".equals(taskInfo.getStatus())) {
                unfinishedTasks.add(taskInfo);
            } else {
                finishedTasks.add(taskInfo);
            }
        }
        allTasks.addAll(finishedTasks);
        allTasks.addAll(unfinishedTasks);
        taskAdapter.setData(allTasks);
        taskAdapter.notifyDataSetChanged();

    }


    public void bind(List<TaskListInfo> tasks) {
        // Null or empty input returns early and leaves the previous card content on screen.
        if (tasks == null || tasks.size() == 0) {
            return;
        }
        sortTasks(tasks);
        // Also stops when every task was a BOX type. By then sortTasks has already handed the
        // adapter the empty list.
        if (allTasks.isEmpty()) {
            return;
        }

        int itemWidth;
        int itemCount;
        // The row shows at most six slots: the width is the screen minus 48dp, divided by the
        // smaller of the task count and 6. At 1080px and density 3, 4 tasks give 936 / 4 = 234px,
        // and 8 tasks give 936 / 6 = 156px with itemCount 6.
        if (allTasks.size() > 5) {
             itemWidth = (ScreenMetrics.screenWidth - DensityUtils.dp2px(48)) / 6;
             itemCount = 6;
        } else {
             itemWidth = (ScreenMetrics.screenWidth - DensityUtils.dp2px(48)) / allTasks.size();
             itemCount = allTasks.size();
        }
        taskAdapter.updateWidths(itemWidth, itemCount);

        if (unfinishedTasks.size() > 0) {
            featuredTask = unfinishedTasks.get(0);
            descTv.setText(featuredTask.getTitle());
            pointTv.setText(itemView.getContext().getString(R.string.task_finish_point, featuredTask.getPoint()));

            // Sets the title for three activity types. Any other type leaves the title text from
            // earlier in place.
            switch (featuredTask.getActType()) {
                case "NEW_USER":
                    titleTv.setText("新手福利");
                    break;
                case "DAY":
                    titleTv.setText("每日福利");
                    break;
                case "WEEK":
                    titleTv.setText("每周福利");
                    break;
                default:
                    break;
            }

        } else {
            // When every task is finished, nothing is featured and the description and points are
            // blanked.
            featuredTask = null;
            descTv.setText("");
            pointTv.setText("");
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已完成 ");
        // After a fixed label, the finished count and slash are drawn in the main colour, then the
        // total. For example, 3 of 5 shows "3/" in colour followed by "5". The progress bar below
        // uses the same two numbers.
        SpanUtil.appendColor(itemView.getContext(), builder, finishedTasks.size() + "/", R.color.color_main);
        builder.append("" + allTasks.size());

        finishTaskTv.setText(builder);
        finishTaskPb.setMax(allTasks.size());
        finishTaskPb.setProgress(finishedTasks.size());

    }


    @OnClick(R.id.to_complete_tv)
    void onViewClick() {
        // Does nothing when no unfinished task was featured.
        if (featuredTask != null) {
            Navigator.navigateToPath(featuredTask.getLink());

        }

    }

    @OnClick(R.id.more_tv)
    void onMoreViewClick() {
        Navigator.navigateToPath(ServerConfig.WebPaths.taskCenterPage);

    }
}
