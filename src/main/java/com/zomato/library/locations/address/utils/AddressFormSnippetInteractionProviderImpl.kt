/*
 * Acts as the shared base for address form snippet interactions, taking the common snippet
 * behaviour from BaseCommonsSnippetInteraction. It re-declares the location snippet and
 * delivery-instruction bottom-sheet callbacks as abstract, so every concrete screen must implement
 * them. Every media3 player listener callback it overrides gets an empty body. Events from the
 * snippets and the bottom sheet therefore go to the subclass's overrides, while player events
 * reaching this object change nothing unless a subclass overrides them. The delivery-instruction
 * callbacks are tied to the base class's implementations through qualified super calls.
 */
package com.zomato.library.locations.address.utils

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
import com.zomato.library.locations.address.bottomsheet.LocationDeliveryInstructionBottomSheetData
import com.zomato.library.locations.address.bottomsheet.LocationDeliveryInstructionBottomSheetListener
import com.zomato.library.locations.address.snippets.locationheadertype1.LocationHeaderType1Data
import com.zomato.library.locations.address.snippets.locationsnippetinputtype1.LocationSnippetInputType1Data
import com.zomato.library.locations.address.snippets.locationsnippetinputtype2.LocationSnippetInputType2Data
import com.zomato.library.locations.address.snippets.locationsnippetinputtype3.LocationSnippetInputType3Data
import com.zomato.library.locations.address.snippets.locationsnippettype1.LocationSnippetType1Data
import com.zomato.library.locations.address.snippets.locationsnippettype2.LocationSnippetType2Data
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data

/**
 * A subclass sees interactionSource as a public property. commonsKitTag, activity and
 * interactionTag go only to the base constructor, and interactionTag defaults to null.
 */
