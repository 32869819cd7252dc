/*
 * Declares the version-check contract: the presenter fetches and evaluates version data, and the
 * view receives update, no-update, load-error and exit callbacks.
 */
package com.valvanix.tech.modules.version;

import android.content.Context;

import com.valvanix.tech.modules.version.beans.VersionInfo;
import com.landavo.base.app.BaseContract;

public interface VersionContract {

    interface Presenter {
        void requestVersion();

        void checkVersion(Context context, VersionInfo versionInfo);
    }


    interface View2 extends BaseContract.BaseView {
        void showUpdate(VersionInfo versionInfo);

        void showNoUpdate();

        void showLoadError();

        void exitApp();
    }
}
