package com.zomato.chatsdk.utils.helpers

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

/**
 * The picked files (content uris) a chat form may attach: at most maxBytes each, and a video only
 * when it lasts between minSeconds and maxSeconds. A file whose size or length cannot be read is
 * left out. The order of uris is kept.
 */
fun Activity.filterValidFiles(uris: List<String>, minSeconds: Int, maxSeconds: Int, maxBytes: Long): List<String> =
    uris.filter { uriString ->
        try {
            val uri = Uri.parse(uriString)
            val size = contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
            } ?: return@filter false
            if (size > maxBytes) return@filter false
            val isVideo = contentResolver.getType(uri)?.startsWith("video/") == true
            if (!isVideo) return@filter true
            val durationMs = MediaMetadataRetriever().run {
                try {
                    setDataSource(this@filterValidFiles, uri)
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                } finally {
                    release()
                }
            } ?: return@filter false
            durationMs >= minSeconds * 1000L && durationMs <= maxSeconds * 1000L
        } catch (e: Exception) {
            ChatTracker.recordException(e, true)
            false
        }
    }
