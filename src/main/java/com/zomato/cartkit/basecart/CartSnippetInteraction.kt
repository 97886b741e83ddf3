/*
 * Routes snippet events from the cart's list to the owning BaseCartFragment. Stepper taps become
 * handleStepperClick calls, with true for increase and false for decrease. Button and icon taps
 * become handleAction calls with the tapped element's action. The base class is built with the
 * given string, the activity and a fixed generic-cart interaction source key. Media player
 * listener callbacks are overridden with empty bodies, so playback events reaching this object
 * change nothing.
 */
package com.zomato.cartkit.basecart

import androidx.fragment.app.FragmentActivity
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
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

import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32

/**
 * fragmentActivity is declared nullable but is unwrapped with !!, so passing a null activity
 * throws before the base class is built.
 */
class CartSnippetInteraction(private val fragment: BaseCartFragment, s: String?, fragmentActivity: FragmentActivity?) : BaseCommonsSnippetInteraction(s, fragmentActivity!!, "key_interaction_source_generic_cart") {
    /**
     * Increment and decrement hand the same snippet data to handleStepperClick; only the boolean
     * differs, and it is true here.
     */
    override fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?) {
        fragment.handleStepperClick(data, true)
    }

    override fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?) {
        fragment.handleStepperClick(data, false)
    }

    /**
     * A null data, right container or button yields a null action, which handleAction still
     * receives.
     */
    override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
        fragment.handleAction(
            data?.rightContainer?.button?.clickAction
        )
    }

    /**
     * A tap on the snippet body runs the same right-container button action as the right button
     * itself, so the two taps always do the same thing.
     */
    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        fragment.handleAction(
            data?.rightContainer?.button?.clickAction
        )
    }

    /**
     * Both saving-snippet buttons pass their action item on unchanged, null included.
     */
    override fun onZSavingSnippetType2RightButtonClicked(item: ActionItemData?) {
        fragment.handleAction(item)
    }

    override fun onZSavingSnippetType2BottomButtonClicked(item: ActionItemData?) {
        fragment.handleAction(item)
    }

    /**
     * Type 32 steppers share handleStepperClick with type 79; the boolean gives the direction.
     */
    override fun onV3ImageTextSnippetType32StepperIncrease(type: ZV3ImageTextSnippetDataType32?) {
        fragment.handleStepperClick(type, true)
    }

    override fun onV3ImageTextSnippetType32StepperDecrease(type: ZV3ImageTextSnippetDataType32?) {
        fragment.handleStepperClick(type, false)
    }

    /**
     * The type 22 right icon passes its action item directly, while the type 22 button below
     * passes only its clickAction.
     */
    override fun onV3ImageTextSnippetType22RightIconClick(actionItemData: ActionItemData?) {
        fragment.handleAction(actionItemData)
    }

    override fun onV3ImageTextSnippetType22ButtonClick(buttonData: ButtonData?) {
        fragment.handleAction(buttonData?.clickAction)
    }

    /**
     * The empty Player listener overrides start here. Each ignores its arguments, so no playback,
     * track or position event affects the cart.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        @Player.DiscontinuityReason reason: Int
    ) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onCues(cues: CueGroup) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    /**
     * Deprecated listener variants are overridden as well and are likewise empty.
     */
    @Deprecated("Deprecated in Java")
    override fun onCues(cues: MutableList<Cue>) {}

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {}

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(@Player.DiscontinuityReason reason: Int) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    /**
     * onEvents is also empty, so batched player events are ignored just like the single callbacks.
     */
    override fun onEvents(player: Player, events: Player.Events) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    override fun onPlaybackStateChanged(playbackState: Int) {}
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

    /**
     * Player errors are ignored too; nothing here logs or forwards them.
     */
    override fun onPlayerError(error: PlaybackException) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, @Player.State playbackState: Int) {}

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onRenderedFirstFrame() {}
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
    override fun onTracksChanged(tracks: Tracks) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onVolumeChanged(volume: Float) {}
}
