package com.valvanix.tech.modules.about;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View viewAgreementBtn;
    private View viewDisclaimerBtn;
    private View viewPrivacyStatementBtn;
    private View viewMoreClick;
    private View viewScoreBtn;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or has another type; the
        // quoted text names the field in that error.
        target.copyRightNameTv = Utils.findRequiredViewAsType(source, R.id.copyright_name_tv, "field 'copyRightNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.privacy_statement_btn, "field 'privacyStatementBtn' and method 'onViewClicked'");
        // The privacy row is both stored as a RelativeLayout and clickable, so the one looked-up
        // view is cast for the field and also kept for unbinding.
        target.privacyStatementBtn = Utils.castView(view, R.id.privacy_statement_btn, "field 'privacyStatementBtn'", RelativeLayout.class);
        viewPrivacyStatementBtn = view;
        // Once one click is handled, the debouncing listener drops any further click on views that
        // use such listeners until a runnable posted to the main thread enables clicks again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_btn, "method 'onViewClicked'");
        viewScoreBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement_btn, "method 'onViewClicked'");
        viewAgreementBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.disclaimer_btn, "method 'onViewClicked'");
        viewDisclaimerBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more_click, "method 'onViewClicked'");
        viewMoreClick = view;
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
        AboutActivity target = this.target;
        // A second unbind fails fast instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.copyRightNameTv = null;
        target.privacyStatementBtn = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reach it.
        viewPrivacyStatementBtn.setOnClickListener(null);
        viewPrivacyStatementBtn = null;
        viewScoreBtn.setOnClickListener(null);
        viewScoreBtn = null;
        viewAgreementBtn.setOnClickListener(null);
        viewAgreementBtn = null;
        viewDisclaimerBtn.setOnClickListener(null);
        viewDisclaimerBtn = null;
        viewMoreClick.setOnClickListener(null);
        viewMoreClick = null;
    }
}
