/*
 * Runs the app update flow. requestVersion fetches the latest version from the API and tells the
 * view whether a newer one exists, and checkVersion decides which prompt to show for that version.
 * Version strings are compared part by part against a fixed current version name. Download and
 * skip choices are kept in AdvertStatistics keys, so a later checkVersion call can offer to
 * install a package already downloaded, or stay quiet for a version the user skipped. A forced
 * update, derived from the minimum version, turns every decline into an exit through the view.
 */
package com.valvanix.tech.modules.version;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.app.App;
import com.valvanix.tech.modules.version.beans.VersionInfo;
import com.valvanix.tech.session.AppConfigManager;
import com.landavo.base.util.download.DownloadHelper;
import com.landavo.base.util.install.ApkInstaller;
import com.landavo.base.common.storage.AdvertStatistics;
import com.landavo.base.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class VersionUpdatePresenter implements VersionContract.Presenter {
    private ApiService apiManager;
    private VersionContract.View2 view;

    @Inject
    public VersionUpdatePresenter(ApiService apiManager, VersionContract.View2 view) {
        this.apiManager = apiManager;
        this.view = view;

    }

    @Override
    public void requestVersion() {
        // When isShowTrade is false, the check ends at once with no network call.
        if (!AppConfigManager.getInstance().isShowTrade()) {
            view.showNoUpdate();
            return;
        }
        // The view's lifecycle transformer is applied to the stream first. The request then runs
        // on the IO scheduler and its result is delivered on the main thread, so the view
        // callbacks update the UI from that thread.
        apiManager.checkVersionUpdate()
                .compose(view.getLifecycleProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<VersionInfo>() {
                    @Override
                    public void onResult(VersionInfo versionInfo) {
                        handleVersionInfo(versionInfo);
                    }

                    @Override
                    public void onApiError(int code, String message) {
                        view.showLoadError();
                    }
                });
    }

    private void notifyExit() {
        view.exitApp();
    }

    /**
     * Compares dot-separated versions part by part, treating a missing part as 0 and falling back
     * to string order when a part is not a plain number, and returns the sign of the first
     * difference. For example, 4.10 against 4.2.9 ties at 4, then 10 beats 2, so the result is
     * positive; 4.2 against 4.2.0 gives 0.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i].trim() : "0";
            String sb = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(sa), Long.parseLong(sb));
            } catch (NumberFormatException e) {
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }


    private void handleVersionInfo(VersionInfo versionInfo) {
        // 当前应用版本号
        String versionName = "4.2.9";
        // Null info, an empty current version, or an offered version not above the app's own all
        // count as no update.
        boolean ignore = versionInfo == null || TextUtils.isEmpty(versionInfo.getCurrentVersion()) || compareVersion(versionInfo.getCurrentVersion(), versionName) <= 0;
        if (ignore) {
            view.showNoUpdate();
            return;
        }
        view.showUpdate(versionInfo);
    }


    @Override
    public void checkVersion(final Context context, final VersionInfo versionInfo) {
        boolean isForceUpdate;
        if (versionInfo == null || TextUtils.isEmpty(versionInfo.getUrl())) {
            ToastUtils.show("版本信息错误");
            return;
        }
        // 当前应用版本号
        String versionName = "4.2.9";
        // The update is forced only when a minimum version is given and it is above the app's
        // version; for example, a minimum of 4.3.0 against 4.2.9 forces it.
        isForceUpdate = !TextUtils.isEmpty(versionInfo.getMinVersion()) && compareVersion(versionInfo.getMinVersion(), versionName) > 0;
        String updateVersionName = AdvertStatistics.getString("app_update_version", null);
        // If a download was started earlier for this same version and DownloadHelper still returns
        // a URI for its stored id, the install prompt replaces the update prompt.
        if (!TextUtils.isEmpty(updateVersionName) && updateVersionName.equals(versionInfo.getCurrentVersion())) {
            long updateId = AdvertStatistics.getLong("app_update_download_id", -1L);
            Uri uri = DownloadHelper.getDownloadUri(context, updateId);
            if (uri != null) {
                showInstallDialog(context, uri, isForceUpdate);
                return;
            }
        }
        // A version the user skipped suppresses the prompt for any offer that is not newer than
        // it.
        if (AdvertStatistics.getBoolean("key_ignore_upgrade", false)) {
            String igVersionName = AdvertStatistics.getString("key_ignore_upgrade_version", "");
            if (compareVersion(igVersionName, versionInfo.getCurrentVersion()) >= 0) {
                return;
            }
        }
        showUpdateDialog(context, versionInfo, isForceUpdate);
    }

    /**
     * Offers to install a package that is already downloaded. In a forced update the dialog can't
     * be cancelled, and both buttons end by asking the view to exit, either after starting the
     * install or after a toast.
     */
    private void showInstallDialog(final Context context, final Uri uri, final boolean forceUpdate) {
        new AlertDialog.Builder(context).setTitle("升级提示")
                .setMessage("新版本安装包已下载，是否马上安装？")
                .setCancelable(!forceUpdate)
                .setPositiveButton("安装", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ApkInstaller.install(context, uri);
                        if (forceUpdate) {
                            notifyExit();
                        }
                    }
                })
                .setNegativeButton(forceUpdate ? "退出应用" : "以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (forceUpdate) {
                            ToastUtils.show("需更新后才能继续使用");
                            notifyExit();
                        }
                    }
                })
                .show();
    }

    private void showUpdateDialog(final Context context, final VersionInfo info, final boolean forceUpdate) {
        // The context must be a FragmentActivity, since its fragment manager hosts the dialog; any
        // other context throws ClassCastException.
        VersionUpdateDialog.show(info.getCurrentVersion(), info.getContent(), forceUpdate, ((FragmentActivity) context).getSupportFragmentManager(), new VersionUpdateDialog.UpdateListener() {
            @Override
            public void onPositiveClick() {
                long downloadId = DownloadHelper.enqueue(
                        App.getInstance2(),
                        info.getUrl(),
                        info.getTitle(),
                        info.getContent(),
                        App.getInstance2().getString(R.string.app_name) + "_" + info.getCurrentVersion() + ".apk",
                        DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI,
                        DownloadManager.Request.VISIBILITY_VISIBLE,
                        "application/vnd.android.package-archive",
                        true);
                // Only a download id other than -1 is recorded. The stored version and id are what
                // checkVersion later reads to offer installation.
                if (downloadId != -1) {
                    AdvertStatistics.putString("app_update_version", info.getCurrentVersion());
                    AdvertStatistics.putLong("app_update_download_id", downloadId);
                    if (forceUpdate) {
                        ToastUtils.show("应用正在后台更新...");
                        notifyExit();
                    }
                }
            }

            @Override
            public void onNegativeClick() {
                if (forceUpdate) {
                    ToastUtils.show("需更新后才能继续使用");
                    notifyExit();
                    return;
                }
                // Declining an optional update records that version as skipped, and checkVersion
                // honours this until a newer version is offered.
                AdvertStatistics.putBoolean("key_ignore_upgrade", true);
                AdvertStatistics.putString("key_ignore_upgrade_version", info.getCurrentVersion());
            }
        });
    }
}
