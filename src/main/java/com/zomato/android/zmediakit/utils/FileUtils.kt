package com.zomato.android.zmediakit.utils

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

/** File, MIME type and duration helpers of the camera, the media preview and attachment picking. */
object FileUtils {

    /**
     * The MIME type of [uri]: the content resolver's for content URIs, otherwise the one its extension maps
     * to; null when neither is known.
     */
    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String? =
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)
        } else {
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.US)) }
        }

    /** The camera screens call it their content type; it is the MIME type. */
    @JvmStatic
    fun getContentType(context: Context, uri: Uri): String? = getMimeType(context, uri)

    /** The size of [uri] in bytes, or 0 when it can't be read. */
    @JvmStatic
    fun getFileSize(context: Context, uri: Uri): Long {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0)
            }
            return 0L
        }
        return uri.path?.let { File(it).length() } ?: 0L
    }

    /** The length of the video at [uri] in milliseconds; 0 when the file has no duration. */
    @JvmStatic
    fun getVideoDuration(context: Context, uri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } finally {
            retriever.release()
        }
    }

    /** A duration in milliseconds as "m:ss", or "h:mm:ss" from an hour on; negative durations show as 0:00. */
    @JvmStatic
    fun formatDuration(durationMs: Long): String {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMs.coerceAtLeast(0L))
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%d:%02d", minutes, seconds)
        }
    }

    /** The preview badge's text for a video of [durationMs]. */
    @JvmStatic
    fun getDurationFormatter(durationMs: Long): String = formatDuration(durationMs)

    /** Deletes [file] off the main thread, in [scope] so it stops with the screen's view model. */
    @JvmStatic
    fun deleteFile(file: File, scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            if (file.exists()) file.delete()
        }
    }
}
