/*
 * Upload categories; uploadFileOfType sends a constant's name as the upload's tag text.
 */
package com.valvanix.tech.upload;

public enum UploadType {

    /**
     * 上传头像
     */
    PROFILE_PHOTO,

    /**
     * 通知消息
     */
    NOTICE;
}
