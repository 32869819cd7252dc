/*
 * Extends the base header binding. The parent constructor binds the inherited fields first, and
 * then this constructor binds the name label and the info grid. unbind clears these two fields
 * before handing over to the parent, and it throws if called a second time.
 */
package com.valvanix.tech.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class QuotationHeaderLandView_ViewBinding extends QuotationHeaderView_ViewBinding {
    /**
     * This class keeps its own target because the parent's target field is private.
     */
    private QuotationHeaderLandView target;

    @UiThread
    public QuotationHeaderLandView_ViewBinding(QuotationHeaderLandView target) {
        this(target, target);
    }

    @UiThread
    public QuotationHeaderLandView_ViewBinding(QuotationHeaderLandView target, View source) {
        super(target, source);
        this.target = target;

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.quotationInfoLandView = Utils.findRequiredViewAsType(source, R.id.quotation_info_view, "field 'quotationInfoLandView'", QuotationInfoLandView.class);
    }

    @Override
    public void unbind() {
        QuotationHeaderLandView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.quotationInfoLandView = null;

        super.unbind();
    }
}
