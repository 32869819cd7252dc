/*
 * Connects TaskCenterFragment's bound fields to the views of its inflated layout and routes clicks
 * on the exchange and sign-in views to onViewClicked. The constructor looks up each required id in
 * source and assigns the fragment fields. unbind reverses this by nulling the fields and removing
 * both click listeners.
 */
package com.valvanix.tech.modules.main.welfare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class TaskCenterFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a second call to unbind then finds it null and throws
     * IllegalStateException.
     */
    private TaskCenterFragment target;

    /**
     * Kept so unbind can remove the click listener that was attached to it.
     */
    private View exchangePointView;

    private View signInView;

    @UiThread
    public TaskCenterFragment_ViewBinding(final TaskCenterFragment target, View source) {
        this.target = target;
        target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.exchange_point_tv, "field 'exchangePointTv' and method 'onViewClicked'");
        target.exchangePointTv = Utils.castView(view2, R.id.exchange_point_tv, "field 'exchangePointTv'", TextView.class);
        this.exchangePointView = view2;
        // DebouncingOnClickListener drops clicks that follow each other too quickly, so a double
        // tap does not call onViewClicked twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvSevenSign = Utils.findRequiredViewAsType(source, R.id.rv_seven_sign, "field 'rvSevenSign'", RecyclerView.class);
        target.continueDaysTv = Utils.findRequiredViewAsType(source, R.id.continue_days_tv, "field 'continueDaysTv'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.sign_in_tv, "field 'signInTv' and method 'onViewClicked'");
        target.signInTv = Utils.castView(view3, R.id.sign_in_tv, "field 'signInTv'", TextView.class);
        this.signInView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local and clears the field before nulling the views, so any
        // repeated call fails the null check.
        TaskCenterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.pointTv = null;
        target.exchangePointTv = null;
        target.rvSevenSign = null;
        target.continueDaysTv = null;
        target.signInTv = null;
        this.exchangePointView.setOnClickListener(null);
        this.exchangePointView = null;
        this.signInView.setOnClickListener(null);
        this.signInView = null;
    }
}
