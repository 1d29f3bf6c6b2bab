package com.lorvilia.mobikul.helper;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.malabarcentral.app.R;

/**
 * <h1>DownloadHelper</h1>
 * Helper class to download a file.
 * @category Helper
 */
public class DownloadHelper {

    /**
     * Sends request to the DownloadManager.
     * @param context used to access system services
     * @param url url of the resource
     * @param title title to be displayed in the download manager
     * @param mimeType mime type of the file to be downloaded
     */
    public static void startDownload(
            Context context,
            String url,
            String title,
            String mimeType
    ) {

        // Check if required parameter is not null
        if (
                context == null ||
                        url == null ||
                        title == null ||
                        mimeType == null
                ) {
            // Any null argument drops the request silently: nothing is enqueued and the caller
            // gets no error.
            return;
        }

        // Create download object and set files location, title, & description
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription(context.getResources().getString(R.string.download_started));
        request.setTitle(title);
        request.allowScanningByMediaScanner();
        // The system notification stays visible while downloading and remains after the download
        // completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The title doubles as the file name inside the public Downloads directory, so it must be
        // usable as a file name.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);

        // Add authentication headers to the request
        request.addRequestHeader(
                "authKey",
                SessionManager.getInstance().getAuthKey()
        );
        request.addRequestHeader(
                "apiKey",
                "YOUR_API_USERNAME"
        );
        request.addRequestHeader(
                "apiPassword",
                "YOUR_API_PASSWORD"
        );

        // Set mime type of the file to be downloaded
        request.setMimeType(mimeType);

        // Send download request
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once; the download itself runs in the system DownloadManager after
        // this method returns.
        downloadManager.enqueue(request);

    }
}
