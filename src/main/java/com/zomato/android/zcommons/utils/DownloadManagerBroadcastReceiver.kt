package com.zomato.android.zcommons.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hears the system download service finish a download and hands the screen an intent that opens the
 * downloaded file, or tells it the download failed.
 */
class DownloadManagerBroadcastReceiver(private val listener: DownloadListener?) : BroadcastReceiver() {

    interface DownloadListener {
        /** [intent] views the downloaded file with whatever app handles its type. */
        fun onDownloadCompleted(intent: Intent?)

        fun onDownloadFailed()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        if (downloadId == -1L || manager == null) {
            listener?.onDownloadFailed()
            return
        }
        // The service answers null for a download that did not succeed (or that it no longer knows).
        val fileUri = try {
            manager.getUriForDownloadedFile(downloadId)
        } catch (e: Exception) {
            null
        }
        if (fileUri == null) {
            listener?.onDownloadFailed()
            return
        }
        val viewIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileUri, manager.getMimeTypeForDownloadedFile(downloadId))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        listener?.onDownloadCompleted(viewIntent)
    }
}
