/*
 * Binds and clears the three extra views of BarProductView on top of the base binding, which
 * handles the price text views. The constructor runs the base binding first, then looks up each
 * extra view as required. unbind clears this class's fields before the base ones, and a second
 * call throws because target5 is already null.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class BarProductView_ViewBinding extends BasePriceView_ViewBinding {

    private BarProductView target5;

    @UiThread
    public BarProductView_ViewBinding(BarProductView target) {
        this(target, target);
    }

    @UiThread
    public BarProductView_ViewBinding(BarProductView target, View source) {
        super(target, source);
        this.target5 = target;

        target.animBgView = Utils.findRequiredView(source, com.valvanix.tech.R.id.anim_bg_view, "field 'animBgView'");
        target.animTransView = Utils.findRequiredView(source, com.valvanix.tech.R.id.anim_trans_view, "field 'animTransView'");
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        BarProductView target = this.target5;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target5 = null;

        target.animBgView = null;
        target.animTransView = null;
        target.nameTv = null;

        super.unbind();
    }
}
