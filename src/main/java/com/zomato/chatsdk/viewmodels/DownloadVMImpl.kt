/*
 * Downloads a media file on the IO dispatcher, saves its body to the cache and publishes the
 * result to mediaState on the main thread, which downloadStatus exposes read-only. Tracking events
 * are sent before and after each download. Any failure is logged and still publishes when
 * shouldUpdateBubble is set. getCachedFilePath looks up an already cached file.
 */
package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.repositories.shared.DownloadRepository
import com.zomato.chatsdk.utils.ChatSdkUtils
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadVMImpl(val downloadHelper: DownloadRepository) : ViewModel(), ChatInputListener {

    /**
     * Each value pairs (message id, saved file path) with (autoPlay, key); the path is null when
     * nothing was saved.
     */
    val mediaState: MutableLiveData<Pair<Pair<String?, String?>, Pair<Boolean, String?>?>> =
        MutableLiveData()

    // The media screens observe the same results under this name
    val downloadStatus: LiveData<Pair<Pair<String?, String?>, Pair<Boolean, String?>?>>?
        get() = mediaState

    override fun submitText(
        path: String,
        key: String?,
        id: String?,
        shouldUpdateBubble: Boolean,
        shouldRefreshUrl: Boolean,
        autoPlay: Boolean
    ) {
        // Shared by the handler and the coroutine body, so a failure after the save still reports
        // the path written so far; otherwise it stays null.
        var savedPath: String? = null
        // Any exception in the IO coroutine ends here: the bubble is still updated with whatever
        // savedPath holds, and the error is logged against the url.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            if (shouldUpdateBubble) {
                viewModelScope.launch(Dispatchers.Main) {
                    mediaState.value = Pair(Pair(id, savedPath), Pair(autoPlay, key))
                }
            }
            ChatErrorLogger.logError(
                mediaUrl = path,
                error = "TYPE_DOWNLOAD_MEDIA_AND_CACHE",
                exception = exception
            )
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {

            // Track the download started event
            ChatTracker.trackEvent(
                event = "MEDIA_DOWNLOAD_STARTED",
                map = mapOf(
                    Pair("internal_message_id", id.toString()),
                    Pair("fileName", key.toString())
                )
            )

            // A null response is tracked as a failure and leaves nothing to save.
            val response = downloadHelper.download(path)
            // Track the download success/failure event
            ChatTracker.trackEvent(
                event = if (response?.status == ChatCoreApiStatus.SUCCESS) "MEDIA_DOWNLOADED" else "MEDIA_DOWNLOAD_FAILED",
                map = mapOf(
                    Pair("internal_message_id", id.toString()),
                    Pair("fileName", key.toString())
                )
            )
            // A 403 with refreshing allowed stops here without saving or publishing anything;
            // refreshMediaUrl runs on the main thread only when id is non-null.
            if (response?.error?.code == 403 && shouldRefreshUrl) {
                viewModelScope.launch(Dispatchers.Main) {
                    id?.let { refreshMediaUrl(it) }
                }
                return@launch
            }
            val inputStream = response?.body?.source()?.inputStream()
            // Saving needs both a key and a body stream; if either is missing, savedPath stays
            // null but observers are still updated.
            if (key != null && inputStream != null) {
                savedPath = ChatSdkUtils.saveStream(inputStream, key)

            }
            if (shouldUpdateBubble) {
                viewModelScope.launch(Dispatchers.Main) {
                    mediaState.value = Pair(Pair(id, savedPath), Pair(autoPlay, key))
                }
            }
        }
    }

    fun refreshMediaUrl(internalMessageId: String) {
        // Intentionally empty: the expired url is not refreshed here.
    }

    /**
     * Returns the cached file's path only when that file exists; a null path, a missing file or an
     * exception during the check all give null, and an exception is also sent to the tracker.
     */
    fun getCachedFilePath(path: String?): String? {
        path?.let {
            val iFile = ChatSdkUtils.getFile(it)
            return try {
                when {
                    iFile.exists() -> iFile.path
                    else -> null
                }
            } catch (e: Exception) {
                ChatTracker.trackError(
                    "CACHE_FILE_ACCESS_ERROR",
                    it,
                    e.toString(),
                )
                null
            }
        } ?: return null
    }
}
