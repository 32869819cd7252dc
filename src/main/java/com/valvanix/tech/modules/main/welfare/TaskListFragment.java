/*
 * Shows one task tab: a box header with progress, a description chosen by box type and a status
 * image, above a vertical list of that tab's tasks. TaskCenterFragment supplies the box, the task
 * list and the click listener through setBoxAndTasks and setListener. initData2 then fills the
 * views and hooks up the box image, so a claimable box goes to the same listener as the tasks.
 */
package com.valvanix.tech.modules.main.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.TaskListInfo;
import com.landavo.base.app.BaseFragment;

import java.util.List;

public class TaskListFragment extends BaseFragment {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.box_status_iv)
    ImageView boxStatusIv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private TaskItemAdapter taskAdapter;
    private TaskItemAdapter.OnTaskClickListener listener;
    private TaskListInfo box;
    private List<TaskListInfo> tasks;

    public static TaskListFragment newInstance() {
        TaskListFragment fragment = new TaskListFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_list;
    }

    @Override
    protected void initViews() {
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        taskAdapter = new TaskItemAdapter(getContext());
        recyclerView.setAdapter(taskAdapter);
    }

    @Override
    protected void initData2() {
        // Without a box nothing is filled: the task list stays empty and the adapter gets no
        // listener, even when tasks were supplied.
        if (box == null) {
            return;
        }
        // The header formats the box's finished and total counts into R.string.task_box_title.
        titleTv.setText(getResources().getString(R.string.task_box_title, box.getFinNum(), box.getNum()));
        if ("NEW_USER_BOX".equals(box.getType())) {
            contentTv.setText("宝箱包含500-2000之间不等的积分、最小规格优惠券");
        } else if ("DAY_BOX".equals(box.getType())) {
            contentTv.setText("宝箱包含200-1000之间不等的积分、最小规格优惠券");
        } else if ("".equals(box.getType())) {
            contentTv.setText("宝箱包含800-3000之间不等的积分、最小、中等规格优惠券");
        }

        if ("NOT".equals(box.getStatus())) { // 未解锁
            boxStatusIv.setImageResource(R.drawable.img_box_unlocked);
        } else if ("CAN".equals(box.getStatus())) { // 可领取
            boxStatusIv.setImageResource(R.drawable.img_box_unclaimed);
        } else if ("".equals(box.getStatus())) { // 已经领取
            boxStatusIv.setImageResource(R.drawable.img_box_received);
        }

        taskAdapter.setData(tasks);
        taskAdapter.notifyDataSetChanged();

        taskAdapter.setListener(listener);

        boxStatusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a box in CAN status is forwarded; the click is ignored in every other
                // state.
                if ("CAN".equals(box.getStatus())) {
                    listener.onTaskClick(box);
                }
            }
        });
    }

    public void setListener(TaskItemAdapter.OnTaskClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores references only; nothing is drawn until initData2 runs.
     */
    public void setBoxAndTasks(TaskListInfo box, List<TaskListInfo> taskList) {
        this.box = box;
        this.tasks = taskList;
    }
}
