package com.zomato.android.zcommons.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hears the system download service finish a download the app started, and tells the screen
 * whether it worked: a [Listener] hears completions, a [Callback] hears failures.
 */
class DownloadReceiver private constructor(
    private val listener: Listener?,
    private val callback: Callback?,
) : BroadcastReceiver() {

    constructor(listener: Listener) : this(listener, null)

    constructor(callback: Callback) : this(null, callback)

    interface Listener {
        fun onDownloadComplete()
    }

    interface Callback {
        fun onDownloadFailed()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (downloadId == -1L) return
        val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return
        val status = try {
            manager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
        // A download the service no longer knows about counts as failed.
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            listener?.onDownloadComplete()
        } else {
            callback?.onDownloadFailed()
        }
    }
}
