/*
 * Wires TradeRecordDialog to its layout with ButterKnife. The constructor looks up each annotated
 * view by id and assigns it to the activity's field. It also attaches debounced click listeners
 * that all forward to onViewClicked, which then switches on the view id. unbind() may run at most
 * once; it clears the fields and detaches the listeners.
 */
package com.valvanix.tech.modules.trade.order.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class TradeRecordDialog_ViewBinding implements Unbinder {
    private TradeRecordDialog target;

    /**
     * The clickable views are kept only so unbind() can remove their listeners.
     */
    private View viewCloseBtn;
    private View viewExpression;
    private View viewBgBtn;
    private View viewTaskCenter;

    @UiThread
    public TradeRecordDialog_ViewBinding(TradeRecordDialog target) {
        // Binding against the window's decor view means the layout must already be set on the
        // activity when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeRecordDialog_ViewBinding(final TradeRecordDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view has the wrong type.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
        target.winTv = Utils.findRequiredViewAsType(source, R.id.win_tv, "field 'winTv'", TextView.class);
        target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_center_tv, "field 'taskCenterTv' and method 'onViewClicked'");
        target.taskCenterTv = Utils.castView(view, R.id.task_center_tv, "field 'taskCenterTv'", TextView.class);
        viewTaskCenter = view;
        // The debouncing listener ignores further clicks until a reset it posts to the main thread
        // has run, so a double tap does not call finish() or navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_btn_tv, "field 'closeBtnTv' and method 'onViewClicked'");
        target.closeBtnTv = Utils.castView(view, R.id.close_btn_tv, "field 'closeBtnTv'", TextView.class);
        viewCloseBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.expression_iv, "field 'expressionIv' and method 'onViewClicked'");
        target.expressionIv = Utils.castView(view, R.id.expression_iv, "field 'expressionIv'", ImageView.class);
        viewExpression = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.animGiftIv = Utils.findRequiredViewAsType(source, R.id.anim_gift_iv, "field 'animGiftIv'", ImageView.class);
        // The background view has no field in the activity; it is bound only for its click, which
        // closes the screen.
        view = Utils.findRequiredView(source, R.id.bg_btn_iv, "method 'onViewClicked'");
        viewBgBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeRecordDialog target = this.target;
        // A second call throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.integralTv = null;
        target.winTv = null;
        target.tagTv = null;
        target.taskCenterTv = null;
        target.closeBtnTv = null;
        target.expressionIv = null;
        target.animGiftIv = null;

        // Listeners are removed so the views no longer hold the activity after unbinding.
        viewTaskCenter.setOnClickListener(null);
        viewTaskCenter = null;
        viewCloseBtn.setOnClickListener(null);
        viewCloseBtn = null;
        viewExpression.setOnClickListener(null);
        viewExpression = null;
        viewBgBtn.setOnClickListener(null);
        viewBgBtn = null;
    }
}
