/*
 * Supplies RecyclerView holders for ZV2ResCardVideoData15 video cards and routes partial-update
 * payloads to them. createViewHolder either takes the next unused holder from the shared ViewPool,
 * when usePool is true, or builds a new one from a ZPlayerViewContainer, its PlayerView, a
 * ResCardVideoAltVM and a DefaultToroPlayerImplementation, then wraps it in a
 * ResCardVideoRenderer. ViewPool.index is state shared across calls, so pooled holders are handed
 * out one at a time in pool order. bindWithPayloads runs the base binding, then maps toggle,
 * visibility, lifecycle and sound payloads onto the holder's toggle, player, view model and sound
 * state.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.SoundChangedPayload
import com.zomato.ui.atomiclib.utils.rv.inflateDefault
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import kotlin.jvm.internal.Ref

class ResCardVideo15Renderer(
    private val interaction: ResCardVideoViewHolder.Interaction?,
    private val usePool: Boolean? = false,
) : SnippetHeightViewRenderer<ZV2ResCardVideoData15>(
    clazz = ZV2ResCardVideoData15::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context

        var viewHolder : ResCardVideoViewHolder? = null
        // Reuse a pre-built view from the pool first; fall back to creating a new one
        if (usePool == true) {
            try {
                // With three pooled holders and index 3 the pool is used up and a new holder is
                // built below; the index only advances when a non-null holder was actually taken.
                if (ViewPool.index < ViewPool.pool.size) {
                    viewHolder =
                        ListUtils.getSafely(ViewPool.index, ViewPool.pool)
                    if (viewHolder != null) {
                        ViewPool.index++
                    }
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Logging here is conditional, and the holder is reset so the block below builds a
                // fresh one.
                v.a?.let { CrashLogger.log(e) }
                viewHolder =null
            }
            // Pooled holders get this renderer's interaction here, while new ones receive it
            // through the constructor.
            viewHolder?.setInteraction(interaction)

        }
        if (viewHolder == null) {
            val playerViewContainer = ZPlayerViewContainer(parent.context)
            val playerView =
                playerViewContainer.findViewById<PlayerView>(R.id.playerView)
            val videoVM = ResCardVideoAltVM()
            val playerImplementation = DefaultToroPlayerImplementation(
                playerView = playerView,
                viewModel = videoVM
            )
            viewHolder = ResCardVideoViewHolder(
                context = parent.context,
                videoVM = videoVM,
                playerContainer = playerViewContainer,
                playerImplementation = playerImplementation,
                interaction = interaction
            )
            // Sets a floor of 60% of screen height, for example 1200 px on a 2000 px screen, and
            // is applied only to newly built holders.
            viewHolder.minimumHeight = (ViewUtils.getScreenHeight() * 0.6).toInt()
            viewHolder.inflateDefault()
        }
        // The renderer takes the holder in a reference it keeps for window attach and detach.
        return ResCardVideoRenderer(Ref.ObjectRef<ResCardVideoViewHolder>().apply { element = viewHolder })
    }

    override fun bindWithPayloads(
        item: ZV2ResCardVideoData15,
        viewHolder: ViewRendererHolder<ZV2ResCardVideoData15>?,
        payloads: List<Any>,
    ) {
        // Base binding runs first; each payload is then applied in list order, and unrecognised
        // payload types or item views that are not a ResCardVideoViewHolder are skipped.
        super.bindWithPayloads(item, viewHolder, payloads)
        for (payload in payloads) {
            when (payload) {
                is ToggleButtonPayload -> {
                    (viewHolder?.itemView as? ResCardVideoViewHolder)?.
                    updateToggle(payload.isSelected)
                }
                is CompletelyVisiblePayload -> {
                    (viewHolder?.itemView as? ResCardVideoViewHolder)?.let {
                        if (payload.visible) {
                            it.renderer.play()
                        } else {
                            it.renderer.pause()
                        }
                    }
                }
                is Lifecycle.State -> {
                    (viewHolder?.itemView as? ResCardVideoViewHolder)?.let {
                        // RESUMED starts the view model, STARTED alone stops it, and states below
                        // STARTED change nothing.
                        if (payload.isAtLeast(Lifecycle.State.RESUMED)) {
                            it.videoVM?.onStart()
                        } else if (payload.isAtLeast(Lifecycle.State.STARTED)) {
                            it.videoVM?.onStop()
                        }
                    }
                }
                is SoundChangedPayload -> {
                    (viewHolder?.itemView as? ResCardVideoViewHolder)?.setSoundState(payload.isSoundEnabled)
                }
            }
        }
    }

}
