// Stand-in for dagger-android-support 2.23.2 dagger.android.support.AndroidSupportInjection, on androidx Fragment.
package dagger.android.support;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import static dagger.internal.Preconditions.checkNotNull;

public final class AndroidSupportInjection {
    private static final String TAG = "dagger.android.support";

    /**
     * Injects the fragment with the injector of the closest parent fragment, else of its activity,
     * else of the application, that provides one.
     */
    public static void inject(Fragment fragment) {
        checkNotNull(fragment, "fragment");
        Object holder = findHasFragmentInjector(fragment);
        AndroidInjector<? super Fragment> injector;
        if (holder instanceof HasAndroidInjector) {
            injector = ((HasAndroidInjector) holder).androidInjector();
        } else {
            injector = ((HasSupportFragmentInjector) holder).supportFragmentInjector();
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.format("An injector for %s was found in %s",
                    fragment.getClass().getCanonicalName(), holder.getClass().getCanonicalName()));
        }
        checkNotNull(injector, "%s.supportFragmentInjector() returned null", holder.getClass());
        injector.inject(fragment);
    }

    private static Object findHasFragmentInjector(Fragment fragment) {
        Fragment parentFragment = fragment;
        while ((parentFragment = parentFragment.getParentFragment()) != null) {
            if (parentFragment instanceof HasAndroidInjector || parentFragment instanceof HasSupportFragmentInjector) {
                return parentFragment;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasAndroidInjector || activity instanceof HasSupportFragmentInjector) {
            return activity;
        }
        if (activity != null && (activity.getApplication() instanceof HasAndroidInjector
                || activity.getApplication() instanceof HasSupportFragmentInjector)) {
            return activity.getApplication();
        }
        throw new IllegalArgumentException(
                String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
    }

    private AndroidSupportInjection() {
    }
}
