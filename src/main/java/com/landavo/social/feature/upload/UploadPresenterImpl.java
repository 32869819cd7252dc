/*
 * Uploads one local file as a multipart request and reports the first returned string to the view.
 * uploadUri, uploadPath and uploadFileByType each convert their input and pass it on, so every
 * upload ends in uploadFile. A loading dialog is shown before the request and dismissed in both
 * callbacks.
 */
package com.landavo.social.feature.upload;

import android.net.Uri;

import com.valvanix.tech.api.ResultObserver;
import com.valvanix.tech.upload.UploadType;
import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.social.R;
import com.landavo.social.api.ForumApi;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPresenterImpl implements UploadContract.UploadPresenter {

    private ForumApi forumApi;
    private UploadContract.UploadView view;

    @Inject
    public UploadPresenterImpl(final ForumApi forumApi, final UploadContract.UploadView view) {
        this.forumApi = forumApi;
        this.view = view;
    }

    @Override
    public void uploadFile(final String uploadType, File file) {
        // The dialog opens before the request is built; both callbacks dismiss it.
        view.showLoadingDialogById(R.string.upload_ing, true);
        // The upload type travels as its own text/plain part named uploadType.
        RequestBody uploadTypePart = RequestBody.create(MediaType.parse("text/plain"), uploadType);
        // The file is wrapped as an octet-stream body, which OkHttp reads when the request is
        // written rather than here, and it is sent under the form name file with the file's own
        // name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        forumApi.uploadFile(uploadTypePart, filePart)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<String>>() {
                    @Override
                    public void onApiError(int code, String msg) {
                        view.dismissLoading();
                        ToastUtils.show(msg);
                        // After the toast, the view also gets the code and message so it can react
                        // to the failure.
                        view.onUploadError(code, msg);
                    }

                    @Override
                    public void onResult(List<String> list) {
                        view.dismissLoading();
                        // The server returns a list; only its first entry is passed on as the
                        // uploaded path.
                        view.onUploadSuccess(list.get(0));
                    }
                });
    }

    @Override
    public void uploadFileByType(UploadType uploadType, File file) {
        // uploadType.name() becomes the text of the type part.
        uploadFile(uploadType.name(), file);
    }

    @Override
    public void uploadUri(UploadType uploadType, Uri uri) {
        // Only the Uri's path component is used, and it is treated as a local file path.
        uploadPath(uploadType, uri.getPath());
    }

    @Override
    public void uploadPath(UploadType uploadType, String path) {
        // The path is wrapped in a File with no existence check before handing off.
        uploadFileByType(uploadType, new File(path));
    }
}
