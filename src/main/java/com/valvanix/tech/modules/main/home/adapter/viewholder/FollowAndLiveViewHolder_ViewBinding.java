/*
 * Attaches click handling for FollowAndLiveViewHolder. The constructor finds both required layouts
 * in the row view and gives each a debouncing listener that forwards to target.onViewClicked.
 * unbind detaches those listeners and drops every reference, so the holder and its views can be
 * released.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class FollowAndLiveViewHolder_ViewBinding implements Unbinder {
    private FollowAndLiveViewHolder target;

    private View masterFollowOrderLayout;
    private View textLiveLayout;

    @UiThread
    public FollowAndLiveViewHolder_ViewBinding(final FollowAndLiveViewHolder target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is missing from source, and the description string
        // names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.master_follow_order_layout, "method 'onViewClicked'");
        masterFollowOrderLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_live_layout, "method 'onViewClicked'");
        textLiveLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails with an exception instead of touching listeners that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        masterFollowOrderLayout.setOnClickListener(null);
        masterFollowOrderLayout = null;
        textLiveLayout.setOnClickListener(null);
        textLiveLayout = null;
    }
}
