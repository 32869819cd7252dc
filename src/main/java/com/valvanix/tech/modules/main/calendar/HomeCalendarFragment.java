package com.valvanix.tech.modules.main.calendar;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.calendar.finance.FinanceCalendarFragment;
import com.landavo.base.app.BaseFragment;

import butterknife.BindView;

/**
 * The finance calendar as a main tab: a toolbar with the title over the same calendar fragment
 * that FinanceCalendarActivity shows. The child is added once; a recreated tab finds it again.
 */
public class HomeCalendarFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    public static HomeCalendarFragment newInstance() {
        return new HomeCalendarFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_calendar;
    }

    @Override
    protected void initViews() {
        mToolbarTitle.setText(R.string.finance_calendar);
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.frag_container_layout);
        if (fragment == null) {
            fm.beginTransaction()
                    .add(R.id.frag_container_layout, FinanceCalendarFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void initData2() {
    }
}
