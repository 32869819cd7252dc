/*
 * The upload presenter offers four entry points: a raw tag with a file, or an UploadType with a
 * Uri, a File or a path. The view receives the uploaded URL on success, or an error code and
 * message.
 */
package com.valvanix.tech.upload;

import android.net.Uri;

import com.landavo.base.app.BaseContract;

import java.io.File;

public interface UploadContract {
    interface View2 extends BaseContract.BaseView {
        void onUploadSuccess(String url);

        void onUploadError(int code, String message);
    }

    interface Presenter {

        /**
         * The tag is sent as its own text part beside the file.
         */
        void uploadWithTag(String tag, File file);

        void uploadUri(UploadType type, Uri uri);

        void uploadFileOfType(UploadType type, File file);

        void uploadPath(UploadType type, String path);
    }
}
