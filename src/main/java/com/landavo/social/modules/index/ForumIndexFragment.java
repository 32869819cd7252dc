package com.landavo.social.modules.index;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.landavo.base.app.BaseFragment;
import com.landavo.social.R;

/**
 * The forum home page. Subclasses give the layout, which holds the page's toolbar (R.id.toolbar)
 * and its content, and may hide the toolbar's back icon and set its title.
 */
public abstract class ForumIndexFragment extends BaseFragment {
    protected Toolbar toolbar;

    @Override
    protected void initViews() {
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    @Override
    protected void initData2() {
    }

    protected void hideNavigationIcon() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
        }
    }

    protected void setToolbarTitle(@StringRes int titleRes) {
        if (toolbar != null) {
            toolbar.setTitle(titleRes);
        }
    }
}
