/*
 * Defines the contract between an upload screen and its presenter. The view receives the uploaded
 * result path or an error code and message, and the presenter accepts a file as a raw type string,
 * a typed File, a Uri or a path.
 */
package com.landavo.social.feature.upload;

import android.net.Uri;

import com.landavo.base.app.BaseContract;
import com.valvanix.tech.upload.UploadType;

import java.io.File;

public interface UploadContract {

    interface UploadView extends BaseContract.BaseView {
        void onUploadSuccess(String path);
        void onUploadError(int errorCode, String message);
    }

    interface UploadPresenter {
        /**
         * The type string is sent as is, while the other three methods derive it from an
         * UploadType.
         */
        void uploadFile(String uploadType, File file);

        void uploadFileByType(UploadType uploadType, File file);

        void uploadUri(UploadType uploadType, Uri uri);

        void uploadPath(UploadType uploadType, String path);
    }
}
