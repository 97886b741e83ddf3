/*
 * Routes user events from the address form's snippets to the activity's view model, its list
 * adapter and recycler view, and to AddressFormTracker. Most handlers forward straight to
 * activity.viewModel(), and tracking calls read additionalTrackingData() from the view state's
 * current value at the moment of the event. Tapping an input-type-1 snippet that carries
 * auto-suggestions opens a searchable bottom sheet seeded with the field's current form value, and
 * only one such sheet is shown at a time. Focus gain and taps on input-type-1 fields scroll the
 * list to that snippet. The media3 Player callbacks overridden in this class all have empty
 * bodies.
 */
package com.zomato.library.locations.address.activity

import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import android.os.Bundle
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
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.library.locations.address.bottomsheet.GenericLocationSearchBottomSheet
import com.zomato.library.locations.address.bottomsheet.LocationDeliveryInstructionBottomSheetData
import com.zomato.library.locations.address.bottomsheet.LocationGenericSearchBottomSheetData
import com.zomato.library.locations.address.bottomsheet.SearchItem
import com.zomato.library.locations.address.snippets.locationheadertype1.LocationHeaderType1Data
import com.zomato.library.locations.address.snippets.locationsnippetinputtype1.LocationSnippetInputType1Data
import com.zomato.library.locations.address.snippets.locationsnippetinputtype2.LocationSnippetInputType2Data
import com.zomato.library.locations.address.snippets.locationsnippetinputtype3.LocationSnippetInputType3Data
import com.zomato.library.locations.address.snippets.locationsnippettype1.LocationSnippetType1Data
import com.zomato.library.locations.address.snippets.locationsnippettype2.LocationSnippetType2Data
import com.zomato.library.locations.address.utils.AddressFormSnippetInteractionProviderImpl
import com.zomato.library.locations.address.utils.AddressFormTracker
import com.zomato.library.locations.address.viewmodel.AddressFormViewState
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data

/**
 * The base implementation receives the address id, the activity and the fixed source key
 * "key_interaction_source_home". Handlers call activity.viewModel() on every event instead of
 * keeping a reference to it.
 */
