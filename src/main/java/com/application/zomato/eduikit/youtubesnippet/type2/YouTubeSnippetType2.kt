package com.application.zomato.eduikit.youtubesnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.application.zomato.district.R
import com.application.zomato.eduikit.aerobar.type1.SnippetClickDispatcher
import com.application.zomato.eduikit.base.ExtendedMediaController
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.base.lifecycle.LifecycleCallbackData
import com.application.zomato.eduikit.databinding.YouTubeSnippetType2Binding
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.loadImage
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1VH
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import java.util.Stack

/**
 * Snippet that shows a thumbnail with a play icon and an optional bottom container, and forwards
 * fullscreen events to interaction.
 */
class YouTubeSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null,
    val lifecycleOwner: LifecycleOwner? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<YouTubeSnippetDataType2>,
    LifecycleEventObserver, ExtendedMediaController, LifecycleCallbackData {

  internal var youTubePlayer: YouTubePlayer? = null
  internal var playerView: YouTubePlayerView? = null
  internal var data: YouTubeSnippetDataType2? = null
  internal val binding: YouTubeSnippetType2Binding
  /**
   * Only the most recently added lifecycle is observed: every earlier one in the stack is detached
   * before the new one is pushed.
   */
  override fun attachLifecycle(lifecycle: Lifecycle) {
    if (lifecycle == null) return

    for (item in lifecycleStack) {
      item?.removeObserver(this)
    }

    lifecycleStack.push(lifecycle)
    lifecycle.addObserver(this)
  }

  /**
   * Removing a lifecycle hands observation back to the one now on top of the stack, or to none if
   * the stack is empty.
   */
  override fun detachLifecycle(lifecycle: Lifecycle) {
    if (lifecycle == null) return

    lifecycleStack.remove(lifecycle)
    lifecycle.removeObserver(this)

    val currentActiveLifecycle = if (lifecycleStack.isEmpty()) null else lifecycleStack.peek()
    currentActiveLifecycle?.addObserver(this)
  }

  override fun setMediaListener(mediaListener: MediaListener?) {

  }

  override fun mute() {
    playerView?.pause()
  }

  /**
   * Sets both the playback controller's should-play flag and the play request on the legacy view;
   * ON_RESUME does the same.
   */
  override fun unmute() {
    val legacyPlayerView = playerView?.getLegacyPlayerView()
    legacyPlayerView?.playbackController?.setShouldPlay(true)
    legacyPlayerView?.isPlayRequested = true
  }

  override fun getMediaType(): MediaType? = null

  override fun play() {
    mute()
  }

  override fun pause() {

  }

  override fun release() {
    unmute()
  }

  /**
   * A null argument still clears the stored data before returning, and the views are left
   * unchanged.
   */
  override fun setData(data: YouTubeSnippetDataType2?) {
    this.data = data
    data ?: return

    binding?.apply {
      image.loadImage(data.imageData)

      // The thumbnail state is restored on every bind: play icon shown and player hidden, so a
      // recycled view never shows an old player.
      playIcon?.visibility = View.VISIBLE
      playerView?.visibility = View.GONE

      if (data.bottomContainerData != null) {
        bottomContainer.setData(data.bottomContainerData)
        bottomContainer.visibility = View.VISIBLE
      } else {
        bottomContainer.visibility = View.GONE
      }
    }
  }

  /**
   * Holds nullable entries, so a null in the stack is skipped safely by the safe calls in
   * attachLifecycle.
   */
  private val lifecycleStack = Stack<Lifecycle?>()

  internal val youTubePlayerListener: AbstractYouTubePlayerListener = object : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
      this@YouTubeSnippetType2.youTubePlayer = youTubePlayer
      youTubePlayer.let {
        // With no video ID an empty string is loaded; playback starts at second INITIAL_VALUE (0).
        it.loadVideo(data?.youTubeData?.videoID?:"",INITIAL_VALUE.toFloat())
      }
    }
  }

  internal val fullscreenListener: FullscreenListener = object : FullscreenListener {
    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
      interaction?.onEnterFullscreen(fullscreenView,this@YouTubeSnippetType2,exitFullscreen)
      youTubePlayer?.enterFullscreen()
    }

    override fun onExitFullscreen() {
      interaction?.onExitFullscreen(this@YouTubeSnippetType2)
    }
  }

  init {
    LayoutInflater.from(context).inflate(R.layout.webview_snippet_type_2, this)
    binding = YouTubeSnippetType2Binding.bind(this)
    // Runs inside init, so lifecycleStack is read here while the view is being built.
    lifecycleOwner?.lifecycle?.let { attachLifecycle(it) }

    // The lambda reads data when the click happens, so clicks track whatever was bound last.
    TrackingUtils.setupClickTracking(
        onClickListener = SnippetClickDispatcher(this, 2),
        clickableView = binding?.image,
    ) { data }
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_RESUME -> {
        val legacyPlayerView = playerView?.getLegacyPlayerView()
        legacyPlayerView?.playbackController?.setShouldPlay(true)
        legacyPlayerView?.isPlayRequested = true
      }
      Lifecycle.Event.ON_PAUSE -> {
        playerView?.pause()
      }
      Lifecycle.Event.ON_STOP -> {
      }
      // The player is released before the listeners are removed, and interaction is set to null so
      // no more fullscreen events reach it.
      Lifecycle.Event.ON_DESTROY -> {
        playerView?.release()
        youTubePlayer = null
        interaction = null
        playerView?.removeFullscreenListener(fullscreenListener)
        playerView?.getLegacyPlayerView()?.getWebViewYouTubePlayer()?.removeListener(
            youTubePlayerListener
        )
      }
      else -> {
        Unit
      }
    }
  }

  interface Interaction : YouTubeSnippetType1VH.Interaction

  companion object {
    const val INITIAL_VALUE = 0
  }
}
