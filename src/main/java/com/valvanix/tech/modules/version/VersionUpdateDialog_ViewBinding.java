/*
 * Connects a VersionUpdateDialog to its inflated layout. The constructor looks up the four views
 * by id, stores them on the dialog, and routes clicks on both buttons to onViewClicked; unbind
 * reverses all of this.
 */
package com.valvanix.tech.modules.version;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

/**
 * 版本升级
 */
public class VersionUpdateDialog_ViewBinding implements Unbinder {
    private VersionUpdateDialog target;

    private View positiveView;
    private View negativeView;

    @UiThread
    public VersionUpdateDialog_ViewBinding(final VersionUpdateDialog target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        // Each button view is looked up once and kept in a field so that unbind can later remove
        // its click listener. DebouncingOnClickListener drops rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.positive_btn, "field 'positiveBtn' and method 'onViewClicked'");
        target.positiveBtn = Utils.castView(view, R.id.positive_btn, "field 'positiveBtn'", Button.class);
        positiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.negative_tv, "field 'negativeBtn' and method 'onViewClicked'");
        target.negativeBtn = Utils.castView(view, R.id.negative_tv, "field 'negativeBtn'", TextView.class);
        negativeView = view;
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
        VersionUpdateDialog target = this.target;
        // Clearing target first makes a second unbind call fail with IllegalStateException instead
        // of touching views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.contentTv = null;
        target.positiveBtn = null;
        target.negativeBtn = null;

        // Removing the listeners drops the anonymous classes' captured reference to the dialog, so
        // the button views no longer keep it reachable.
        positiveView.setOnClickListener(null);
        positiveView = null;
        negativeView.setOnClickListener(null);
        negativeView = null;
    }
}
