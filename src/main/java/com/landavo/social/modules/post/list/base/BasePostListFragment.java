/*
 * Abstract base for lists of posts. It builds a PostListAdapter over the shared data list and
 * registers itself for both row taps and report taps. It also spaces rows with a 4 dp divider. A
 * row tap opens the detail screen for that row's post. A report tap opens a reason dialog whose
 * non-empty trimmed text is sent to ReportPresenter with that post's id. Loading the list itself
 * comes from BaseListFragment and the concrete subclasses.
 */
package com.landavo.social.modules.post.list.base;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.app.BaseListFragment;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;
import com.landavo.base.widgets.holder.ItemClickListener;
import com.landavo.social.R;
import com.landavo.social.beans.PostInfo;
import com.landavo.social.feature.post.report.ReportContract;
import com.landavo.social.feature.post.report.ReportPresenter;
import com.landavo.social.modules.post.detail.PostDetailActivity;

import java.util.List;

import javax.inject.Inject;

public abstract class BasePostListFragment extends BaseListFragment<PostInfo> implements PostListContract.PostListView, ReportContract.ReportView, PostListAdapter.OnPostClickListener, ItemClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_refresh_load_recycler_with_loading;
    }

    @Inject
    ReportPresenter reportPresenter;

    @Override
    protected RecyclerView.Adapter createAdapter(List<PostInfo> data) {
        // Both listeners point at this fragment: row taps reach onItemClick and report taps reach
        // onPostClick.
        PostListAdapter adapter = new PostListAdapter(getContext(), data);
        adapter.setItemClickListener(this);
        adapter.setOnPostClickListener(this);
        return adapter;
    }

    /**
     * Only a non-empty trimmed reason is sent; an empty one gives an error toast and no request.
     */
    private void submitReport(final EditText input, PostInfo info, DialogInterface dialog, int which) {
        String reason = input.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showRes(R.string.forum_post_report_empty_err);
        } else {
            dialog.dismiss();
            reportPresenter.reportPost(info.getArticleId(), reason);
        }
    }

    @Override
    public void onPostClick(final PostInfo info) {
        final EditText input = (EditText) getLayoutInflater().inflate(R.layout.view_forum_input_dialog, null);
        new AlertDialog.Builder(getContext())
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> submitReport(input, info, dialog, which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setCancelable(true)
                .show();
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        // Adds 4 dp of space between rows, converted to pixels for the current screen.
        recyclerView.addItemDecoration(new DividerBuilder(getContext())
                .setColor(0)
                .setSize(DensityUtils.dpToPx(4.0F))
                .build());
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes dataList directly, so it must match the adapter's item order.
        PostDetailActivity.start(dataList.get(position).getArticleId());
    }
}
