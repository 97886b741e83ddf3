/*
 * Backs the consumer generic bottom sheet by turning snippet callbacks, such as audio pills,
 * instruction buttons and checkbox pills, into actions for the base view model's handleAction.
 * Clicks that carry a JSON body first merge it into the action's API post body, so the later call
 * sends the combined fields. updateUiSnippet replaces one list item by posting an index-based
 * update payload, and getOverlayContent maps a request status to an overlay.
 * replaceBottomButtonClickAction re-posts the bottom button with a new action. All Media3 player
 * callbacks have empty bodies, and ViewModelFactory builds the view model from sheet data and an
 * interaction provider.
 */
package com.zomato.library.locations.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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

import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheetVMImpl
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.JsonMapUtils
import com.zomato.android.zcommons.utils.RvPayload
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Both constructor arguments are also passed to BaseGenericBottomSheetVMImpl, which supplies
 * handleAction, pageContent, pageRvPayload, bottomButtonLD, gson and currentTag used below.
 */
open class ConsumerGenericBottomSheetVMImpl(
    private var bottomSheetData: GenericBottomSheetData?,
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider
) : BaseGenericBottomSheetVMImpl(
    bottomSheetData = bottomSheetData,
    snippetInteractionProvider = snippetInteractionProvider
), ConsumerGenericBottomSheetVM {

    /**
     * Each click picks the relevant click action from its snippet data and passes it on. Null data
     * passes a null action rather than returning early.
     */
    override fun onAudioPillCancelled(data: ActionItemData?) = handleAction(data)
    override fun onRightIconClicked(data: DeliveryInstructionsV2Data?) = handleAction(data?.rightIcon?.clickAction)
    override fun onSnippetHeaderClicked(data: ActionItemData?) = handleAction(data)
    override fun onAudioPillClick(data: LocationAudioData?) = handleAction(data?.clickAction)
    /**
     * The bottom button and checkbox pill go through updateAndHandleClickAction, so their JSON
     * body reaches the API post body.
     */
    override fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?,jsonBody: String?,clickEvent: ActionClickEvent) = updateAndHandleClickAction(data, data?.bottomActions?.bottomButtonData?.clickAction,jsonBody,clickEvent)
    override fun onImageTextType15V2ActionClick(type: V2ImageTextSnippetDataType15?) = handleAction(type?.clickAction)
    override fun onCheckboxInstructionPillClicked(data: DeliveryInstructionsV2Data?,checkboxData: ImageTextCheckBox3Data?,jsonBody: String?,clickEvent: ActionClickEvent) = updateAndHandleClickAction(data, checkboxData?.checkBoxData?.clickActionData,jsonBody,clickEvent)

    /**
     * These tracking hooks do nothing here. Subclasses may override the open ones.
     */
    override fun trackAudioDeleted(data: TrackingData?) {}
    override fun trackAudioSaved(data: TrackingData?, duration: Double?) {}
    fun trackAudioViewClickEvent(actionName: String) {}

    /**
     * Only actions whose actionData is an ApiCallActionData get their postBody
     * rewritten. Other actions run unchanged. The snippet data goes in as metaAddOn, so the
     * handler sees which item was clicked.
     */
    fun updateAndHandleClickAction(
        data: UniversalRvData?,
        actionData: ActionItemData?,
        jsonBody: String?,
        clickEvent: ActionClickEvent? = null
    ) {
        // Merges the given JSON body into the action's existing post body
        (actionData?.actionData as? ApiCallActionData)?.let {
            // Keys from jsonBody win on collision. For example, postBody {"a":1,"b":2} merged with
            // {"b":3} becomes {"a":1,"b":3}.
            val parsedJSONBody = JsonMapUtils.jsonToMap(it.postBody, currentTag)
            val mergedJSONs = JsonMapUtils.jsonToMap(jsonBody, currentTag)
            parsedJSONBody.putAll(mergedJSONs)
            // The action object itself is changed, so the merged body stays on it for later clicks
            // of the same action.
            it.postBody = gson.toJson(parsedJSONBody)
        }
        // Runs whether or not the post body was rewritten, including when actionData is null.
        handleAction(action = actionData, metaAddOn = SnippetClickHandlerData(snippetData = data), clickEvent = clickEvent)
    }

    override fun updateUiSnippet(universalRvData: UniversalRvData,data: SnippetResponseData?) {
        // Items that are not IdentifiableData cannot be matched by id and are ignored.
        val datamap = universalRvData as? IdentifiableData ?: return
        // Matches on the item's own id, or on snippetConfig.identifier when that id is null. For
        // example, with list [A(id=x), B(id=y)] and an item with id y, the index is 1.
        val indexList = pageContent.getValue()?.indexOfFirst { it is IdentifiableData && it.id == (datamap.id ?: data?.snippetConfig?.identifier) }
        if (indexList != null && indexList != -1) {
            // A mapped replacement is built only when data and v.a are both non-null. Otherwise
            // the passed item itself is re-posted at that index.
            val rvData = data?.let {
                v.a?.let { provider ->
                    ChatSdkInitConfig.mapToUniversalRvData(provider, listOf(data))
                }
            }?.firstOrNull()
            // Observers receive a single-position update instead of a full list reload.
            pageRvPayload.postValue(RvPayload.Update(indexList, rvData ?: universalRvData))
        }
    }

    /**
     * Player events that are not handled here.
     * Override the function if needed, otherwise the empty implementation below is used.
     */
    override fun onCues(cues: CueGroup) {}
    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    /**
     * Media3 calls onEvents after the individual callbacks of the same batch.
     */
    override fun onEvents(player: Player, events: Player.Events) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onPlaybackStateChanged(playbackState: Int) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onPlayerError(error: PlaybackException) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}
    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {}
    /**
     * There are two onPositionDiscontinuity overloads: the deprecated one takes only a reason, and
     * this one also takes the old and new positions.
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}
    override fun onRenderedFirstFrame() {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
    override fun onTracksChanged(tracks: Tracks) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    /**
     * The sheet's overlay for an on-tap call: the loader while it runs, nothing once it answered,
     * the error view when it failed (the same overlay types the sheet's own page load uses).
     */
    fun getOverlayContent(status: Resource.Status): NitroOverlayData = NitroOverlayData().apply {
        // Each call returns a fresh NitroOverlayData, so settings from one status never carry over
        // into another.
        when (status) {
            Resource.Status.LOADING -> {
                overlayType = 2
                // Only the loading branch sets progressBarType. The other branches leave the
                // default from NitroOverlayData().
                progressBarType = 1
            }
            Resource.Status.SUCCESS -> overlayType = 0
            Resource.Status.ERROR -> overlayType = 1
        }
    }

    /** The bottom button keeps its look and runs [clickAction] from now on; re-posted so the sheet rebinds it. */
    fun replaceBottomButtonClickAction(clickAction: ActionItemData) {
        // Does nothing if no bottom button has been posted yet.
        val button = bottomButtonLD.value ?: return
        button.clickAction = clickAction
        // The same instance is changed and then assigned again so that observers are notified and
        // rebind the button.
        bottomButtonLD.value = button
    }

    /**
     * The unused onAudioPillCancelled-style snippet interaction object passed here must also serve
     * as the IBaseCommonSnippetInteractionProvider that the constructor requires.
     */
    class ViewModelFactory(
        val bottomSheetData: GenericBottomSheetData?,
        val snippetInteractionProvider: BaseCommonsSnippetInteraction
    ): ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored; this always builds ConsumerGenericBottomSheetVMImpl and casts it
         * to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ConsumerGenericBottomSheetVMImpl(
                bottomSheetData = bottomSheetData,
                snippetInteractionProvider = snippetInteractionProvider
            ) as T
        }
    }
}
