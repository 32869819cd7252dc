/*
 * Hosts exactly one fragment in a single container. initView adds the subclass's fragment only
 * when the container is empty, and createFragment is called only in that case.
 */
package com.valvanix.tech.modules.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valvanix.tech.base.R;
import com.landavo.base.app.BaseActivity;

public abstract class SingleFragActivity extends BaseActivity {

    @Override
    protected void initView() {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager may already have restored a fragment here, and a
        // non-null result skips adding a second one.
        Fragment fragment = fm.findFragmentById(R.id.frag_container_layout);
        // 容器中还没有Fragment时才创建并添加
        if (fragment == null) {
            // The commitAllowingStateLoss below lets the add go through even after state has been
            // saved, though the add may then be missing from the saved state.
            fragment = createFragment();
            // 将当前的Fragment提交到当前的Activity中
            fm.beginTransaction()
                    .add(R.id.frag_container_layout, fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_frag;
    }

    protected abstract Fragment createFragment();
}
