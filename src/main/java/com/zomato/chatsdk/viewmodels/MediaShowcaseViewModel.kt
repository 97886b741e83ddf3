package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.repositories.MediaDownloadRepo

/**
 * The attachment showcase: downloads a file on request into the media cache and reports each
 * finished download through [downloadViewModel].
 */
class MediaShowcaseViewModel(repo: MediaDownloadRepo) : ViewModel() {

    val downloadViewModel = DownloadVMImpl(repo)

    /**
     * The cache key doubles as the download's id, so the finished result names the file it was
     * for. Nothing auto-plays and no message bubble is behind it, so no url refresh is asked for.
     */
    fun submitText(path: String, cachedKey: String?, fileName: String?) {
        downloadViewModel.submitText(
            path = path,
            key = cachedKey ?: fileName,
            id = cachedKey,
            shouldUpdateBubble = true,
            shouldRefreshUrl = false,
            autoPlay = false
        )
    }

    class MediaShowcaseViewModelFactory(private val repo: MediaDownloadRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MediaShowcaseViewModel(repo) as T
    }
}
