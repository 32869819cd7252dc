/*
 * Wraps the system DownloadManager. enqueue builds a request that saves into the public Downloads
 * directory and returns the manager's id. getDownloadUri later takes that id, checks the
 * download's status and returns the file's Uri only once it has succeeded. Both methods report
 * failure as -1 or null rather than throwing, so a -1 from enqueue can be passed straight to
 * getDownloadUri, which turns away negative ids.
 */
package com.landavo.base.util.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads through the system DownloadManager into the public Downloads folder.
 */
public class DownloadHelper {

    private DownloadHelper() {
    }

    /**
     * Queues a download and returns its id, or -1 when it could not be queued.
     */
    public static long enqueue(Context context, String url, String title, String description,
                               String fileName, int allowedNetworkTypes, int notificationVisibility,
                               String mimeType, boolean visibleInDownloadsUi) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // A missing download service or a null url ends with the same -1 as a failed enqueue.
        if (dm == null || url == null) {
            return -1;
        }
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(title);
            request.setDescription(description);
            request.setAllowedNetworkTypes(allowedNetworkTypes);
            request.setNotificationVisibility(notificationVisibility);
            request.setMimeType(mimeType);
            request.setVisibleInDownloadsUi(visibleInDownloadsUi);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            return dm.enqueue(request);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * The file of a finished download, or null when the id is unknown or the download has not
     * succeeded.
     */
    public static Uri getDownloadUri(Context context, long downloadId) {
        if (downloadId < 0) {
            return null;
        }
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            return null;
        }
        // Filtering by a single id yields at most one row.
        Cursor cursor = dm.query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                // Only STATUS_SUCCESSFUL gives a Uri; pending, running, paused and failed
                // downloads all fall through to null.
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    return dm.getUriForDownloadedFile(downloadId);
                }
            }
            return null;
        } finally {
            // Runs on every exit, including the return of the Uri inside the try.
            cursor.close();
        }
    }
}
