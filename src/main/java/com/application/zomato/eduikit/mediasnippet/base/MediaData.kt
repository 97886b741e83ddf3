/*
 * Serializable value describing one piece of media: a type plus optional video, image, animation,
 * corner radius and border, with video settings kept in the nested VideoData.
 */
package com.application.zomato.eduikit.mediasnippet.base

import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.VolumeContainerPosition
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class MediaData(
    val mediaType: MediaType? = null,
    val videoData: VideoData? = null,
    val imageData: ImageData? = null,
    val animationData: AnimationData? = null,
    val cornerRadius: Float? = null,
    val border: Border? = null
) : Serializable {

    /**
     * Defaults give a square video with the audio container shown at the top right; isMuted stays
     * null unless a caller sets it.
     */
    data class VideoData(
        val url: String? = null,
        val aspectRatio: Float = 1f,
        val thumbnailImage: ImageData? = null,
        val shouldHideAudioContainer: Boolean = false,
        val isMuted: Boolean? = null,
        val volumeContainerPosition: VolumeContainerPosition = VolumeContainerPosition.POSITION_TOP_RIGHT
    ) : Serializable
}
