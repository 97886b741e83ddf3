/*
 * A ConstraintLayout snippet that shows a video thumbnail, texts, a tag and a right button, and
 * forwards clicks, fullscreen requests and collapse events to an Interaction host. setData stores
 * the data, binds the views and returns the snippet to its thumbnail state. updateToggleButton
 * redraws the right button from toggle or plain button data. youTubePlayerListener keeps the
 * player once it is ready and loads the stored video, and fullscreenListener pauses that player
 * when fullscreen opens. Lifecycle events from the attached lifecycle set mute flags and, on
 * destroy, release the player and drop the listeners and the host.
 */
package com.application.zomato.eduikit.youtubesnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.ExtendedMediaController
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.base.lifecycle.LifecycleCallbackData
import com.application.zomato.eduikit.databinding.YouTubeSnippetType1Binding
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.application.zomato.eduikit.youtubeplayer.views.YouTubePlayerView
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import java.util.Stack

class YouTubeSnippetType1VH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null,
    val lifecycleOwner: LifecycleOwner? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<YouTubeSnippetDataType1>,
    LifecycleEventObserver,
    ExtendedMediaController,
    LifecycleCallbackData {

    /**
     * Read lazily by every click and player listener, so they always act on the latest value
     * passed to setData.
     */
    internal var data: YouTubeSnippetDataType1? = null
    internal var binding: YouTubeSnippetType1Binding? = null
    var playerView: YouTubePlayerView? = null
    /**
     * Null until onReady stores it and set to null again on ON_DESTROY; pausing on fullscreen does
     * nothing while it is null.
     */
    var youTubePlayer: YouTubePlayer? = null

    /**
     * Used only when the stored data's own corner radius is null.
     */
    val cornerRadius: Float =
        context.resources.getDimension(R.dimen.dimen_16)
    /**
     * The top entry is the lifecycle being observed; lower entries are kept so detachLifecycle can
     * hand observation back to them.
     */
    val lifecycleStack = Stack<Lifecycle?>()

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.webview_snippet_type_1, this)
        binding =
            YouTubeSnippetType1Binding.bind(this)
        // Attaching at construction means the owner's pause and destroy events reach
        // onStateChanged without any further call.
        lifecycleOwner?.lifecycle?.let { attachLifecycle(it) }

        // Each click is reported together with the tracking data of the clicked element
        binding?.let {
            TrackingUtils.setClickListenerWithTracking(View.OnClickListener {
                interaction?.onActionClick(data?.actionItemData)
            }, it.image) { data }
            TrackingUtils.setClickListenerWithTracking(View.OnClickListener {
                interaction?.onActionClick(data?.buttonData?.clickAction)
            }, it.rightButton) {
                // The reported tracking matches the state shown on the button. For example, a
                // toggle whose currentState is selected reports stateSelected, any other state
                // reports stateUnselected, and with no toggle the plain buttonData is reported.
                if (data?.toggleButtonData != null) {
                    if (data?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                        data?.toggleButtonData?.stateSelected
                    } else {
                        data?.toggleButtonData?.stateUnselected
                    }
                } else {
                    data?.buttonData
                }
            }
        }
        // Clicking anywhere on the snippet sends the same action as clicking the image.
        TrackingUtils.setClickListenerWithTracking(View.OnClickListener {
            interaction?.onActionClick(data?.actionItemData)
        }, this) { data }
    }

    // Only the most recently attached lifecycle is observed
    override fun attachLifecycle(lifecycle: Lifecycle) {
        lifecycle ?: return

        // Every stacked lifecycle drops this observer first, so only the pushed one keeps it,
        // while older entries stay on the stack.
        lifecycleStack.forEach { it?.removeObserver(this) }
        lifecycleStack.push(lifecycle).also {
            it?.addObserver(this)
        }
    }

    override fun detachLifecycle(lifecycle: Lifecycle) {
        lifecycle ?: return

        // The lifecycle is removed wherever it sits, and the new top observes again. For example,
        // attaching A then B and detaching B makes A the observed lifecycle; an empty stack leaves
        // nothing observed.
        lifecycleStack.remove(lifecycle)
        lifecycle.removeObserver(this)
        lifecycleStack.lastOrNull()?.addObserver(this)
    }

    internal val fullscreenListener = object : FullscreenListener {
        override fun onEnterFullscreen(
            fullscreenView: View, exitFullscreen: () -> Unit
        ) {
            // This snippet is passed as the lifecycle callback data along with the exit callback,
            // and the inline player is paused once the host has been told.
            interaction?.onFullscreenRequested(
                fullscreenView, this@YouTubeSnippetType1VH, exitFullscreen
            )
            youTubePlayer?.pause()
        }

        override fun onExitFullscreen() {
            interaction?.onCollapse(this@YouTubeSnippetType1VH)
        }
    }

    internal val youTubePlayerListener = object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            // The video starts at position 0, and its id is read from data at ready time rather
            // than when it was bound.
            this@YouTubeSnippetType1VH.youTubePlayer = youTubePlayer
            youTubePlayer.loadVideo(
                data?.youTubeData?.videoID ?: "", 0f
            )
        }
    }

    /**
     * Each fullscreen and collapse callback receives this snippet as its LifecycleCallbackData.
     */
    interface Interaction {
        fun onCollapse(lifecycleCallbackData: LifecycleCallbackData?)
        fun onFullscreenRequested(
            fullscreenView: View,
            lifecycleCallbackData: LifecycleCallbackData?,
            exitFullscreen: () -> Unit
        )


        fun onActionClick(actionData: ActionItemData?)
    }

    /**
     * Chooses the button state the same way as the right-button click tracking. The loader is
     * shown only when toggleButtonData.isLoading is true, so having no toggle data hides it.
     */
    fun updateToggleButton() {
        if (data?.toggleButtonData != null) {
            if (data?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                binding?.rightButton?.let {
                    AtomicViewBinder.bindButtonWithLoader(
                        it,
                        data?.toggleButtonData?.stateSelected
                    )
                }
            } else {
                binding?.rightButton?.let {
                    AtomicViewBinder.bindButtonWithLoader(
                        it,
                        data?.toggleButtonData?.stateUnselected
                    )
                }
            }
        } else {
            binding?.rightButton?.let { AtomicViewBinder.bindButtonWithLoader(it, data?.buttonData) }
        }

        if (data?.toggleButtonData?.isLoading == true) {
            binding?.rightButton?.showLoader(shouldShow = true)
        } else {
            binding?.rightButton?.showLoader(shouldShow = false)
        }
    }

    override fun setData(data: YouTubeSnippetDataType1?) {
        this.data = data
        // Null is still stored, so clicks then send null actions, but the views keep what they
        // showed before.
        if (data == null) return
        binding?.apply {
            AtomicViewBinder.bindStaticTextView(title, data.title)
            AtomicViewBinder.bindStaticTextView(subtitle, data.subtitle)
            AtomicViewBinder.bindStaticTextView(subtitle2, data.subtitle2)

            SnippetDataConverter.setTagData(
                bottomLeftTag,
                data.tagData,
                null
            )

            SnippetDataConverter.setImageData(
                image,
                data.imageData,
                cornerRadius = this@YouTubeSnippetType1VH.data?.cornerRadius ?: cornerRadius
            )
        }
        // Every bind resets to thumbnail mode: player hidden and play icon visible.
        playerView?.visibility = View.GONE
        binding?.playIcon?.visibility = View.VISIBLE
        updateToggleButton()
    }

    override fun mute() {
        playerView?.mute()
    }

    override fun getMediaType(): MediaType? {
        return null
    }

    override fun play() {
        mute()
    }

    override fun setMediaListener(mediaListener: MediaListener?) {

    }

    override fun pause() {

    }

    override fun release() {
        unmute()
    }

    override fun unmute() {
        playerView?.legacyPlayer?.let {
            it.controller.muted = true
            it.unmuted = true
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Sets the same two flags on the legacy player as unmute.
            Lifecycle.Event.ON_RESUME -> {
                playerView?.legacyPlayer?.let {
                    it.controller.muted = true
                    it.unmuted = true
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                playerView?.mute()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // The host is nulled along with the player, so later clicks and fullscreen events
                // are not forwarded; the listeners are then removed from the view and the legacy
                // player.
                playerView?.release()
                youTubePlayer = null
                interaction = null
                playerView?.removeFullscreenListener(fullscreenListener)
                playerView?.legacyPlayer?.webViewYouTubePlayer?.removeListener(youTubePlayerListener)
            }

            else -> {
            }
        }
    }

    companion object {
        val DEFAULT_VALUE: Int = 0
    }
}
