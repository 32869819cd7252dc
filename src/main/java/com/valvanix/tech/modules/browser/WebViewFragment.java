/*
 * Hosts a web page in an AgentWeb-backed fragment and exposes JsBridge to page scripts. Through
 * the bridge, pages show images, dialogs, loading indicators and a share menu, read app values,
 * and trigger native actions. Bridge methods run off the UI thread, so view work is posted to
 * tvTips, moved through the Rx main-thread scheduler, or sent as messages to handler, which starts
 * the permission-gated image pick or save. A picked image returns through onActivityResult and is
 * compressed and uploaded by the injected presenter; onUploadSuccess then hands the URL to the
 * script callback stored by getPhoto. The chrome client refreshes pageUrl, which decides whether a
 * page may read the token and the device header.
 */
package com.valvanix.tech.modules.browser;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.api.DesEncryptor;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.beans.AnalyseEventInfo;
import com.valvanix.tech.beans.DialogInfo;
import com.valvanix.tech.beans.ImageInfo;
import com.valvanix.tech.beans.ShareInfo;
import com.valvanix.tech.modules.common.image.PictureViewerActivity;
import com.valvanix.tech.modules.trade.dialog.showAliPayErrorDialog;
import com.valvanix.tech.upload.UploadContract;
import com.valvanix.tech.upload.UploadPresenter;
import com.valvanix.tech.route.Navigator;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.utils.DeviceAppUtils;
import com.valvanix.tech.utils.engine.GlideEngine;
import com.landavo.base.app.BaseWebFragment;
import com.landavo.base.utils.json.GsonUtils;
import com.landavo.base.utils.permission.PermissionUtils;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.base.widgets.dialog.CommonDialogBuilder;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewFragment extends BaseWebFragment implements UploadContract.View2 {
    /**
     * Bundle key under which newInstance stores the page URL or the prefixed inline HTML that
     * getUrl reads back.
     */
    protected static final String KEY_URL = "";
    /**
     * Marker substring: when the URL argument contains it, getUrl removes every occurrence and
     * treats the rest as HTML, e.g. "recharge_html/<p>Hi</p>" becomes "<p>Hi</p>".
     */
    public static final String RECHARGE_HTML_PREFIX = "recharge_html/";
    public static final String KEY_ALIPAY_OPEN_BROWSER = "alipayOpenBrowser";
    /**
     * Matched in onActivityResult to recognise the result of the picker started by
     * openImagePicker.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE = 187;
    /**
     * Message codes for handler; bridge threads send these so the permission requests are started
     * from handler's thread.
     */
    private static final int MSG_PICK_IMAGE = 1;
    private static final int MSG_SAVE_IMAGE = 2;
    /**
     * Set by showShareMenu and applied to the share item in onPrepareOptionsMenu.
     */
    private boolean shareMenuEnabled = false;
    /**
     * Script function name saved by openPage; onResume calls it once and then clears it.
     */
    private String pendingCallback;
    /**
     * Share payload used by the share menu item; null when the menu is off or the page's JSON
     * parsed to null.
     */
    private ShareInfo shareInfo = null;
    /**
     * getPhoto sets this together with photoCallback: the endpoint the chosen image is uploaded
     * to, and the script function that receives the uploaded URL.
     */
    private String uploadUrl;
    private String photoCallback;
    /**
     * Set only as a side effect of getUrl, so initViews sees it non-null only if getUrl has
     * already run with a prefixed argument.
     */
    private String html;
    /**
     * Created on the first permission request and reused after that.
     */
    private RxPermissions rxPermissions;
    // the page on show, recorded on the UI thread for the bridge, which runs on its own thread
    private volatile String pageUrl;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @Inject
    UploadPresenter presenter;

    /**
     * Methods exposed to page scripts under the "zt" object.
     */
    public class JsBridge {
        @JavascriptInterface
        public void showImages(String data) {
            // Opens the viewer at index 0.
            showImages(data, 0);
        }

        @JavascriptInterface
        public void showSource() {
            showSourceDialog();
        }

        @JavascriptInterface
        public void showImages(String data, int position) {
            // data is a JSON array of image objects, and only their URLs reach the viewer;
            // position is passed on as is. A JSON null or an empty array shows nothing.
            List<ImageInfo> images = GsonUtils.getGson().fromJson(data, new TypeToken<List<ImageInfo>>() {
            }.getType());
            if (images != null && !images.isEmpty()) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (ImageInfo image : images) {
                    arrayList.add(image.getUrl());
                }
                PictureViewerActivity.start(getActivity(), arrayList, position);
            }
        }

        @JavascriptInterface
        public void getPhoto(String url, String callback) {
            // Only records the request; the prompt and picker start from handler, and the result
            // reaches callback through onActivityResult, the presenter and onUploadSuccess. A
            // second call before the upload finishes overwrites both fields.
            uploadUrl = url;
            photoCallback = callback;
            handler.sendEmptyMessage(MSG_PICK_IMAGE);
        }

        @JavascriptInterface
        public void showDialog(String param) {
            // param is JSON for a DialogInfo; each button dismisses the dialog and then calls its
            // named script function with no arguments.
            final DialogInfo info = GsonUtils.getGson().fromJson(param, DialogInfo.class);
            // Bridge calls arrive on a background thread; the dialog is built on the UI thread.
            tvTips.post(() -> new CommonDialogBuilder(getActivity())
                    .setTitle(info.getTitle())
                    .setMessage(info.getDesc())
                    .setPositiveButton(info.getPositiveStr(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            callJsFunction(info.getPositiveCallback());
                        }
                    }).setNegativeButton(info.getNegativeStr(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    callJsFunction(info.getNegativeCallback());
                }
            }).show());
        }

        @JavascriptInterface
        public String getTheme() {
            return "LIGHT";
        }

        @JavascriptInterface
        public boolean isShowTrade() {
            return AppConfigManager.getInstance().isShowTrade();
        }

        @JavascriptInterface
        public void close() {
            finish();
        }


        @JavascriptInterface
        public void toast(String text) {
            ToastUtils.show(text);
        }

        @JavascriptInterface
        public void showLoadingDialog(boolean show, String text, boolean cancelable) {
            // When show is false, the other arguments are ignored; when showing, a null text falls
            // back to the waiting string.
            if (!show) {
                dismissLoading();
            } else {
                if (text == null) {
                    text = getString(R.string.waiting);
                }
                showLoadingDialog2(text, cancelable);
            }
        }

        @JavascriptInterface
        public void showLoading(boolean show) {
            // observeOn moves the flag to the main thread, where showLoading or hideLoading runs;
            // subscribeOn only affects emitting the constant.
            Observable.just(show).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean show) throws Exception {
                            if (show) {
                                WebViewFragment.this.showLoading();
                            } else {
                                hideLoading();
                            }
                        }
                    });
        }

        @JavascriptInterface
        public void saveImageToGallery(String data) {
            // The base64 image travels in a Bundle under "data" to handler, which passes it to
            // saveImageWithPermission.
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("data", data);
            message.setData(bundle);
            message.what = MSG_SAVE_IMAGE;
            handler.sendMessage(message);
        }

        @JavascriptInterface
        public String getToken() {
            // Returns an empty string unless isAppPage finds that the current page shares the
            // origin of the wap base URL.
            if (!isAppPage()) {
                return "";
            }
            return UserManager.getInstance().buildAuthorization(false);
        }

        @JavascriptInterface
        public void hidepaypage() {
            // Runs on the UI thread through tvTips, hiding the tips view and the loading indicator
            // together.
            tvTips.post(() -> {
                tvTips.setVisibility(View.GONE);
                hideLoading();
            });
        }

        @JavascriptInterface
        public void analyseEvent(String params) {
            AnalyseEventInfo info = GsonUtils.getGson().fromJson(params, AnalyseEventInfo.class);
            // A JSON null gives null info, and the event is dropped.
            if (info == null) return;
            UmengEventReporter.trackEventWithParams(getContext(), info.getEventId(), info.getMap());
        }

        @JavascriptInterface
        public void showShareMenu(boolean show, String params) {
            // Cleared first, so a hide call, or a show whose JSON parses to null, leaves no old
            // payload; in the latter case the menu is also turned off.
            shareInfo = null;

            if (show) {
                shareInfo = GsonUtils.getGson().fromJson(params, ShareInfo.class);
                if (shareInfo == null) show = false;
            }

            shareMenuEnabled = show;

            if (getActivity() != null) {
                // Invalidating makes the activity call onPrepareOptionsMenu again, which applies
                // shareMenuEnabled.
                getActivity().invalidateOptionsMenu();
            }
        }

        @JavascriptInterface
        public void showShareDialog(String param) {
            // A local payload, so the shareInfo field used by the menu item is left unchanged.
            ShareInfo shareInfo = GsonUtils.getGson().fromJson(param, ShareInfo.class);
            if (shareInfo == null) return;
            share(shareInfo);
        }

        @JavascriptInterface
        public void openPage(String path, String callback) {
            com.orhanobut.logger.Logger.d("openNativePage: " + path + "\n callback :" + callback);
            // callback is stored rather than called; onResume calls it the next time the fragment
            // resumes.
            pendingCallback = callback;
            Navigator.navigateToPath(path);
        }

        @JavascriptInterface
        public String getAppName() {
            return getString(R.string.app_name);
        }

        @JavascriptInterface
        public String encryptParams(String rawContent) {
            com.orhanobut.logger.Logger.d("encryptParams: " + rawContent);
            // The same nanoTime value is used as input to encryptWithTime and returned beside the
            // result, e.g. {"stamp":123,"data":"..."}; an empty string is returned on JSON
            // failure.
            long stamp = System.nanoTime();

            JSONObject obj = new JSONObject();
            try {
                obj.put("stamp", stamp);
                obj.put("data", DesEncryptor.encryptWithTime(stamp, rawContent));
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            return obj.toString();
        }

        @JavascriptInterface
        public void OpenApp(int type) {
            DeviceAppUtils.launchThirdPartyApp(getContext(), type);
        }

        @JavascriptInterface
        public String getGeneralHeader()
        {
            // Uses the same origin check as getToken before returning the device info JSON.
            if (!isAppPage()) {
                return "";
            }
            return ServerConfig.getDeviceInfoJson();
        }
    }

    /**
     * A host activity that implements this receives each page title from the chrome client's
     * onReceivedTitle.
     */
    public interface TitleListener {
        void onTitleReceived(String title);
    }

    private void pickImageWithPermission() {
        if (rxPermissions == null) rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one combined Permission for storage and camera, which is
        // granted only when both are granted.
        rxPermissions.requestEachCombined(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA
        ).subscribe(permission -> onPickPermissionResult(permission));
    }

    private void saveImageWithPermission(String imageData) {
        if (rxPermissions == null) rxPermissions = new RxPermissions(this);
        // requestEach emits the result for the single storage permission, and the image data is
        // carried into the handler by the lambda.
        rxPermissions.requestEach(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> onSavePermissionResult(imageData, permission));
    }

    /**
     * Builds a single-quoted script string literal holding {"type":...,"msg":...}, leaving msg out
     * when it is null, e.g. ("ok", null) gives '{"type":"ok"}'. Returns null on JSON failure.
     */
    private String buildJsArgument(String type, String msg) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", type);
            if (msg != null) {
                json.put("msg", msg);
            }
            return "'" + json.toString() + "'";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Built without an explicit Looper, so it binds to the looper of the thread that constructs
     * the fragment; messages sent from bridge threads are handled there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_PICK_IMAGE:
                    pickImageWithPermission();
                    break;
                case MSG_SAVE_IMAGE:
                    String data = message.getData().getString("data");
                    saveImageWithPermission(data);
                    break;
            }
            // Returning false lets Handler's own handleMessage run as well, and that method does
            // nothing here.
            return false;
        }
    });

    /**
     * Positive button of the pick-permission dialog: dismisses the dialog, then opens this app's
     * settings page.
     */
    private void openAppSettingsFromPick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionUtils.openAppSettings(getContext());
    }

    private void onPickPermissionResult(Permission permission) throws Exception {
        com.orhanobut.logger.Logger.d(permission.toString());
        // Granted opens the picker. A denial with no rationale to show (the user chose not to be
        // asked again) offers the settings dialog. A plain denial does nothing, so the page's
        // photo callback is never called.
        if (permission.granted) {
            openImagePicker();
        } else if (!permission.shouldShowRequestPermissionRationale) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.tips)
                    .setMessage(getString(R.string.permission_setting_tips, "「存储」和「相机」"))
                    .setPositiveButton(R.string.permission_setting_go, (dialog, which) -> openAppSettingsFromPick(dialog, which))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    private void openAppSettingsFromSave(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionUtils.openAppSettings(getContext());
    }

    private void onSavePermissionResult(String imageData, Permission permission) throws Exception {
        com.orhanobut.logger.Logger.d(permission.toString());
        if (permission.granted) {
            // imageData is expected as a data URL such as "data:image/png;base64,AAAA"; the text
            // between the first and second comma is decoded, and a value with no comma throws.
            byte[] bytes = Base64.decode(imageData.split(",")[1], Base64.DEFAULT);
            // The name is "XYTZ_" plus the current milliseconds, and the bytes are written as they
            // are, whatever their real format.
            String fileName = "XYTZ_" + Long.toString(System.currentTimeMillis()) + ".png";
            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File file = new File(path, fileName);
            com.orhanobut.logger.Logger.i("saveImageToGallery:" + fileName);
            // Try-with-resources closes the stream; if the write fails, the scan and the toast are
            // skipped.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                outputStream.write(bytes);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // Scanning registers the new file, so gallery apps can list it.
            MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, null, null);
            ToastUtils.show("图片保存成功");
        } else if (!permission.shouldShowRequestPermissionRationale) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.tips)
                    .setMessage(getString(R.string.permission_setting_tips, "「存储」"))
                    .setPositiveButton(R.string.permission_setting_go, (dialog, which) -> openAppSettingsFromSave(dialog, which))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    private void callJsFunction(String function) {
        com.orhanobut.logger.Logger.d("loadJsMethod : " + function);
        // Calls a global script function with no arguments by loading a javascript: URL, e.g.
        // "onDone" becomes javascript:onDone().
        String call = "javascript:" + function + "()";
        loadUrl(call);
    }

    private void callJsFunctionWithArg(String function, String arg) {
        com.orhanobut.logger.Logger.d("loadJsMethod : " + function + ":" + arg);
        // arg is inserted verbatim, so it must already be valid script, which onUploadSuccess
        // ensures by quoting the URL; nothing loads when function is empty.
        String call = "javascript:" + function + "(" + arg + ")";
        if (!TextUtils.isEmpty(function)) {
            loadUrl(call);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    public static WebViewFragment newInstance(String url, boolean alipayBrowser) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        bundle.putBoolean(KEY_ALIPAY_OPEN_BROWSER, alipayBrowser);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openImagePicker() {
        // Allows a single JPEG or PNG, with the option of a camera capture; the chosen path
        // returns to onActivityResult under REQUEST_CODE_CHOOSE_IMAGE.
        Matisse.from(this).choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .theme(R.style.Matisse_Dracula_Dark)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.valvanix.tech.xytj.fileprovider", "ddtz"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_IMAGE);
    }

    private void showSourceDialog() {
        showAliPayErrorDialog.showDialog(getFragmentManager());
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (html != null) {
            // Loads the inline HTML with a null base URL instead of a page address.
            getWebView().loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_IMAGE) {

            // Only the first path is used, since maxSelectable is 1. It is compressed and uploaded
            // to the URL from getPhoto, and any failure is only logged, so the page callback is
            // not called.
            List<String> strings = Matisse.obtainPathResult(data);

            try {
                id.zelory.compressor.Compressor compressor = new id.zelory.compressor.Compressor(getContext());
                File file = compressor.compressToFile(new File(strings.get(0)));
                presenter.uploadWithTag(uploadUrl, file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected boolean isAlipayOpenBrowser() {
        // Missing arguments, like an absent key, read as false.
        if (getArguments() == null) {
            return false;
        }

        return getArguments().getBoolean(KEY_ALIPAY_OPEN_BROWSER);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // Shares the payload stored by showShareMenu, which may be null.
            share(shareInfo);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * An argument carrying the recharge prefix holds inline HTML instead of a URL.
     */
    @Override
    protected String getUrl() {
        if (getArguments() == null) {
            return null;
        }

        // The bundle must hold KEY_URL; if the value is missing, contains throws.
        String url = getArguments().getString(KEY_URL);

        if (url.contains(RECHARGE_HTML_PREFIX)) {
            // Fills html as a side effect and returns null, so no URL is loaded for inline HTML.
            html = url.replace(RECHARGE_HTML_PREFIX, "");
            url = null;
        }

        return url;
    }

    /**
     * Whether the page on show is one of the app's own pages, which may read the user's token and
     * device details.
     */
    private boolean isAppPage() {
        // Read once from the volatile field, so the null check and the origin comparison use the
        // same value.
        String url = pageUrl;
        return url != null && NewQuotationWebFragment.originOf(url)
                .equals(NewQuotationWebFragment.originOf(ServerConfig.getWapBaseUrl()));
    }

    protected WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Recorded on every progress change, so isAppPage follows the URL as loading and
            // navigation proceed.
            pageUrl = view.getUrl();
            com.orhanobut.logger.Logger.d("onProgressChanged:" + newProgress + "  view:" + view);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (getActivity() != null && getActivity() instanceof TitleListener) {
                ((TitleListener) getActivity()).onTitleReceived(title);
            }

            // Each received title is also reported as a web_open event.
            UmengEventReporter.trackEventWithParam(getActivity(), "web_open", "title", title);
        }
    };

    @Override
    protected void configureAgentWeb(AgentWeb.CommonBuilder builder) {
        // Both headers are attached for the URL returned by getUrl; calling getUrl here also fills
        // html when the argument holds inline HTML.
        builder.additionalHttpHeader(getUrl(), "GeneralParam", ServerConfig.getDeviceInfoJson())
                .additionalHttpHeader(getUrl(), "Authorization", UserManager.getInstance().getAuthorization())
                .setWebChromeClient(chromeClient);
    }

    @Override
    protected void setupWebView(WebView webView) {
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "/zt_Android/4.2.9");
        webView.getSettings().setUseWideViewPort(true);
        // Colour 0 gives the web view a transparent background.
        webView.setBackgroundColor(0);
        // Page scripts reach JsBridge under the "zt" name.
        addJavascriptInterface("zt", new JsBridge());
    }

    private void share(ShareInfo shareInfo) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the callback stored by openPage once, then clears it so a later resume does not
        // repeat it.
        if (!TextUtils.isEmpty(pendingCallback)) {
            callJsFunction(pendingCallback);
            pendingCallback = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing hides any loading indicator and the tips view the page may have shown.
        hideLoading();
        tvTips.setVisibility(View.GONE);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Applies the flag set by showShareMenu each time the menu is prepared.
        menu.findItem(R.id.action_share).setVisible(shareMenuEnabled);
    }

    @Override
    public void onUploadSuccess(String url) {
        com.orhanobut.logger.Logger.d(url);

        // Without a stored callback, the URL is only logged. Otherwise it is passed as a quoted
        // string, e.g. cb("a.png"), and the callback is cleared so a later upload does not reuse
        // it.
        if (TextUtils.isEmpty(photoCallback)) {
            return;
        }

        callJsFunctionWithArg(photoCallback, "\"" + url + "\"");
        photoCallback = null;
    }

    @Override
    public void onUploadError(int i, String error) {

    }
}
