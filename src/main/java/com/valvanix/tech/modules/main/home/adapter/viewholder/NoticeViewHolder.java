/*
 * Builds a home row that shows system notices one at a time in an AdapterViewFlipper. The
 * constructor sets up HomeNoticeAdapter with the caller's close listener, a 3000 ms flip interval
 * and the in and out animators. bindNotices loads new notices and starts automatic flipping, and
 * setFlipping lets the owner pause or resume it.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.main.home.adapter.HomeNoticeAdapter;
import com.valvanix.tech.modules.message.beans.MessageInfo;

import java.util.List;

public class NoticeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.sys_notice_view)
    AdapterViewFlipper sysNoticeView;

    /**
     * Created once, so every bind reuses the same adapter and its close listener.
     */
    private HomeNoticeAdapter adapter;

    public NoticeViewHolder(@NonNull View itemView, HomeNoticeAdapter.OnNoticeCloseListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        adapter = new HomeNoticeAdapter(itemView.getContext());
        adapter.setOnCloseListener(listener);
        sysNoticeView.setAdapter(adapter);
        // The flipper waits 3000 ms between notices.
        sysNoticeView.setFlipInterval(3000);
        sysNoticeView.setInAnimation(itemView.getContext(), R.animator.animator_notice_in);
        sysNoticeView.setOutAnimation(itemView.getContext(), R.animator.animator_notice_out);
    }

    public void bindNotices(List<MessageInfo> notices) {
        adapter.setNotices(notices);
        adapter.notifyDataSetChanged();
        // Every bind starts flipping again, so a flipper paused with setFlipping(false) resumes as
        // soon as new notices are bound.
        setFlipping(true);
    }

    /**
     * Passing false stops the flipping and passing true starts it.
     */
    public void setFlipping(boolean auto) {
        if (!auto) {
            sysNoticeView.stopFlipping();
        } else {
            sysNoticeView.startFlipping();
        }
    }
}
