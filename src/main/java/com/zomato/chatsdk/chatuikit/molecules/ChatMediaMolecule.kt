package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.zomato.chatsdk.chatuikit.data.PathKeyedItem
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader

/**
 * One cell of a media grid: the thumbnail of an image or video, or the icon and name of a
 * document, with a loader while the file downloads. A tap opens the file, downloading it first
 * when it is not cached yet.
 */
class ChatMediaMolecule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: MediaCallback? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * What a media cell asks of its screen: opening, caching and downloading files. Every member
     * has a default, so a screen implements only what it shows.
     */
    interface MediaCallback {
        fun openMedia(mediaType: MediaType, url: String, transitionName: String, view: View?, cachedKey: String?) {}

        fun reloadContent() {}

        /** Opens a document: by name from the downloads folder when path is given, else by key. */
        fun openPdf(cachedKey: String, path: String?) {}

        /** The cached file of the item, or null; the flag is true when a download was started. */
        fun resolveCachedMedia(cacheData: PathKeyedItem, fileName: String?): Pair<String?, Boolean> = Pair(null, false)

        fun getCachedPath(key: String): String? = null

        fun downloadMedia(fileName: String?, path: String, cachedKey: String?) {}

        /** A tap on media shown elsewhere than a grid; the local copy is preferred to the url. */
        fun onMediaClicked(mediaType: MediaType, url: String?, localPath: String?, sourceId: String?, cachedKey: String?) {
            openMedia(mediaType, localPath ?: url ?: return, sourceId.orEmpty(), null, cachedKey)
        }
    }

    var mediaCallback: MediaCallback? = interaction
    var mediaData: ChatGenericMediaData? = null
        private set

    /** Names the list the cell was shown in, for the screen's transitions and tracking. */
    var sourceId: String? = null

    private val imageView = ZRoundedImageView(context)
    private val fileNameView = ZTextView(context)
    private val loader = ProgressBar(context)

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(fileNameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        addView(loader, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener { handleClick() }
    }

    fun setData(data: ChatGenericMediaData) {
        mediaData = data
        transitionName = data.index
        // A file not on the device yet may already be cached, or start downloading now.
        val key = data.key
        if (data.path == null && key != null) {
            mediaCallback?.resolveCachedMedia(CacheItem(data.url, key), data.fileName)?.let { (cachedPath, downloadStarted) ->
                data.path = cachedPath
                if (downloadStarted) data.isDownloading = true
            }
        }
        when (data.mediaType) {
            MediaType.IMAGE, MediaType.VIDEO -> {
                fileNameView.visibility = View.GONE
                // Front-camera images are stored mirrored.
                imageView.scaleX = if (data.isMirrorRequired) -1f else 1f
                ZImageLoader.loadImageSimple(imageView, null, data.path ?: data.url, null)
            }
            MediaType.PDF, MediaType.DOCUMENT -> {
                imageView.scaleX = 1f
                ViewUtils2.setImageData(imageView, data.icon)
                fileNameView.visibility = View.VISIBLE
                fileNameView.text = data.fileName
            }
        }
        loader.visibility = if (data.isDownloading) View.VISIBLE else View.GONE
    }

    /** Opens the file when it is on the device, otherwise downloads it. */
    fun handleClick() {
        val data = mediaData ?: return
        val callback = mediaCallback ?: return
        if (data.isDownloading) return
        val key = data.key
        val cachedPath = data.path ?: key?.let { callback.getCachedPath(it) }
        when (data.mediaType) {
            MediaType.PDF, MediaType.DOCUMENT -> {
                if (cachedPath != null && key != null) {
                    callback.openPdf(key, null)
                } else {
                    data.isDownloading = true
                    loader.visibility = View.VISIBLE
                    callback.downloadMedia(data.fileName, data.url, key)
                }
            }
            MediaType.IMAGE, MediaType.VIDEO ->
                callback.openMedia(data.mediaType, cachedPath ?: data.url, data.index, this, key)
        }
    }

    fun performAction() = handleClick()

    /** Stops showing the download; the cell can be tapped again to retry. */
    fun onCloseIconClick() {
        val data = mediaData ?: return
        data.isDownloading = false
        setData(data)
    }

    private class CacheItem(override val path: String, override val key: String?) : PathKeyedItem
}
