/*
 * Finds the loading wrapper scroll view in a BaseScrollableRvFragment's layout and clears it again
 * on unbind. The lookup throws if the id is missing or is not a NestedScrollView, and unbind
 * throws if called twice.
 */
package com.valvanix.tech.modules.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class BaseScrollableRvFragment_ViewBinding implements Unbinder {
    private BaseScrollableRvFragment target;

    @UiThread
    public BaseScrollableRvFragment_ViewBinding(BaseScrollableRvFragment target, View source) {
        this.target = target;

        target.loadingViewWrapperScrollView = Utils.findRequiredViewAsType(source, R.id.loading_view_wrapper_scrollview, "field 'loadingViewWrapperScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseScrollableRvFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second call hit the check above.
        this.target = null;

        target.loadingViewWrapperScrollView = null;
    }
}
