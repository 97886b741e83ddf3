/*
 * Drives video playback for the type-5 snippet on top of the shared media video model. Playback
 * errors are retried while a counter kept on the snippet stays within maxRetries; each retry
 * re-prepares the video and restores its sound state. Player state changes show or hide the
 * snippet's thumbnail and buffering icon.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

class V4Type5VideoVM(
    view: MediaSnippetType1VideoView,
    data: MediaSnippetType1VideoData,
    val snippet: ZV4ImageTextSnippetType5,
    listener: V4Type5VideoListener
) : MediaSnippetType1VideoVM(view, data, listener) {

    override fun retryOnError(error: PlaybackException): Boolean {
        snippet.errorRecoveryTryCount += 1
        // With maxRetries 3, the first three errors pass this check and the fourth returns false.
        if (snippet.errorRecoveryTryCount > maxRetries) return false
        videoItem?.takeIf { Common.isPlayable(it) }?.let {
            prepareVideo(it)

            // Restore the sound state of the video.
            val shouldAllowVideoSoundForUser =
                if ((snippet.currentData?.parentId ?: snippet.currentData?.id).isNullOrBlank().not()) {
                    VideoPreferences.isSoundEnabledFor(
                        snippet.currentData?.parentId
                            ?: snippet.currentData?.id!!
                    )
                } else VideoPreferences.soundEnabled
            // Sound is on only when the video config enables it and the user allows it; a missing
            // config means muted.
            snippet.setSoundState(
                ((snippet.currentData?.media?.mediaData as? NetworkVideoData)
                    ?.snippetVideoConfig
                    ?.isSoundEnabled
                    ?: false) && shouldAllowVideoSoundForUser
            )

            resumePlayback()
        }
        // Returns true even when the video was not playable and nothing was re-prepared.
        return true
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        with(snippet) {
            // Other playback states leave the thumbnail and icon as they are.
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    customThumbnailView?.visibility = View.VISIBLE
                    bufferingIcon.visibility = View.VISIBLE
                }
                Player.STATE_READY -> {
                    customThumbnailView?.visibility = View.INVISIBLE
                    bufferingIcon.visibility = View.GONE
                }
            }
        }
    }

    override fun onStop() {
        // no op
    }
}
