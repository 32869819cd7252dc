/*
 * Binds the stop-profit/loss seek bar view's child views into its fields and routes clicks on its
 * minus and add buttons to its onViewClicked handler. The constructor looks up every required view
 * in the source view and wires a debouncing click listener onto each button. It keeps its own
 * references to the two buttons so that unbind can detach their listeners after the target's
 * fields are cleared.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class StopProfitLossSeekBarView_ViewBinding implements Unbinder {
    private StopProfitLossSeekBarView target;

    /**
     * These hold the button views separately from the target's fields, because unbind nulls the
     * target fields first and still needs these views to remove their listeners.
     */
    private View minusBtnView;
    private View addBtnView;

    @UiThread
    public StopProfitLossSeekBarView_ViewBinding(StopProfitLossSeekBarView target) {
        // The view acts as both target and source, so all children are looked up within the view
        // itself.
        this(target, target);
    }

    @UiThread
    public StopProfitLossSeekBarView_ViewBinding(final StopProfitLossSeekBarView target, View source) {
        this.target = target;

        target.percentTv = Utils.findRequiredViewAsType(source, R.id.percent_tv, "field 'percentTv'", TextView.class);
        target.defaultTv = Utils.findRequiredViewAsType(source, R.id.default_tv, "field 'defaultTv'", TextView.class);
        target.pointTv = Utils.findRequiredViewAsType(source, R.id.point_tv, "field 'pointTv'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
        View view;
        // ButterKnife's required lookup fails with an error that includes this description if the
        // id is absent, so a layout without the button fails here rather than later.
        view = Utils.findRequiredView(source, R.id.minus_btn, "field 'minusBtn' and method 'onViewClicked'");
        target.minusBtn = view;
        minusBtnView = view;
        // Both buttons call the same handler with the clicked view as its argument, so the target
        // tells minus from add by that view; the debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
        target.addBtn = view;
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.monkeyTv = Utils.findRequiredViewAsType(source, R.id.monkey_tv, "field 'monkeyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StopProfitLossSeekBarView target = this.target;
        // A second unbind call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.percentTv = null;
        target.defaultTv = null;
        target.pointTv = null;
        target.seekBar = null;
        target.minusBtn = null;
        target.addBtn = null;
        target.monkeyTv = null;

        // The anonymous listeners hold a reference to the target, so removing them is what lets
        // the buttons stop keeping the view reachable.
        minusBtnView.setOnClickListener(null);
        minusBtnView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
    }
}
