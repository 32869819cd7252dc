/*
 * Drives VersionUpdatePresenter.checkVersion with releases parsed by Gson and an AboutActivity
 * built by Robolectric, idling the main looper after each step so posted work has run before
 * toasts and the fragment manager are read. The view is a dynamic proxy that answers every call
 * with null and counts exitApp calls in exits. The update dialog is looked up by the tag
 * VersionUpdateDialog's class name.
 */
package com.valvanix.tech.modules.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.about.AboutActivity;
import com.valvanix.tech.modules.version.beans.VersionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

/** Update rules: a release without a download is an error; below the minimum version the user can only update or leave. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdatePresenterTest {

    /**
     * Raised only by the proxy's exitApp branch; JUnit makes a new instance for each test, so it
     * starts at zero.
     */
    private int exits;

    /**
     * The values are pasted into the JSON unescaped, so none may contain a double quote or
     * backslash.
     */
    private static VersionInfo release(String version, String min, String url) {
        return new Gson().fromJson("{\"currentVersion\":\"" + version + "\",\"minVersion\":\"" + min + "\",\"url\":\"" + url
                + "\",\"content\":\"notes\"}", VersionInfo.class);
    }

    @Test
    public void emptyUrlIsAnErrorAndAForcedUpdateOnlyLetsTheUserLeave() {
        VersionContract.View2 view = (VersionContract.View2) Proxy.newProxyInstance(VersionContract.View2.class.getClassLoader(),
                new Class<?>[]{VersionContract.View2.class}, (proxy, method, args) -> {
                    // Only exitApp is counted; any other view call is accepted and ignored.
                    if (method.getName().equals("exitApp")) {
                        exits++;
                    }
                    return null;
                });
        VersionUpdatePresenter presenter = new VersionUpdatePresenter(null, view);
        // any screen of the app can host the dialog (its fragments are injected through the app's screens)
        FragmentActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String tag = VersionUpdateDialog.class.getName();

        presenter.checkVersion(activity, release("4.3.0", "4.0.0", ""));
        // Without idling, the toast and the dialog transaction posted by checkVersion would not
        // have run yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("版本信息错误", ShadowToast.getTextOfLatestToast());
        // An empty url gives the error toast and no dialog at all.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));

        // The minimum equals the release, and the dialog that follows cannot be cancelled, so the
        // only way past it is its buttons.
        presenter.checkVersion(activity, release("4.3.0", "4.3.0", "http://127.0.0.1/app.apk"));
        shadowOf(Looper.getMainLooper()).idle();
        VersionUpdateDialog dialog = (VersionUpdateDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertFalse(dialog.isCancelable());
        TextView leave = dialog.getDialog().findViewById(R.id.negative_tv);
        assertEquals("退出应用", leave.getText().toString());
        leave.performClick();
        // The click's toast and the exitApp call are posted work too, so the looper is idled
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("需更新后才能继续使用", ShadowToast.getTextOfLatestToast());
        // One click leads to exactly one exitApp.
        assertEquals(1, exits);
    }

    /** Versions compare part by part as numbers: a minimum of 4.10.0 lies above the app's 4.2.9. */
    @Test
    public void twoDigitMinorVersionIsNewer() {
        VersionContract.View2 view = (VersionContract.View2) Proxy.newProxyInstance(VersionContract.View2.class.getClassLoader(),
                new Class<?>[]{VersionContract.View2.class}, (proxy, method, args) -> null);
        FragmentActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Here the minimum is the two-digit-minor version itself, so the dialog must come up as
        // not cancelable.
        new VersionUpdatePresenter(null, view).checkVersion(activity, release("4.10.0", "4.10.0", "http://127.0.0.1/app.apk"));
        shadowOf(Looper.getMainLooper()).idle();
        VersionUpdateDialog dialog = (VersionUpdateDialog) activity.getSupportFragmentManager().findFragmentByTag(VersionUpdateDialog.class.getName());
        assertFalse(dialog.isCancelable());
    }
}
