/*
 * Creates and binds recycler view cells for the video card. When reusePooledView is true,
 * createViewHolder takes the next unused view from the shared ZV2ResCardVideoPool. Otherwise, or
 * when none is available, it builds a fresh view with its own player container and
 * ZV2ResCardVideoFlagVM. Either view is wrapped in ZV2ResCardVideoViewHolder. bindWithPayloads
 * runs the base binding first, then reacts to partial-update payloads: toggle state, full
 * visibility (play/pause plus a one-time shimmer), lifecycle state and sound changes.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.SoundChangedPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardType11
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import kotlin.jvm.internal.Ref

/**
 * reusePooledView is nullable, and only an explicit true enables pooling; both false and null
 * build fresh views.
 */
class ZV2ResCardVideoRenderer(
    private val interaction: ZV2ResCardVideoView.VideoInteraction,
    private val reusePooledView: Boolean? = false
) : SnippetHeightViewRenderer<ZV2ResCardVideoData11>(ZV2ResCardVideoData11::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        var pooledView: ZV2ResCardVideoView? = null
        val context = parent.context
        val view =
            if (reusePooledView == true) {
                try {
                    // nextIndex is a shared cursor into the pool. With three pooled views and
                    // nextIndex at 3, nothing is taken and a new view is built. The cursor
                    // advances only when a view was actually returned, so each pooled slot goes to
                    // one holder.
                    pooledView = if (ZV2ResCardVideoPool.nextIndex
                        < ZV2ResCardVideoPool.views.size
                    ) {
                        ZV2ResCardVideoPool.views.getOrNull(
                            ZV2ResCardVideoPool.nextIndex,
                        )
                    } else {
                        null
                    }
                    if (pooledView != null) {
                        ZV2ResCardVideoPool.nextIndex++
                    }

                } catch (e: ArrayIndexOutOfBoundsException) {
                    // An out-of-range index falls back to building a fresh view; the exception is
                    // logged only when v.a is non-null.
                    if (v.a != null) {
                        CrashLogger.logException(e)
                    }
                    pooledView = null
                }
                if (pooledView != null) {
                    // A pooled view gets this renderer's interaction set before it is returned as
                    // the cell.
                    pooledView.setInteraction(interaction)
                    pooledView
                }
                else {
                    // The same view model drives both the card and its player implementation
                    val container = ZPlayerViewContainer(context)
                    // playerView!! throws if the container has no child with the playerView id.
                    val playerView: PlayerView? = container.findViewById(R.id.playerView)
                    val videoVM = ZV2ResCardVideoFlagVM()
                    ZV2ResCardVideoView(
                        context,
                        null,
                        0,
                        videoVM,
                        container,
                        DefaultToroPlayerImplementation(playerView!!, videoVM),
                        interaction,
                    ).apply {
                        // Reserves a minimum height of 60% of the screen width; for example, a
                        // 1080 px wide screen gives 648 px.
                        minimumHeight = (ViewUtils.getScreenWidth() * 0.6).toInt()
                        AsyncCell.inflateDefault(this)
                    }
                }
            }
            else {
                // Same construction as the pool fallback above, used when pooling is off.
                val container = ZPlayerViewContainer(context)
                val playerView: PlayerView? = container.findViewById(R.id.playerView)
                val videoVM = ZV2ResCardVideoFlagVM()
                ZV2ResCardVideoView(
                    context,
                    null,
                    0,
                    videoVM,
                    container,
                    DefaultToroPlayerImplementation(playerView!!, videoVM),
                    interaction,
                ).apply {
                    minimumHeight = (ViewUtils.getScreenWidth() * 0.6).toInt()
                    AsyncCell.inflateDefault(this)
                }
            }

        // The view is passed inside a Ref.ObjectRef, and the holder reads it back as
        // holderRef.element.
        val holderRef = Ref.ObjectRef<ZV2ResCardVideoView>()
        holderRef.element = view
        return ZV2ResCardVideoViewHolder(holderRef)
    }

    override fun bindWithPayloads(
        item: ZV2ResCardVideoData11,
        holder: ViewRendererHolder<ZV2ResCardVideoData11>?,
        payloads: List<Any>,
    ) {
        // Cast before super, so an itemView of another type gives null and each branch below is
        // skipped.
        val baseVideoSnippet = holder?.itemView as? ZV2ResCardVideoView
        super.bindWithPayloads(item, holder, payloads)
        // Payloads are handled one by one in list order; types not matched here are ignored.
        payloads.forEach {
            when (it) {
                is ToggleButtonPayload -> {
                    // Runs only if the view is also a ZV2ResCardType11. The toggle animation is
                    // skipped while no data is bound.
                    if (baseVideoSnippet is ZV2ResCardType11) {
                        val isSelected = it.isSelected
                        val currentData = baseVideoSnippet.currentData
                        if (currentData != null) {
                            ToggleButtonHelper.toggleLottieAnimation(
                                currentData,
                                baseVideoSnippet.topRightLottie,
                                isSelected,
                            )
                        }
                    }
                }

                is CompletelyVisiblePayload -> {
                    if (baseVideoSnippet is ZV2ResCardVideoView) {
                        // When fully visible, the subtitle3 shimmer starts only once, because the
                        // data's animate flag is cleared before starting it. The video plays when
                        // the cell is fully visible and pauses otherwise.
                        if (it.visible) {
                            if (baseVideoSnippet.subtitle3Container != null && baseVideoSnippet.currentData?.subtitle3Data?.animationData?.animate == true) {
                                baseVideoSnippet.currentData?.subtitle3Data?.animationData?.animate = false
                                baseVideoSnippet.subtitle3Container.startShimmer()
                            }
                            baseVideoSnippet.toroPlayerImplementation.play()
                        } else {
                            baseVideoSnippet.toroPlayerImplementation.pause()
                        }
                    }
                }

                is Lifecycle.State -> {
                    if (baseVideoSnippet is ZV2ResCardVideoView) {
                        // RESUMED is checked first because a RESUMED state also counts as at least
                        // STARTED; states below STARTED trigger nothing.
                        if (it.isAtLeast(Lifecycle.State.RESUMED)) {
                            baseVideoSnippet.videoViewModel?.onLifecycleResumed()
                        } else if (it.isAtLeast(Lifecycle.State.STARTED)) {
                            baseVideoSnippet.videoViewModel?.onLifecycleStarted()
                        }
                    }
                }
                is SoundChangedPayload -> {
                    // Sound state is forwarded to the view and skipped when the cast gave null.
                    baseVideoSnippet?.setSoundState(it.isSoundEnabled)
                }
            }
        }
    }
}
