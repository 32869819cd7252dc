package com.valvanix.tech.modules.information;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.SingleFragActivity;

/**
 * The path here must match the one start() navigates to, or routing to this activity fails.
 */
@f.a.a.a.e.b.d_2(path = "/information/index")
public class InformationActivity extends SingleFragActivity {

    public static void start() {
        f.a.a.a.f.a.i()
                .c("/information/index")
                .D();
    }

    @Override
    protected Fragment createFragment() {
        // False selects the standalone layout and hides the fragment's toolbar, so this activity's
        // title is the one shown.
        return InformationFragment.newInstance(false);
    }

    @Override
    protected void initData() {
        setTitle(R.string.main_tab_information);
    }
}
