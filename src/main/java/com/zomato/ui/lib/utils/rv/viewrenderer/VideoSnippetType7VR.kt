/*
 * Renders type-7 video snippets. Each new VideoSnippetView receives the interaction and the
 * optional lifecycle owner. Callers control playback with payload-only updates that play, pause or
 * release the player. The first payload in the list selects which of these happens.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetView

class VideoSnippetType7VR(
    val interaction: VideoSnippetView.VideoSnippetInteraction,
    val lifecycleOwner: LifecycleOwner?
) : SnippetHeightViewRenderer<VideoSnippetDataType7>(VideoSnippetDataType7::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // Both values are assigned once at creation and are not re-applied on bind, so every
        // holder keeps the instances this renderer was built with.
        return VideoSnippetView(context).apply {
            this.interaction = this@VideoSnippetType7VR.interaction
            this.lifecycleOwner = this@VideoSnippetType7VR.lifecycleOwner
        }.let { ViewRendererHolder(it, it) }
    }

    override fun bindWithPayloads(
        item: VideoSnippetDataType7,
        q: ViewRendererHolder<VideoSnippetDataType7>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, q, payloads)
        // Only the first payload is examined, after the base class has processed the list; later
        // payloads are ignored. A first value of any other type matches no branch, so nothing
        // happens.
        when (AndroidUtils.getOrNull<Any>(0, payloads)) {
            is VideoSnippetVRPayload.PlayVideo -> (q?.dataBindable as? VideoSnippetView)?.run {
                // Play sets playWhenReady on the live player and also on the bound data, so the
                // play intent is recorded in the data as well as sent to the player.
                player?.setPlayWhenReady(true)
                data?.setPlayWhenReady(true)
            }
            is VideoSnippetVRPayload.PauseVideo -> (q?.dataBindable as? VideoSnippetView)?.player?.pause()
            is VideoSnippetVRPayload.ReleasePlayer -> (q?.dataBindable as? VideoSnippetView)?.releasePlayer()
        }
    }

    /**
     * The payload classes carry no fields and are matched by type with `is`, so any new instance
     * triggers its action.
     */
    sealed class VideoSnippetVRPayload {
        class PlayVideo : VideoSnippetVRPayload()
        class PauseVideo : VideoSnippetVRPayload()
        class ReleasePlayer : VideoSnippetVRPayload()
    }
}
