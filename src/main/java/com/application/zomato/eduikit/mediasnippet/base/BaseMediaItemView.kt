/*
 * Shows a media cell that puts a video PlayerView over a thumbnail image and borrows an ExoPlayer
 * from the shared THUMBNAIL pool only while it needs one. setData stores the MediaData and styles
 * the views. Attaching to a window prepares a paused player, and play() prepares one lazily if
 * none is held. Detaching or a playback error returns the player to the pool. The thumbnail stays
 * visible until the first rendered frame hides it and reveals one of two volume containers. Volume
 * comes from a list-wide preference combined with the item's mute flag, and audio focus is
 * requested or abandoned to match.
 */
package com.application.zomato.eduikit.mediasnippet.base

import android.graphics.Color
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.ExtendedMediaController
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.videoutils.AudioFocusManager
import com.application.zomato.eduikit.videoutils.exoplayerpool.ExoPlayerPoolManager
import com.application.zomato.eduikit.videoutils.MediaEventKey
import com.application.edition.cart.base.BusEventObserver
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.VolumeContainerPosition
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class BaseMediaItemView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<MediaData>, ExtendedMediaController {

    fun getLayoutId(): Int = R.layout.base_media_list_view

    /**
     * This init must stay above the findViewById properties below, because Kotlin runs
     * initializers in declaration order and those lookups need the inflated layout.
     */
    init {
        inflate(context, getLayoutId(), this)
    }

    // Base Views
    internal val playerView: PlayerView = findViewById(R.id.playerView)
    /**
     * Two volume icon and container pairs exist, one at the default position and one at the bottom
     * right; onRenderedFirstFrame shows at most one of them per item.
     */
    private val imageView: ZRoundedImageView = findViewById(R.id.imageView)
    private val volumeIcon: ZIconFontTextView = findViewById(R.id.volumeIcon)
    private val volumeContainer: FrameLayout = findViewById(R.id.volumeContainer)
    private val volumeIconBottomRight: ZIconFontTextView = findViewById(R.id.volumeIconBottomRight)
    private val volumeContainerBottomRight: FrameLayout = findViewById(R.id.volumeContainerBottomRight)

    // Exoplayer Objects
    var mediaData: MediaData? = null
    /**
     * Non-null only while a pooled player is held. preparePlayer sets it and releasePlayer clears
     * it.
     */
    var player: ExoPlayer? = null
    private val audioFocusManager = AudioFocusManager()

    // Player Listener
    private val playerListener = object : Player.Listener {
        // Most callbacks are empty; only onPlayerError and onRenderedFirstFrame act.
        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
            // Nothing to do here
        }

        override fun onCues(cueGroup: CueGroup) {
            // Nothing to do here
        }

        override fun onEvents(player: Player, events: Player.Events) {
            // Nothing to do here
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            // Nothing to do here
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Nothing to do here
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // Nothing to do here
        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            // Nothing to do here
        }

        override fun onMetadata(metadata: Metadata) {
            // Nothing to do here
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            // Nothing to do here
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Nothing to do here
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

        // Returns the player to the pool and clears the field, so the next play() acquires a fresh
        // player through preparePlayer.
        override fun onPlayerError(error: PlaybackException) {
            releasePlayer()
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {
            // Nothing to do here
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        }

        override fun onPositionDiscontinuity(reason: Int) {
            // Nothing to do here
        }

        // INVISIBLE keeps the thumbnail's space in the layout, unlike GONE. Example: with
        // POSITION_BOTTOM_RIGHT and shouldHideAudioContainer false, the bottom-right container
        // becomes visible and the other stays GONE.
        override fun onRenderedFirstFrame() {
            imageView.visibility = View.INVISIBLE
            if (mediaData?.videoData?.volumeContainerPosition == VolumeContainerPosition.POSITION_BOTTOM_RIGHT) {
                volumeContainerBottomRight?.visibility =
                    if (mediaData?.videoData?.shouldHideAudioContainer == true) View.GONE else View.VISIBLE
            } else {
                volumeContainer?.visibility =
                    if (mediaData?.videoData?.shouldHideAudioContainer == true) View.GONE else View.VISIBLE
            }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            // Nothing to do here
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            // Nothing to do here
        }

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            // Nothing to do here
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            // Nothing to do here
        }

        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        }

        override fun onTracksChanged(tracks: Tracks) {
            // Nothing to do here
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            // Nothing to do here
        }

        override fun onCues(cues: MutableList<Cue>) {
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            // Nothing to do here
        }

        override fun onVolumeChanged(volume: Float) {
            // Nothing to do here
        }
    }

    /**
     * Both containers stay hidden until a video frame renders. updateVolume runs here before any
     * setData, so isMuted defaults to false and the icons follow the preference alone.
     */
    init {
        volumeContainer?.visibility = View.GONE
        volumeContainerBottomRight?.visibility = View.GONE
        ViewUtils2.setRoundedBackground(
            context.resources.getDimension(R.dimen.size_32),
            ContextCompat.getColor(context, R.color.sushi_black_48),
            volumeContainer
        )
        ViewUtils2.setRoundedBackground(
            context.resources.getDimension(R.dimen.size_32),
            ContextCompat.getColor(context, R.color.sushi_black_48),
            volumeContainerBottomRight
        )
        updateVolume()

        volumeIcon?.setOnClickListener(VolumeIconClickListener())
        volumeIconBottomRight?.setOnClickListener(VolumeContainerClickListener())
    }

    /**
     * The player is paused and its listener removed before it goes back to the pool, so another
     * cell reusing it gets no callbacks into this view. With no player held, only the view resets
     * happen.
     */
    internal fun releasePlayer() {
        imageView.visibility = View.VISIBLE
        player?.pause()
        player?.removeListener(playerListener)
        player?.let { ExoPlayerPoolManager.releasePlayer(it, ExoPlayerPoolManager.PlayerPoolType.THUMBNAIL) }
        volumeContainer?.visibility = View.GONE
        volumeContainerBottomRight?.visibility = View.GONE
        player = null
        playerView?.player = null
    }

    /**
     * Example: preference true and isMuted false gives speaker-on icons, volume 1.0 and a focus
     * request; preference true with isMuted true gives mute icons, volume 0 and focus abandoned. A
     * missing preference reads as false, so cells start muted.
     */
    internal fun updateVolume() {
        val isMuted = mediaData?.videoData?.isMuted ?: false
        val shouldEnableVolume = BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false)
        if (shouldEnableVolume && !isMuted) {
            volumeIcon.text = context.getString(R.string.icon_font_speaker_on_fill)
            volumeIconBottomRight.text = context.getString(R.string.icon_font_speaker_on_fill)
            player?.setVolume(1.0f)
            audioFocusManager.requestAudioFocus(context)
        } else {
            volumeIcon.text = context.getString(R.string.icon_font_speaker_mute)
            volumeIconBottomRight.text = context.getString(R.string.icon_font_speaker_mute)
            player?.setVolume(0.0f)
            audioFocusManager.abandonAudioFocus(context)
        }
    }

    private val eventListener = BusEventObserver(this, 1)

    /**
     * Does nothing without videoData. An existing player is reused, and a null url becomes an
     * empty Uri string. If the pool has no player free, the thumbnail stays up with the volume
     * containers hidden. playWhenReady is false, so preparing here never starts sound; play() must
     * be called. REPEAT_MODE_ALL loops the single item.
     */
    internal fun preparePlayer() {
        mediaData?.videoData?.let {
            EventBus.subscribe(MediaEventKey.MEDIA_ENDED, eventListener)

            val url = mediaData?.videoData?.url ?: ""
            val mediaItem = MediaItem.Builder().setUri(Uri.parse(url)).build()
            // Init the Player instance
            if (player == null) {
                player = ExoPlayerPoolManager.acquirePlayer(ExoPlayerPoolManager.PlayerPoolType.THUMBNAIL)
            }
            if (player == null) {
                imageView.visibility = View.VISIBLE
                volumeContainer?.visibility = View.GONE
                volumeContainerBottomRight?.visibility = View.GONE
                return
            }

            player?.setMediaItems(listOf(mediaItem))
            player?.addListener(playerListener)
            player?.setRepeatMode(Player.REPEAT_MODE_ALL)
            player?.setPlayWhenReady(false)
            playerView?.player = player
            updateVolume()
        }
    }

    fun getPlayerView(): PlayerView = playerView

    override fun getMediaType(): MediaType? = null

    override fun pause() {
        player?.pause()
    }

    /**
     * preparePlayer can leave player null (no video, or the pool is empty); the calls below are
     * then no-ops. A freshly set or stopped player is idle and needs prepare() before play().
     */
    override fun play() {
        if (player == null) {
            preparePlayer()
        }
        // 1 is the idle playback state
        if (player?.playbackState == 1) {
            player?.prepare()
        }
        player?.play()
    }

    // Playback under the names the spotlight and image-text cells use.
    fun startPlayback() = play()

    fun pausePlayback() = pause()

    fun resumePlayback() = play()

    // Stopping leaves the player idle but kept; play() prepares it again.
    fun stopPlayback() {
        player?.stop()
    }

    /**
     * Further aliases for play and pause under other callers' names.
     */
    fun startPlayer() = play()

    fun pausePlayer() = pause()

    fun pauseMedia() {
        pause()
    }

    fun onMediaIdle() {}

    fun playMedia() {
        play()
    }

    /**
     * Readies a paused player for video items and keeps the thumbnail up until the first frame
     * arrives.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mediaData?.videoData?.let {
            preparePlayer()
            imageView.visibility = View.VISIBLE
        }
    }

    /**
     * Pairs with the MEDIA_ENDED subscription made in preparePlayer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
        EventBus.unsubscribe(MediaEventKey.MEDIA_ENDED, eventListener)
    }

    override fun setMediaListener(listener: MediaListener?) {}

    // Sound for this cell only; the list-wide setting (updateVolume) applies again on the next
    // bind.
    override fun mute() {
        // Icons and audio focus keep whatever updateVolume last set.
        player?.setVolume(0f)
    }

    override fun unmute() {
        player?.setVolume(1f)
    }

    override fun release() = releasePlayer()

    /**
     * Null data still clears mediaData, so a later attach prepares nothing, but the previous
     * styling stays on the views. Border width is truncated, so 1.5 becomes 1. The border color is
     * the first listed color, or transparent. No player is prepared here; that happens on attach
     * or play().
     */
    override fun setData(data: MediaData?) {
        mediaData = data
        if (data == null) return

        // SetUp Corner Radius and Border
        ViewUtils2.setCornerRadius(
            data.cornerRadius ?: 0f,
            data.border?.width?.toInt() ?: 0,
            playerView
        )
        ViewUtils2.setCornerRadius(
            data.cornerRadius ?: 0f,
            data.border?.width?.toInt() ?: 0,
            imageView
        )
        val cornerRadius = data.cornerRadius ?: 0f
        val borderColor =
            ViewUtils2.resolveColor(context, ListUtils.getOrNull(0, data.border?.colors))
        val borderWidth = data.border?.width?.toInt()
        // A transparent rounded background carrying the media's border.
        ViewUtils2.setRoundedStrokedBackgroundDefault(this, Color.TRANSPARENT, cornerRadius, borderColor ?: Color.TRANSPARENT, borderWidth ?: 0)

        // Set Media Data
        val aspectRatio = data.videoData?.aspectRatio ?: data.imageData?.aspectRatio ?: 1f
        // The thumbnail comes from the video's thumbnailImage first, then imageData. The aspect
        // ratio comes from the video, then the image, else 1.
        val imageData = data.videoData?.thumbnailImage ?: data.imageData
        val r = data.cornerRadius
        SnippetDataConverter.loadImage(imageView, imageData, aspectRatio, cornerRadiusOverride = r)
        // Set Aspect Ratio
        val ratio = aspectRatio
        // Skipping a zero ratio avoids division by zero. Example: width 300 with ratio 1.5 gives
        // height 200.
        if (ratio != 0f) {
            SnippetViewUtils.setViewHeight(imageView, (imageView.width / ratio).toInt())
        }
        // Only video items show the PlayerView; image-only items show just the thumbnail.
        if (data.videoData != null) {
            playerView?.visibility = View.VISIBLE
        } else {
            playerView?.visibility = View.GONE
        }
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
