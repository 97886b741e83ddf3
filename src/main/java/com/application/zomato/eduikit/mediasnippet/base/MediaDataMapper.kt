/*
 * Converts a protobuf Media message into MediaData; the extension fromMedia does the work, and
 * toMediaData and MediaDataMapper.fromMedia only forward to it.
 */
package com.application.zomato.eduikit.mediasnippet.base

import com.application.zomato.eduikit.utils.toAnimationData
import com.application.zomato.eduikit.utils.toBorder
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.Media
import com.zomato.ui.atomiclib.utils.ViewUtils

/**
 * The mute state comes from the caller, not the message. The image's own animation wins; otherwise
 * the converted image's animation is used, and with no image both stay null.
 */
fun Media.fromMedia(
    isMuted: Boolean?
) = MediaData(
    mediaType = media_type,
    videoData = video?.let {
        // Built only when the message has a video.
        MediaData.VideoData(
            url = it.url,
            // Non-positive ratios fall back to a square aspect ratio
            aspectRatio = it.aspect_ratio.takeIf { aspectRatio -> aspectRatio > 0f } ?: 1f,
            thumbnailImage = it.thumbnail?.toImageData(),
            shouldHideAudioContainer = it.should_hide_audio_button,
            isMuted = isMuted,
            volumeContainerPosition = it.volume_container_position
        )
    },
    imageData = image?.toImageData(),
    animationData = image?.animation.let { lottie ->
        if (lottie != null) lottie.toAnimationData() else image?.toImageData()?.animationData
    },
    cornerRadius = ViewUtils.convertDpToPx(media_corner_radius).toFloat(),
    border = media_border?.let {
        it.toBorder()
    }
)

// The name the spotlight mappers call.
fun Media.toMediaData(isMuted: Boolean?) = fromMedia(isMuted)

object MediaDataMapper {
    fun fromMedia(media: Media, isMuted: Boolean?): MediaData = media.fromMedia(isMuted)
}
