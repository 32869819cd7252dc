/*
 * Binds ExplainDialog's four view fields to their ids and later clears them. The one-argument
 * constructor searches the window's decor view. The two-argument one looks up each id under the
 * given source and fails with a message naming the field if a view is missing or of the wrong
 * type. unbind nulls every field and works only once.
 */
package com.valvanix.tech.modules.common.explain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class ExplainDialog_ViewBinding implements Unbinder {
    private ExplainDialog target;

    @UiThread
    public ExplainDialog_ViewBinding(ExplainDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExplainDialog_ViewBinding(ExplainDialog target, View source) {
        this.target = target;

        // rootView is taken as a plain View because the dialog only reads its height and replaces
        // its layout params.
        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExplainDialog target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.titleTv = null;
        target.descTv = null;
        target.recyclerView = null;
    }
}
