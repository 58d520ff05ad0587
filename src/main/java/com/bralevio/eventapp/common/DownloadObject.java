/*
 * Pairs a URL with the callback that receives that download's start, percentage progress, finish
 * and error events. Both fields are public and can be reassigned.
 */
package com.bralevio.eventapp.common;

public class DownloadObject {

    public String url;
    public DownloadCallBack downloadCallBack;

    public DownloadObject(String url, DownloadCallBack downloadCallBack) {
        this.url = url;
        this.downloadCallBack = downloadCallBack;
    }

    public interface DownloadCallBack {
        void onDownloadStart();

        void onDownloadProgress(int percent);

        void onDownloadFinish(String url);

        void onDownloadError(String message);
    }
}
