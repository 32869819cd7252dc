/*
 * Lets the signed-in user view and change their avatar and nickname, and opens related account
 * screens. Tapping the avatar first requests storage and camera permission. Once it is granted,
 * Android 10 and later show a gallery/camera action sheet, while older versions open a picker that
 * can also capture. Every image source ends in onActivityResult, which sends the picked or
 * captured image to a square crop and then uploads the cropped file. On upload success the remote
 * path goes to the presenter to be saved, and onUserInfoUpdated reloads the avatar. The camera
 * path keeps currentPhotoName between openCamera and the result so the MediaStore row can be found
 * again.
 */
package com.valvanix.tech.modules.account.userinfo;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.User;
import com.valvanix.tech.statistics.EventReporter;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.modules.account.realname.authentication.RealNameAuthenticationActivity;
import com.valvanix.tech.modules.account.security.phoneVerify.PhoneVerifyActivity;
import com.valvanix.tech.modules.account.userinfo.edit.EditUserInfoActivity;
import com.valvanix.tech.modules.browser.BrowserActivity;
import com.valvanix.tech.modules.main.persmission.InformPermissionDialog;
import com.valvanix.tech.session.AppConfigManager;
import com.valvanix.tech.session.UserManager;
import com.valvanix.tech.upload.UploadContract;
import com.valvanix.tech.upload.UploadPresenter;
import com.valvanix.tech.upload.UploadType;
import com.valvanix.tech.utils.PermissionUtils;
import com.valvanix.tech.utils.engine.GlideEngine;
import com.valvanix.tech.verifycode.VerifyCodeType;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.system.SettingsLauncher;
import com.landavo.base.utils.glide.ImageLoader;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/userinfo/home", extras = 1)
public class UserInfoActivity extends BaseActivity implements UserInfoContract.UserInfoView,
        UploadContract.View2, View.OnClickListener, com.guoqi.actionsheet.ActionSheet.OnActionSheetSelected {
    /**
     * Request codes for the activities this screen starts; onActivityResult tells results apart by
     * these values, so each must be distinct.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 0xba;
    private static final int REQUEST_PICK_IMAGE = 0xbb;
    private static final int REQUEST_NICKNAME = 0xbc;

    /**
     * Set by UserInfoActivity_MembersInjector; receives the uploaded avatar path in
     * onUploadSuccess and saves it under the PROFILE_PHOTO key.
     */
    @Inject
    UserInfoPresenter presenter;

    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.real_name_layout)
    RelativeLayout realNameLayout;

    /**
     * Display name of the MediaStore row created by openCamera; queryCapturedImageUri looks the
     * row up by this name after the camera returns.
     */
    private String currentPhotoName;
    /**
     * True on API 29 (Android 10) and later; onPermissionResult uses it to choose between the
     * action-sheet flow and the picker-with-capture flow.
     */
    private boolean isScopedStorage = Build.VERSION.SDK_INT > Build.VERSION_CODES.P;

    /**
     * Uploads the cropped avatar; its result arrives in onUploadSuccess or onUploadError.
     */
    @Inject
    UploadPresenter imageUploader;
    /**
     * Created on the first avatar tap and reused for later taps.
     */
    private RxPermissions rxPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    /**
     * Picker limited to one JPEG or PNG with no camera entry; its result arrives under
     * REQUEST_PICK_IMAGE and goes to startCrop.
     */
    private void launchGalleryPicker() {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .theme(R.style.Matisse_Zhihu)
                .capture(false)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_PICK_IMAGE);
    }

    /**
     * Loads url into avatarIv cropped to a circle, showing the placeholder until the image is
     * ready.
     */
    private void loadAvatar(String url) {
        ImageLoader.with(this).load(url)
                .placeholder(R.drawable.circle_placeholder)
                .circleCrop()
                .into(avatarIv);
    }

    /**
     * Navigates by the same route path that is declared on the class, so the two strings must
     * match.
     */
    public static void start() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/userinfo/home").navigation();
    }

    /**
     * Starts a 1:1 crop of uri, capped at 800x800 pixels and written to a new JPEG in the cache
     * directory named by the current time. uCrop returns to onActivityResult with
     * UCrop.REQUEST_CROP, where the output is uploaded.
     */
    private void startCrop(@NonNull Uri uri) {
        File toFile = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        Uri destinationUri = Uri.fromFile(toFile);
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCircleDimmedLayer(true);
        options.setToolbarColor(getResources().getColor(R.color.zhihu_primary));
        options.setStatusBarColor(getResources().getColor(R.color.zhihu_primary_dark));
        options.setToolbarWidgetColor(0xffffffff);
        UCrop uCrop = UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(800, 800)
                .withOptions(options);
        uCrop.start(this);
    }

    /**
     * Finds the MediaStore image whose display name equals currentPhotoName and builds its content
     * URI from the _ID. Returns null if no row matches, the cursor is null or the query throws. If
     * two rows share the name, the first row the cursor returns is used.
     */
    private Uri queryCapturedImageUri() {
        try {
            ContentResolver contentResolver = getContentResolver();
            Cursor cursor = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DISPLAY_NAME + "=? ",
                    new String[]{currentPhotoName},
                    null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(0);
                        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    }
                } finally {
                    // Closing in finally releases the cursor even when the URI is returned from
                    // inside the try.
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inserts an empty MediaStore image row with a timestamped display name before launching the
     * camera, and passes that row's URI as EXTRA_OUTPUT so the camera writes the photo into it.
     * The name is kept in currentPhotoName because the result intent is never read for a URI;
     * onActivityResult finds the row again by name.
     */
    private void openCamera() {
        File publicDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        if (!publicDir.exists()) {
            publicDir.mkdir();
        }

        currentPhotoName = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, currentPhotoName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
        ContentResolver contentResolver = getContentResolver();
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        it.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(it, REQUEST_CAPTURE_IMAGE);
    }

    /**
     * Dismisses the dialog and then opens the app's system settings page, where the user can grant
     * the permissions by hand.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        dialog.dismiss();
        SettingsLauncher.open(this);
    }

    /**
     * Receives one combined result for storage and camera, which is granted only when both are
     * granted. The explanation dialog shown in onClick is closed whatever the outcome.
     */
    private void onPermissionResult(Permission permission) throws Exception {
        com.orhanobut.logger.Logger.d(permission.toString());
        InformPermissionDialog.close();
        if (permission.granted) {
            // Permissions granted
            if (isScopedStorage) {
                // The sheet reports the chosen option back through onClick(int).
                com.guoqi.actionsheet.ActionSheet.showSheet(this, this, null);
            } else {
                launchCameraImagePicker();
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            // Denied permission without ask never again
        } else {
            // Denied permission with ask never again
            // Need to go to the settings
            new AlertDialog.Builder(this).setTitle(R.string.tips)
                    .setMessage(getString(R.string.permission_setting_tips, "「存储」和「相机」"))
                    .setPositiveButton(R.string.permission_setting_go, (dialog, which) -> openAppSettings(dialog, which))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * Same as launchGalleryPicker but with capture enabled, so the user can take a photo inside
     * the picker. The photo is stored through the FileProvider authority given in CaptureStrategy
     * and comes back under REQUEST_PICK_IMAGE like a picked image, so it takes the same crop path.
     */
    private void launchCameraImagePicker() {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .theme(R.style.Matisse_Zhihu)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.valvanix.tech.xytj.fileprovider", "ddtz"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_PICK_IMAGE);
    }

    @Override
    protected void initView() {
        setTitle(R.string.user_info);
    }

    @Override
    public void onUserInfoUpdated(String key) {
        // Only PROFILE_PHOTO is handled; any other key, NICKNAME included, does nothing here,
        // because the nickname is refreshed in onActivityResult.
        switch (key) {
            case UserInfoContract.Presenter.PROFILE_PHOTO:
                loadAvatar(UserManager.getInstance().getUser().getProfilePhoto());
                break;
        }
    }

    @Override
    public void onClick(int type) {
        // 100 and 200 are the option codes the action sheet passes back.
        if (type == 100) { // Gallery
            launchGalleryPicker();
        } else if (type == 200) { // Camera
            openCamera();
        }

    }

    @Override
    protected void initData() {
        // Fills the screen from the user cached in UserManager; the real-name row shows only when
        // AppConfigManager.isShowTrade() returns true.
        User user = UserManager.getInstance().getUser();
        loadAvatar(user.getProfilePhoto());
        nicknameTv.setText(user.getNickname());

        if (AppConfigManager.getInstance().isShowTrade()) {
            realNameLayout.setVisibility(View.VISIBLE);
        } else {
            realNameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped; a cancelled capture also removes its pre-inserted row.
        if (resultCode != RESULT_OK && requestCode == REQUEST_CAPTURE_IMAGE) {
            // Found by currentPhotoName, so this depends on the name that openCamera set for this
            // same capture.
            Uri unusedUri = queryCapturedImageUri();
            if (unusedUri != null) {
                getContentResolver().delete(unusedUri, null, null);
            }
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE) {
                // maxSelectable(1) in both pickers means only the first entry is used.
                List<Uri> pickedImages = Matisse.obtainResult(data);
                Uri uri = pickedImages.get(0);
                startCrop(uri);
            } else if (requestCode == REQUEST_CAPTURE_IMAGE) {
                // The camera result carries no URI, so the row inserted in openCamera is looked up
                // by name instead.
                startCrop(queryCapturedImageUri());
            } else if (requestCode == UCrop.REQUEST_CROP) { // 裁剪完成
                Uri resultUri = UCrop.getOutput(data);
                com.orhanobut.logger.Logger.d(resultUri);
                // The upload result comes back through onUploadSuccess or onUploadError.
                imageUploader.uploadUri(UploadType.PROFILE_PHOTO, resultUri);
            } else if (requestCode == REQUEST_NICKNAME) { // 昵称
                // Re-reads the nickname from UserManager, so the edit screen must have stored the
                // new value there before returning RESULT_OK.
                nicknameTv.setText(UserManager.getInstance().getUser().getNickname());
            }
        }
    }

    /**
     * Handles every clickable row that UserInfoActivity_ViewBinding wires up, dispatching by view
     * id.
     */
    @OnClick({R.id.avatar_layout, R.id.nickname_layout, R.id.real_name_layout,
            R.id.modify_login_password_layout, R.id.shipping_address_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar_layout:
                // Shows an explanation dialog naming whichever of the camera and storage
                // permissions are still denied, then requests both; onPermissionResult closes the
                // dialog. When neither permission is denied, no dialog appears and the request
                // resolves as granted.
                boolean deniedCamera = PermissionUtils.isPermissionDenied(this, Manifest.permission.CAMERA);
                boolean deniedWriteStorage = PermissionUtils.isPermissionDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (deniedCamera && deniedWriteStorage) {
                    InformPermissionDialog.show(getSupportFragmentManager(), "相机/读取手机存储使用权限说明:", "用于更换头像等场景");
                } else if (deniedCamera) {
                    InformPermissionDialog.show(getSupportFragmentManager(), "相机使用权限说明:", "用于更换头像等场景");
                } else if (deniedWriteStorage) {
                    InformPermissionDialog.show(getSupportFragmentManager(), "读取手机存储使用权限说明:", "用于更换头像等场景");
                }

                if (rxPermissions == null) {
                    rxPermissions = new RxPermissions(this);
                }
                rxPermissions
                        .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .subscribe(this::onPermissionResult);
                break;
            case R.id.nickname_layout:
                // The edit screen's result comes back under REQUEST_NICKNAME.
                EditUserInfoActivity.start(this, REQUEST_NICKNAME, UserInfoContract.Presenter.NICKNAME);
                break;
            case R.id.real_name_layout:
                RealNameAuthenticationActivity.launch();
                // Records an analytics event for opening real-name verification.
                EventReporter.trackEvent("用户信息-实名");
                break;
            case R.id.modify_login_password_layout:
                PhoneVerifyActivity.start(this, VerifyCodeType.RESET_PASSWORD);
                break;
            case R.id.shipping_address_layout:
                BrowserActivity.openBrowser(ServerConfig.WebPaths.updateAddressPage, null, true);
                break;
        }
    }

    @Override
    public void onUploadSuccess(String remotePath) {
        // Saves the uploaded avatar's remote path as the profile photo through the presenter.
        presenter.saveUserInfo(UserInfoContract.Presenter.PROFILE_PHOTO, remotePath);
    }

    @Override
    public void onUploadError(int code, String message) {

    }
}
