/*
 * Creates and binds the RecyclerView holders for video restaurant cards. createViewHolder either
 * takes a pre-built view from ZV2ResCardVideoViewPool14 or builds a new view with its player
 * container, view model and player implementation. In both cases the view goes into an ObjectRef
 * that ZV2ResCardVideoViewHolder14 reads. bindWithPayloads turns visibility, lifecycle and sound
 * payloads into play or pause, view model start or stop, and sound state on the bound view. The
 * shared pool index only grows here, so this code hands out each pooled view at most once.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.SoundChangedPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import kotlin.jvm.internal.Ref

class ZV2ResCardVideoRenderer14(
    val interaction: ZV2ResCardVideoView14.Interaction,
    val autoPlay: Boolean? = false,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ZV2ResCardVideoData14>(ZV2ResCardVideoData14::class.java,spanCount) {

     override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        var snippet: ZV2ResCardVideoView14? = null

            // Reuse a pre-built snippet from the pool when autoplay is enabled
            try {
               // autoPlay is nullable, and only an explicit true uses the pool; null or false
               // always builds a new view.
               if (autoPlay == true) {
                   // The index check and getOrNull both bound the read. The index advances only
                   // when a view was actually taken: with a pool of size 2 and index 2, nothing is
                   // taken and a new view is built.
                   if(ZV2ResCardVideoViewPool14.index < ZV2ResCardVideoViewPool14.pool.size) {
                       snippet = ZV2ResCardVideoViewPool14.pool.getOrNull(ZV2ResCardVideoViewPool14.index)
                       if(snippet != null) {
                           ZV2ResCardVideoViewPool14.index += 1
                       }
                   }
               }
            } catch(e:ArrayIndexOutOfBoundsException) {
                // The exception is logged only when v.a is non-null. Either way snippet stays
                // null, so a new view is built below.
                if(v.a != null) {
                    CrashLogger.logException(e)
                }

           }
        // Pooled views get this renderer's interaction here; new views get it through their
        // constructor.
        snippet?.interaction = interaction
        // The ref lets the apply block below store the newly built view, and the holder reads the
        // view from element.
        val snippetRef: Ref.ObjectRef<ZV2ResCardVideoView14?> = Ref.ObjectRef()
        snippetRef.element = snippet
        if (snippet == null) {
            val containerView = ZPlayerViewContainer(context)
            val playerView : PlayerView = containerView.findViewById(R.id.playerView)
            val videoVm = ZV2ResCardVideoVM14()
           val defaultToroImplementation = DefaultToroPlayerImplementation(playerView,videoVm)
            snippet = ZV2ResCardVideoView14(context, videoVm = videoVm, videoView = containerView, toroImplementationInternal = defaultToroImplementation, interaction = interaction).apply {
                ViewUtils.setWidthForItemsPerScreen(
                    view = this@apply,
                    totalVisibleItemsResId = R.dimen.items_per_screen_v2_res_snippet_type_14_carousel,
                    spanCount = spanCount
                )
                // Minimum height is 75% of the screen height, truncated, so a 2000 px screen gives
                // 1500.
                minimumHeight = (ViewUtils.getScreenHeight()*0.75).toInt()
                snippetRef.element = this
            }
            // Only freshly built views go through AsyncCell.inflateDefault; pooled views are used
            // as they are.
            AsyncCell.inflateDefault(snippet)
        }
        return ZV2ResCardVideoViewHolder14(snippetRef)
    }

    override fun bindWithPayloads(
        item: ZV2ResCardVideoData14,
        holder: ViewRendererHolder<ZV2ResCardVideoData14>?,
        payloads: List<Any>
    ) {
        // The base binding runs before any payload is handled.
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach { state ->
            when (state) {
                is CompletelyVisiblePayload -> {
                    (holder?.itemView as? ZV2ResCardVideoView14)?.let { view ->
                        if (state.visible) {
                            view.videoPlayable.play()
                        } else  {
                            view.videoPlayable.pause()
                        }
                    }
                }
                is Lifecycle.State -> {
                    (holder?.itemView as? ZV2ResCardVideoView14)?.let {
                        // RESUMED is checked first because a RESUMED state also passes
                        // isAtLeast(STARTED). STARTED without RESUMED calls onStop. CREATED,
                        // INITIALIZED or DESTROYED do nothing.
                        if(state.isAtLeast(Lifecycle.State.RESUMED)) {
                            it.videoVm?.onStart()
                        } else if(state.isAtLeast(Lifecycle.State.STARTED)){
                            it.videoVm?.onStop()
                        }
                    }
                }
                is SoundChangedPayload -> {
                    (holder?.itemView as? ZV2ResCardVideoView14)?.soundState = state.isSoundEnabled
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }
}
