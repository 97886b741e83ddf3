/*
 * Each bind tears down the previous ExoPlayer and builds a fresh one when the data yields at least
 * one uri. Bundled paths are prefixed with the data's directoryHost, a non-empty url is appended,
 * and two or more uris are joined into one concatenated source. The player reads playWhenReady
 * from the data at bind time, and it forwards state changes to the host only while a media source
 * exists. Detaching from the window frees the player, so a view that reattaches stays without one
 * until setData runs again.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Video snippet type 7: the cover image over a player that plays the data's bundled files and
 * then its url, with the title at the bottom. The host hears every playback state change through
 * [interaction] (to hide the cover once frames show, for example); the list starts, pauses and
 * releases the player through payloads.
 */
class VideoSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<VideoSnippetDataType7> {

    var interaction: VideoSnippetInteraction? = null
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Null until a bind finds something to play; each setData replaces it, so anyone holding an
     * earlier reference keeps a released player.
     */
    var player: ExoPlayer? = null
        private set
    var data: VideoSnippetDataType7? = null
        private set
    /**
     * The init block hooks onControlsToggled only on the instance created here; a model assigned
     * later keeps whatever callback it already has.
     */
    var viewModel: VideoSnippetViewModel? = VideoSnippetViewModel()

    private val playerView = PlayerView(context).apply { useController = false }
    private val bgImage = ZRoundedImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val title = ZTextView(context)
    /**
     * Kept beside the player so the listener can hand the source to the host; it is set and
     * cleared together with player.
     */
    private var mediaSource: MediaSource? = null

    interface VideoSnippetInteraction {
        fun onPlaybackStateChanged(bgImage: ImageView, view: PlayerView, data: VideoSnippetDataType7?, player: ExoPlayer?, mediaSource: MediaSource, state: Int)
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // State changes that arrive with no source, such as after releasePlayer, are dropped.
            val source = mediaSource ?: return
            interaction?.onPlaybackStateChanged(bgImage, playerView, data, player, source, playbackState)
        }
    }

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the player so the cover draws over the video; the title, added last, sits
        // over both.
        addView(bgImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        setOnClickListener { viewModel?.onClickCallback?.invoke() }
        viewModel?.onControlsToggled = { visible ->
            playerView.useController = visible
            if (visible) playerView.showController() else playerView.hideController()
        }
    }

    override fun setData(data: VideoSnippetDataType7?) {
        this.data = data
        releasePlayer()
        // With null data the player stays released, and the previous image and title remain on
        // screen.
        data ?: return
        ViewUtils2.bindImageOrHide(bgImage, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.create(24, data.titleData))
        // Bundled copies first, then the remote url.
        val uris = data.mediaFilePaths.map { Uri.parse(data.directoryHost + it) } +
            listOfNotNull(data.videoData?.url?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) })
        // With no paths and no url the view shows its cover with no player, and the host never
        // hears a state.
        if (uris.isEmpty()) return
        val factory = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context))
        val sources = uris.map { factory.createMediaSource(MediaItem.fromUri(it)) }
        // One bundled path plus a url, for example, gives two progressive sources played back to
        // back; a single uri's source is used as it is.
        val source = if (sources.size == 1) {
            sources[0]
        } else {
            ConcatenatingMediaSource2.Builder().useDefaultMediaSourceFactory(context).apply {
                sources.forEach { add(it, 0L) }
            }.build()
        }
        mediaSource = source
        // The listener goes on before prepare so the host sees the first state change.
        player = ExoPlayer.Builder(context).build().also {
            it.addListener(playerListener)
            it.setMediaSource(source)
            it.playWhenReady = data.playWhenReady
            it.prepare()
            playerView.player = it
        }
    }

    /** Detaches and frees the player; the next bind builds a new one. */
    fun releasePlayer() {
        player?.let {
            // Removed before release so the player being freed reports nothing further to the
            // host.
            it.removeListener(playerListener)
            it.release()
        }
        playerView.player = null
        player = null
        mediaSource = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
    }
}
