package com.application.zomato.eduikit.spotlightsnippet.type5

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * The media slot of the spotlight and billboard cells: shows the image, animation or video of a
 * MediaStubData through a BaseMediaItemView, and passes playback calls on to it.
 */
class MediaStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mediaItemView = BaseMediaItemView(context).also {
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private var mediaListener: MediaListener? = null

    var mediaStubData: MediaStubData? = null
        private set

    fun setData(mediaStubData: MediaStubData?) {
        this.mediaStubData = mediaStubData
        mediaItemView.setData(mediaStubData?.mediaData)
    }

    /**
     * Shows a still image in place of the media, as when an animation fails to load.
     */
    fun loadImage(imageData: ImageData?) {
        val current = mediaStubData?.mediaData
        mediaItemView.setData(
            MediaData(
                imageData = imageData,
                cornerRadius = current?.cornerRadius,
                border = current?.border,
            )
        )
    }

    // The list-wide volume setting changed.
    fun updateVolume() = mediaItemView.updateVolume()

    fun getMediaType(): MediaType? = mediaStubData?.mediaData?.mediaType

    fun setMediaListener(listener: MediaListener?) {
        mediaListener = listener
        mediaItemView.setMediaListener(listener)
    }

    fun play() {
        mediaItemView.play()
        mediaListener?.onPlaybackStart()
    }

    fun pause() {
        mediaItemView.pause()
        mediaListener?.onPlaybackEnd()
    }

    fun release() {
        mediaItemView.releasePlayer()
    }

    companion object {
        // The media item a stub shows first.
        const val defaultIndex = 0
    }
}
