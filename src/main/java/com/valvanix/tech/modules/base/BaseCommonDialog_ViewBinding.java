/*
 * Connects a BaseCommonDialog to its inflated layout. The constructor finds the title, content
 * container and both buttons in the source view, stores them in the dialog's fields and routes
 * both button clicks to onViewClicked. unbind reverses all of this and may run once.
 */
package com.valvanix.tech.modules.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class BaseCommonDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; a second unbind sees null and throws.
     */
    private BaseCommonDialog target;

    /**
     * Holds the negative button view so unbind can still remove its listener after the dialog's
     * own field is cleared.
     */
    private View view2131362732;

    /**
     * Same role for the positive button view.
     */
    private View view2131362903;

    @UiThread
    public BaseCommonDialog_ViewBinding(final BaseCommonDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, so the
        // layout must contain all four ids.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.negative_btn, "field 'negativeBtn' and method 'onViewClicked'");
        target.negativeBtn = Utils.castView(view, R.id.negative_btn, "field 'negativeBtn'", TextView.class);
        view2131362732 = view;
        // Clicks go through ButterKnife's debouncing listener before reaching onViewClicked, which
        // tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.positive_btn, "field 'positiveBtn' and method 'onViewClicked'");
        target.positiveBtn = Utils.castView(view, R.id.positive_btn, "field 'positiveBtn'", TextView.class);
        view2131362903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseCommonDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat call fail at the check above instead of touching
        // views that are already cleared.
        this.target = null;

        target.titleTv = null;
        target.contentContainer = null;
        target.negativeBtn = null;
        target.positiveBtn = null;

        view2131362732.setOnClickListener(null);
        view2131362732 = null;
        view2131362903.setOnClickListener(null);
        view2131362903 = null;
    }
}
