// Stand-in for dagger-android-support 2.23.2 dagger.android.support.HasSupportFragmentInjector, on androidx Fragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