abstract class AddressFormSnippetInteractionProviderImpl(
    commonsKitTag: String?,
    activity: FragmentActivity,
    val interactionSource: String,
    interactionTag: String? = null
) : BaseCommonsSnippetInteraction(commonsKitTag, activity, interactionSource, interactionTag),
    AddressFormSnippetInteractionProvider, LocationDeliveryInstructionBottomSheetListener {
    /**
     * The two LocationSnippetType2 callbacks are the only location snippet callbacks here with
     * empty bodies rather than abstract ones, so taps on that snippet do nothing unless a screen
     * overrides them.
     */
    override fun onLocationSnippetType2Clicked(locationSnippetType2Data: LocationSnippetType2Data?) {
    }

    override fun onLocationSnippetType2RightIconClicked(locationSnippetType2Data: LocationSnippetType2Data?) {
    }

    /**
     * Deprecated player callback covered by onPlaybackStateChanged and onPlayWhenReadyChanged,
     * which are also empty, so neither form of the state change does anything here.
     */
    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    /**
     * Empty player bodies let a subclass override only the player events it needs, without writing
     * the rest.
     */
    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    /**
     * Every abstract location snippet callback takes nullable snippet data, so implementations
     * must cope with a null model; here the tapped action may also be null.
     */
    abstract override fun onLocationSnippetInputType2ClickAction(
        locationSnippetInputType2Data: LocationSnippetInputType2Data?,
        actionItemData: ActionItemData?
    )

    override fun onRenderedFirstFrame() {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    /**
     * Deprecated reason-only form. The overload taking the old and new PositionInfo reports the
     * same jump with both positions and is empty too.
     */
    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    abstract override fun onLocationSnippetInputType1TextFieldFocusChanged(
        data: LocationSnippetInputType1Data?,
        isFocused: Boolean
    )

    /**
     * The changed form values arrive as a non-null, read-only Map keyed by String.
     */
    abstract override fun onLocationSnippetInputType2FormDataChanged(
        locationSnippetInputType2Data: LocationSnippetInputType2Data?,
        map: Map<String, Any>
    )

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    /**
     * Deprecated list form; its replacement, onCues with a CueGroup, is empty as well.
     */
    @Deprecated("Deprecated in Java")
    override fun onCues(cues: MutableList<Cue>) {
    }

    /**
     * Separate from onLocationSnippetInputType1ClickActionHandle, which receives a non-null action
     * rather than the snippet's data.
     */
    abstract override fun onLocationSnippetInputType1Click(locationSnippetInputType1Data: LocationSnippetInputType1Data?)

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    abstract override fun onLocationSnippetInputType1TextChanged(
        data: LocationSnippetInputType1Data?,
        text: String?
    )

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onMediaMetadataChanged(metadata: MediaMetadata) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onMetadata(metadataString: Metadata) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    abstract override fun onLocationSnippetType1ContainerClicked(locationSnippetType1Data: LocationSnippetType1Data?)

    override fun onTracksChanged(tracks: Tracks) {
    }

    abstract override fun onLocationDeliveryInstructionBottomSheetDismiss(
        data: LocationDeliveryInstructionBottomSheetData?,
        isDismissGracefully: Boolean
    )

    abstract override fun onLocationHeaderType1Clicked(locationHeaderType1Data: LocationHeaderType1Data?)

    /**
     * Among the abstract callbacks, this is the only one whose argument is non-null, so the caller
     * must already hold an action before calling it.
     */
    abstract override fun onLocationSnippetInputType1ClickActionHandle(actionItemData: ActionItemData)

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    abstract override fun onLocationSnippetInputType2Expanded(locationSnippetInputType2Data: LocationSnippetInputType2Data?)

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    abstract override fun onLocationDeliveryInstructionBottomSheetBottomButtonClicked(
        data: LocationDeliveryInstructionBottomSheetData?,
        buttonData: ButtonData
    )

    override fun onCues(cueGroup: CueGroup) {
    }

    /**
     * Both selection and text of the type-3 input arrive as nullable strings, so implementations
     * must accept null.
     */
    abstract override fun onLocationSnippetInputType3SelectionChanged(
        locationSnippetInputType3Data: LocationSnippetInputType3Data?,
        selection: String?
    )

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    /**
     * onEvents reports one player iteration's events together, in addition to the individual
     * callbacks, so overriding it alongside them would handle each event twice.
     */
    override fun onEvents(player: Player, events: Player.Events) {
    }

    abstract override fun onLocationSnippetInputType2FocusChanged(
        locationSnippetInputType2Data: LocationSnippetInputType2Data?,
        isFocus: Boolean
    )

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onVideoSizeChanged(size: VideoSize) {
    }

    override fun onPlaylistMetadataChanged(metadata: MediaMetadata) {
    }

    /**
     * Deprecated; onIsLoadingChanged reports the same loading flag and is also empty.
     */
    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    abstract override fun onLocationSnippetInputType3TextChanged(
        locationSnippetInputType3Data: LocationSnippetInputType3Data?,
        data: String?
    )

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    abstract override fun onLocationSnippetType1RightIconClicked(actionItemData: ActionItemData?)

    // The delivery-instruction callbacks come both from the commons base (empty defaults) and from
    // the instructions view's interaction; the base's defaults stand unless a screen overrides them.
    override fun blockRefresh(isBlocked: Boolean) = super<BaseCommonsSnippetInteraction>.blockRefresh(isBlocked)

    /**
     * Kotlin requires a class that inherits more than one body for a member to override it. The
     * qualified super call picks the base class's body.
     */
    override fun onAudioPillCancelled(action: ActionItemData?) = super<BaseCommonsSnippetInteraction>.onAudioPillCancelled(action)

    override fun onAudioPillClick(audioInstruction: LocationAudioData?) = super<BaseCommonsSnippetInteraction>.onAudioPillClick(audioInstruction)

    override fun onCheckboxClick(checkBoxState: DeliveryInstructionsV2Data?) = super<BaseCommonsSnippetInteraction>.onCheckboxClick(checkBoxState)

    override fun onInstructionParamsUpdated(instructionParams: String?) = super<BaseCommonsSnippetInteraction>.onInstructionParamsUpdated(instructionParams)

    override fun onRightIconClicked(data: DeliveryInstructionsV2Data?) = super<BaseCommonsSnippetInteraction>.onRightIconClicked(data)

    override fun onSnippetHeaderClicked(actionData: ActionItemData?) = super<BaseCommonsSnippetInteraction>.onSnippetHeaderClicked(actionData)

    override fun setExpandCollapseState(data: DeliveryInstructionsV2Data?) = super<BaseCommonsSnippetInteraction>.setExpandCollapseState(data)

    override fun trackAudioDeleted(data: TrackingData?) = super<BaseCommonsSnippetInteraction>.trackAudioDeleted(data)

    override fun trackAudioSaved(data: TrackingData?, uploadTime: Double?) = super<BaseCommonsSnippetInteraction>.trackAudioSaved(data, uploadTime)

    override fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?, key: String?, clickEvent: ActionClickEvent) = super<BaseCommonsSnippetInteraction>.onBottomButtonClicked(data, key, clickEvent)

    override fun onCheckboxInstructionPillClicked(data: DeliveryInstructionsV2Data?, checkBoxData: ImageTextCheckBox3Data?, instructionId: String?, clickEvent: ActionClickEvent) = super<BaseCommonsSnippetInteraction>.onCheckboxInstructionPillClicked(data, checkBoxData, instructionId, clickEvent)

    /**
     * The only delegate whose updated instruction data, instruction id and action are non-null;
     * they are passed on as received, together with applyPadding and the click event.
     */
    override fun onAudioInstructionUpdated(applyPadding: Boolean, updatedInstruction: InstructionsV4Data, instructionId: String, action: String, clickEvent: ActionClickEvent) = super<BaseCommonsSnippetInteraction>.onAudioInstructionUpdated(applyPadding, updatedInstruction, instructionId, action, clickEvent)
}