open class SnippetInteractionProvider(private val activity: AddressFormActivity, addressId: String?) : AddressFormSnippetInteractionProviderImpl(addressId, activity,
    "key_interaction_source_home"
) {
    // The address form renders only V4 instruction snippets; the V2 view's pill and button
    // events never come from it.
    override fun onCheckboxInstructionPillClicked(
        data: DeliveryInstructionsV2Data?,
        pillData: ImageTextCheckBox3Data?,
        postParams: String?,
        actionClickEvent: ActionClickEvent
    ) {}

    override fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?, postParams: String?, listener: ActionClickEvent) {}

    /**
     * Passes a V4 pill toggle to the view model unchanged, with the selection state arriving as a
     * String rather than a Boolean.
     */
    override fun onCheckboxInstructionPillClicked(
        instructionData: InstructionsV4Data,
        checkBoxData: ImageTextCheckBox3Data,
        isSelected: String,
        event: ActionClickEvent
    ) {
        activity.viewModel().onCheckboxInstructionPillClicked(
            instructionData,
            checkBoxData,
            isSelected,
            event
        )
    }

    /**
     * Reports audio play and pause changes to the view model together with both the instruction id
     * and the child id, so it can tell which clip changed.
     */
    override fun onAudioInstructionUpdated(
        isPlaying: Boolean,
        audioInstructionData: InstructionsV4Data,
        id: String,
        childId: String,
        event: ActionClickEvent
    ) {
        activity.viewModel().onAudioInstructionUpdated(isPlaying, audioInstructionData, id, childId, event)
    }

    /**
     * Click actions from input-type-1 snippets go to the view model's handler, not to the
     * activity's handleClickAction used in onLocationSnippetInputType1Click.
     */
    override fun onLocationSnippetInputType1ClickActionHandle(clickAction: ActionItemData) {
        activity.viewModel().handleClickAction(clickAction)
    }

    override fun onLocationSnippetInputType1TextChanged(data: LocationSnippetInputType1Data?, text: String?) {
        activity.viewModel().onLocationSnippetInputType1TextChanged(data, text)
    }

    override fun onLocationSnippetInputType1TextFieldFocusChanged(data: LocationSnippetInputType1Data?, hasFocus: Boolean) {
        // Losing focus lets the view model process the field that was just left. Gaining focus
        // only scrolls the snippet into view.
        if (!hasFocus) {
            activity.viewModel().onFieldFocusLost(data)
        } else {
            animateToItem(data)
        }
    }

    override fun onLocationSnippetInputType3TextChanged(data: LocationSnippetInputType3Data?, text: String?) {
        activity.viewModel().onLocationSnippetInputType3TextChanged(data, text)
    }

    override fun onLocationSnippetInputType3SelectionChanged(data: LocationSnippetInputType3Data?, selectedTagId: String?) {
        activity.viewModel().onLocationSnippetInputType3SelectionChanged(data, selectedTagId)
    }

    override fun onLocationSnippetInputType2Expanded(data: LocationSnippetInputType2Data?) {
        // The tap is tracked on the right button, the control that triggers expansion, rather than
        // on the snippet data itself.
        AddressFormTracker.track(data?.rightButtonData, "tap", activity.viewModel().viewState.value.additionalTrackingData())

        // The expanded flag is written onto the data object the adapter already holds, so a change
        // notification for its position is enough to rebind it expanded. A null data skips both
        // the flag and the notification.
        data?.expanded = true
        val index = data?.let { activity.adapter?.items?.indexOf(it) }
        if (index != null) {
            activity.adapter?.notifyItemChanged(index)
        }
    }

    override fun onLocationSnippetInputType2FormDataChanged(
        data: LocationSnippetInputType2Data?,
        inputFields: Map<String, Any>
    ) {
        activity.viewModel().onLocationSnippetInputType2FormDataChanged(data, inputFields)
    }

    override fun onLocationSnippetInputType2FocusChanged(data: LocationSnippetInputType2Data?, hasFocus: Boolean) {
        // Unlike input type 1, gaining focus here does nothing: there is no scroll.
        if (!hasFocus) {
            activity.viewModel().onFieldFocusLost(data)
        }
    }

    /**
     * Order of steps: track the tap, open the suggestion sheet when autoSuggestions is non-null,
     * run the snippet's clickAction, then scroll. The last two steps run whether or not a sheet
     * was opened.
     */
    override fun onLocationSnippetInputType1Click(data: LocationSnippetInputType1Data?) {
        val params = activity.viewModel().viewState.value.additionalTrackingData()
        AddressFormTracker.track(data, "tap", params)

        data?.autoSuggestions?.let { autoSuggestions ->
            val visibleSuggestions = autoSuggestions.filter {
                // Suggestions with a null or empty id or displayText are dropped, so the `?: ""`
                // fallbacks below never apply. For example, three suggestions where one has no
                // displayText yield two SearchItems.
                !(it.id.isNullOrEmpty() || it.displayText.isNullOrEmpty())
            }

            val items = visibleSuggestions.map {
                SearchItem(it.id ?: "", it.displayText ?: "")
            }

            val activityLocal = this.activity

            val bottomSheetTitle = data.bottomSheetTitle
            val id = data.id

            val initialSearchQuery = id?.let {
                // The initial query is the value currently stored in the form model under this
                // snippet's id. A null id, a missing tuple or a blank value such as "  " all give
                // a null query.
                val tupleValue = activityLocal.viewModel().viewState.value.data.formModel.getTuple(it)?.value?.value
                if (tupleValue.isNullOrBlank()) {
                    null
                } else {
                    tupleValue
                }
            }

            // This listener is bound to the tapped snippet's data and to the activity, and it
            // becomes the sheet's interaction provider below.
            val listener = GenericSearchListener(data, activityLocal)
            // One list, already filtered and sorted against the initial query, feeds both the item
            // list and the prebuilt result snippets of the sheet data.
            val searchItems = GenericLocationSearchBottomSheet.filterAndSort(initialSearchQuery, null, items)
            val bottomSheetData = LocationGenericSearchBottomSheetData(
                ArrayList(searchItems),
                true,
                initialSearchQuery,
                GenericBottomSheetData.Header(bottomSheetTitle ?: TextData("")),
                GenericLocationSearchBottomSheet.buildSearchResultSnippets(searchItems)
            )
            val bottomSheetFragment = GenericLocationSearchBottomSheet()
            val bundle = Bundle()
            // The sheet data travels in the fragment arguments under "init_model", which Android
            // keeps across fragment recreation.
            bundle.putSerializable("init_model", bottomSheetData)
            // Fails early when the commons kit communicator has not been set up
            CommunicatorProvider.communicator
            // The sheet is tagged for the commons kit through its arguments bundle, and this must
            // happen before the arguments are assigned to the fragment.
            CommonsKitBottomSheetProviderFragment.putCommonsKitTag(bundle, "Edition")
            bottomSheetFragment.arguments = bundle
            // The interaction provider is set as a field on the fragment instance, not passed in
            // the arguments bundle.
            bottomSheetFragment.interactionProvider = listener
            activityLocal.let {
                // The sheet is shown only while the activity is neither finishing nor destroyed
                // and no fragment tagged "GenericSearchBottomSheet" is already added. This keeps
                // repeated taps from stacking sheets.
                if ((it.isFinishing || it.isDestroyed).not()
                    && it.supportFragmentManager.findFragmentByTag("GenericSearchBottomSheet")?.isAdded != true
                ) {
                    bottomSheetFragment.show(activityLocal.supportFragmentManager, "GenericSearchBottomSheet")
                }
            }
        }

        // The snippet's own clickAction goes to the activity's handler with the extra flag set to
        // true, rather than to the view model.
        data?.clickAction?.let { activity.handleClickAction(it, true) }
        animateToItem(data)
    }

    override fun onLocationSnippetInputType2ClickAction(
        data: LocationSnippetInputType2Data?,
        event: ActionItemData?
    ) {
        // A null action is ignored, and the snippet data is not used.
        event?.let { action ->
            activity.viewModel().handleClickAction(action)
        }
    }

    /**
     * From here through onRenderedFirstFrame, every Player callback is a no-op. Within this class,
     * audio playback state reaches the view model only through onAudioInstructionUpdated.
     */
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        // Do nothing
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Do nothing
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        // Do nothing
    }

    override fun onMetadata(metadata: Metadata) {
        // Do nothing
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Do nothing
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // Do nothing
    }

    override fun onPlaybackStateChanged(state: Int) {
        // Do nothing
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        // Do nothing
    }

    override fun onPlayerError(error: PlaybackException) {
        // Do nothing
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        // Do nothing
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        // Do nothing
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        // Do nothing
    }

    @Deprecated("This method is deprecated.")
    override fun onPositionDiscontinuity(reason: Int) {
        // Do nothing
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        // Do nothing
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        // Do nothing
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        // Do nothing
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        // Do nothing
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        // Do nothing
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        // Do nothing
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // Do nothing
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        // Do nothing
    }

    override fun onTracksChanged(tracks: Tracks) {
        // Do nothing
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Do nothing
    }

    override fun onVolumeChanged(volume: Float) {
        // Do nothing
    }

    @Deprecated("This method is deprecated.")
    override fun onLoadingChanged(isLoading: Boolean) {
        // Do nothing
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        // Do Nothing
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        // Do Nothing
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        // Do Nothing
    }

    override fun onCues(cueGroup: CueGroup) {
        // Do Nothing
    }

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: MutableList<Cue>) {
        // Do Nothing
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        // Do Nothing
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        // Do Nothing
    }

    override fun onEvents(player: Player, events: Player.Events) {
        // Do Nothing
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        // Do Nothing
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Do Nothing
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Do Nothing
    }

    override fun onRenderedFirstFrame() {
        // Do Nothing
    }

    /**
     * Header taps are neither tracked nor handled.
     */
    override fun onLocationHeaderType1Clicked(data: LocationHeaderType1Data?) {
        // Do Nothing
    }

    override fun onLocationSnippetType2Clicked(data: LocationSnippetType2Data?) {
        // Unlike the type-1 container handler, this runs the action before tracking, so the
        // tracked params are read after handleClickAction returns.
        data?.clickAction?.let { activity.viewModel().handleClickAction(it) }
        val params = activity.viewModel().viewState.value.additionalTrackingData()
        AddressFormTracker.track(data, "tap", params)
    }

    /**
     * The right icon takes the same route as a tap on the whole snippet, with the same action and
     * the same tracking.
     */
    override fun onLocationSnippetType2RightIconClicked(data: LocationSnippetType2Data?) {
        data?.clickAction?.let { activity.viewModel().handleClickAction(it) }
        val params = activity.viewModel().viewState.value.additionalTrackingData()
        AddressFormTracker.track(data, "tap", params)
    }

    override fun onLocationSnippetType1ContainerClicked(data: LocationSnippetType1Data?) {
        // Here the tap is tracked first, and then the click action goes to the view model.
        val params = activity.viewModel().viewState.value.additionalTrackingData()
        AddressFormTracker.track(data, "tap", params)
        data?.clickAction?.let { activity.viewModel().handleClickAction(it) }
    }

    override fun onLocationSnippetType1RightIconClicked(data: ActionItemData?) {
        // This receives the icon's action directly and handles it without any tracking.
        data?.let { activity.viewModel().handleClickAction(it) }
    }

    override fun onLocationDeliveryInstructionBottomSheetBottomButtonClicked(
        data: LocationDeliveryInstructionBottomSheetData?,
        buttonData: ButtonData
    ) {
        // The bottom button of the delivery instruction sheet is only tracked here, and no action
        // is run.
        val params = activity.viewModel().viewState.value.additionalTrackingData()
        AddressFormTracker.track(buttonData, "tap", params)
    }

    override fun onLocationDeliveryInstructionBottomSheetDismiss(
        data: LocationDeliveryInstructionBottomSheetData?,
        isDismissedByUser: Boolean
    ) {
        // Only dismissals made by the user are tracked, as "page_dismiss" against the sheet's
        // bottom button. If data is null, the event is still tracked, with a null target.
        if (isDismissedByUser) {
            val params = activity.viewModel().viewState.value.additionalTrackingData()
            AddressFormTracker.track(data?.bottomButton, "page_dismiss", params)
        }
    }

    // Scrolls to the snippet right away and once more after a short delay
    private fun animateToItem(data: LocationSnippetInputType1Data?) {
        // The position is looked up again on each run, so the delayed scroll uses the snippet's
        // index at that moment. If data is null or not in the adapter, the position is -1 and
        // nothing scrolls.
        val animate = {
            val position = data?.let { activity.adapter?.items?.indexOf(it) } ?: -1
            if (position >= 0) {
                activity.binding.recyclerView.smoothScrollToPosition(position)
            }
        }
        // post defers the first scroll to the view's message queue, and the second one 200 ms
        // later repeats the same lookup and scroll.
        activity.binding.recyclerView.post { animate() }
        activity.binding.recyclerView.postDelayed({ animate() }, 200)
    }
}
