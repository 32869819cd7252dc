/*
 * Uploads a file as a multipart request and reports the resulting URL or error to the view. The
 * Uri, path and type entry points each convert their input and delegate inward: a Uri becomes its
 * path, a path becomes a File, and a type becomes its constant name. Everything ends in
 * uploadWithTag, which shows a progress dialog and builds a text tag part and a file part. The
 * call runs on io with main-thread delivery under the view's lifecycle transformer.
 */
package com.valvanix.tech.upload;

import android.net.Uri;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.api.ResultObserver;
import com.landavo.base.utils.toast.ToastUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPresenter implements UploadContract.Presenter {

    private ApiService dataManager;
    private UploadContract.View2 view;

    @Inject
    public UploadPresenter(ApiService dataManager, UploadContract.View2 view) {
        this.dataManager = dataManager;
        this.view = view;
    }

    @Override
    public void uploadWithTag(String tag, File file) {
        view.showLoadingDialogById(R.string.upload_ing, true);
        // For example, uploadFileOfType(PROFILE_PHOTO, f) sends the text PROFILE_PHOTO in this
        // part.
        RequestBody descriptionFile = RequestBody.create(MediaType.parse("text/plain"), tag);

        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // Both outcomes dismiss the dialog opened above before doing anything else.
        dataManager.uploadFile(descriptionFile, part)
                .compose(view.getLifecycleProvider())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<String>>() {
                    @Override
                    public void onApiError(int errorCode, String errorMessage) {
                        view.dismissLoading();
                        ToastUtils.showText(errorMessage);
                        // The message is toasted here and also passed to the view together with
                        // the server's error code.
                        view.onUploadError(errorCode, errorMessage);
                    }

                    @Override
                    public void onResult(List<String> result) {
                        view.dismissLoading();
                        // Only the first entry of the returned list is reported, so the list must
                        // hold at least one URL.
                        view.onUploadSuccess(result.get(0));
                    }
                });
    }

    @Override
    public void uploadUri(UploadType type, Uri uri) {
        // Only the Uri's path component is used; for example, a Uri whose path is /x/a.jpg uploads
        // the File /x/a.jpg.
        uploadPath(type, uri.getPath());
    }

    @Override
    public void uploadFileOfType(UploadType type, File file) {
        uploadWithTag(type.name(), file);
    }

    @Override
    public void uploadPath(UploadType type, String path) {
        // The File is built without checking that it exists.
        uploadFileOfType(type, new File(path));
    }
}
