/*
 * Routes user interactions from the dining search list to the search fragment, its adapter and its
 * view model. The fragment is reached through the constructor, and each handler reads or edits
 * that fragment's adapter items or delegates to its view model. handleClickActionEvent handles
 * dismissal, action lists, animations and result bottom sheets itself, passes any other action to
 * the base provider, and then logs a tap event in every case. Other handlers keep the list in
 * sync: they remove dismissed snippets, expand or collapse grouped snippets, push mute changes to
 * video items and manage a single tooltip popup. The player callbacks at the end have empty
 * bodies, so player events are ignored here.
 */
package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import android.net.Uri
import android.view.View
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
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.GenericEventTable
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.search.DiningSearchBottomSheetFragment
import com.zomato.dining.search.DiningSearchBottomSheetFragment.BottomSheetListener
import com.zomato.dining.utils.DINING_SCREEN_FAILURE_TYPE
import com.zomato.dining.utils.TooltipManager
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionEventListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickCallback
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.data.tooltip.HasToolTipContainer
import com.zomato.ui.atomiclib.data.tooltip.ToolTipConfigData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType1
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipGenericData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.SoundChangedPayload
import com.zomato.ui.atomiclib.utils.video.VideoPlaybackMarker
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.DismissActionData
import com.zomato.ui.lib.data.action.OpenSearchResultBottomsheetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.utils.TooltipHelper

/**
 * Binds the base snippet provider to one search fragment. The activity is force-unwrapped when
 * passed to the base constructor, so constructing with a null activity throws at once.
 */
class SearchInteractionProvider(
    val searchFragment: DiningSearchV14Fragment,
    activity: FragmentActivity?
) : DiningSnippetInteractionProvider(
    activity!!,
    "key_interaction_source_search",
    "search"
), HorizontalListVR.HorizontalRvInteractionListener {

    // Rail interactions are the page view model's (it keeps the rail state).
    override fun onHorizontalRVItemInteraction(interactionType: String?, horizontalRvData: HorizontalListData?) {
        searchFragment.getViewModel().onHorizontalRVItemInteraction(interactionType, horizontalRvData)
    }

    /**
     * Actions handled by a branch here clear shouldContinueForOtherHandling so the base provider
     * does not handle them a second time. Any other action, including a null one, falls through to
     * super.
     */
    override fun handleClickActionEvent(
        actionItemData: ActionItemData?,
        handlerData: SnippetClickHandlerData?,
        clickEvent: ActionClickEvent?,
        listener: ActionEventListener?,
        callback: SnippetClickCallback?,
        view: View?
    ) {
        var shouldContinueForOtherHandling = true
        when {
            // Dismiss works only when the search fragment sits inside a search bottom sheet.
            // Otherwise nothing happens, and base handling is still skipped.
            actionItemData?.actionType == "dismiss" -> {
                shouldContinueForOtherHandling = false
                val data = actionItemData.actionData
                val dismissActionData =
                    if (data is DismissActionData) data else null
                val fragment = searchFragment.parentFragment as? DiningSearchBottomSheetFragment
                fragment?.let { it ->
                    val successActionData = dismissActionData?.successAction
                    // The success action runs only when the sheet has an incoming listener and the
                    // dismiss data carries a successAction. Sheets opened by the bottom-sheet
                    // branch below always get a listener, so their success actions run on dismiss.
                    it.incoming?.let {
                        successActionData?.let {
                            CommunicatorHolder.communicator.resolveAction(successActionData, searchFragment.activity)
                        }
                    }
                    it.dismiss()
                }
            }

            // Each ActionItemData in the list goes back through this method, so a nested dismiss
            // or animation is handled as usual. Each child also logs its own tap event, in
            // addition to the one logged for the list. Entries of other types are skipped.
            actionItemData?.actionType == "action_list" -> {
                shouldContinueForOtherHandling = false
                val actionDatas = actionItemData.actionData as? List<*>
                actionDatas?.forEach {
                    if (it is ActionItemData) {
                        handleClickActionEvent(it, handlerData, clickEvent, null, null)
                    }
                }
            }

            actionItemData?.actionType == "trigger_animation" -> {
                shouldContinueForOtherHandling = false
                val animationData = actionItemData.actionData as? TriggerAnimationActionData
                animationData?.let {
                    searchFragment.playLottieOnTop(it)
                }
            }

            // This branch matches on the data type rather than the action type, so any action
            // carrying this payload opens a new result sheet.
            actionItemData?.actionData is OpenSearchResultBottomsheetData -> {
                shouldContinueForOtherHandling = false
                // The fragment must be attached and its activity must be neither finishing nor
                // destroyed before the sheet is shown. Otherwise the click is dropped silently.
                val data = actionItemData.actionData as? OpenSearchResultBottomsheetData
                (if (searchFragment.isAdded) searchFragment else null)?.let { fragment ->
                    fragment.activity?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val bottomSheetFragment = DiningSearchBottomSheetFragment.newInstance(
                                initModel = DiningSearchV14Activity.InitModel(
                                    null,
                                    null, null, null, com.zomato.dining.search.data.DiningSearchResultType.GENERIC, false, "",
                                    data?.postBody,
                                    data?.header,
                                    data?.url?.takeIf { it.isNotBlank() }
                                        ?.let { ApiCallActionData(data?.url) },
                                    null,
                                    null,
                                    DiningSearchV14Activity.SearchPageTrackingData(
                                        data?.url?.let {
                                            when {
                                                // The endpoint decides which failure type the sheet
                                                // reports. A listing-by-usecase URL maps to the
                                                // collection failure, an events search URL maps to
                                                // the events failure, and any other URL maps to
                                                // null.
                                                it.contains("/gateway/search/v1/get_listing_by_usecase") -> DINING_SCREEN_FAILURE_TYPE.COLLECTION_V2_SCREEN_FAILURE
                                                it.contains("gw/goout/events/search") -> DINING_SCREEN_FAILURE_TYPE.EVENTS_SCREEN_FAILURE
                                                else -> null
                                            }
                                        }
                                    )
                                ).apply {
                                    // A null heightRatio leaves the sheet's own height behaviour
                                    // in place.
                                    fixHeightRatioForBottomSheet = data?.heightRatio
                                }
                            )
                            // Setting a non-null listener is what lets the dismiss branch above
                            // resolve a success action for this sheet. The override itself only
                            // defers to the interface's default.
                            bottomSheetFragment.incoming = object : BottomSheetListener {
                                override fun dismissClicked() {
                                    super.dismissClicked()
                                }
                            }
                            bottomSheetFragment.show(
                                activity.supportFragmentManager,
                                "SearchV14BottomSheetFragment"
                            )
                        }
                    }
                }
            }
        }
        // Base handling runs only for actions that none of the branches above claimed.
        if (shouldContinueForOtherHandling) {
            super.handleClickActionEvent(
                actionItemData,
                handlerData,
                clickEvent,
                listener,
                callback,
                view
            )
        }
        // Logging runs after every click, whichever branch ran. The deeplink slot is filled only
        // when the action data is a DeeplinkActionData and is null otherwise.
        val searchId = searchFragment.getViewModel().searchID
        val searchKeyword = searchFragment.getViewModel().searchKeyword
        val actionId = handlerData?.actionId
        val snippetId = handlerData?.snippetId
        val deeplink = (actionItemData?.actionData as? DeeplinkActionData)?.url
        val eventBuilder = GenericEventTable.builder()
        eventBuilder.eventName = "SearchResultTapped"
        eventBuilder.var1 = searchId
        eventBuilder.var2 = searchKeyword
        eventBuilder.var3 = actionId
        eventBuilder.var4 = snippetId
        eventBuilder.var5 = deeplink
        Jumbo.sendEvent(eventBuilder.build())
    }

    /**
     * Runs the base click handling first, then records a view of the snippet when v.a is non-null.
     */
    override fun onImageTextType30Click(data: ImageTextSnippetDataType30?) {
        super.onImageTextType30Click(data)
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(data)
        }
    }

    /**
     * Removes the first adapter item that is an ImageTextSnippetDataType24 equal to the dismissed
     * data. When no item matches, the index is -1 and the list stays unchanged.
     */
    override fun onSnippetDismissed(data: ImageTextSnippetDataType24?) {
        super.onSnippetDismissed(data)
        searchFragment.let { fragment ->
            val index = fragment.getAdapter().items
                .indexOfFirst { it is ImageTextSnippetDataType24 && it == data }
            if (index != -1) {
                fragment.getAdapter().removeItem(index)
            }
        }
    }

    /**
     * Toggles a group of snippets that sits above its collapsible button. Expanding inserts the
     * view model's expanded snippets just before the button. Collapsing deletes every item between
     * the last collapsed snippet and the button.
     */
    override fun onCollapsibleItemClicked(collapsibleButtonData: ZCollapsibleButtonRendererData?) {
        super.onCollapsibleItemClicked(collapsibleButtonData)
        searchFragment.apply {
            // A click without a snippet identifier returns here and does nothing more.
            val snippetId =
                collapsibleButtonData?.clickAction?.snippetIdentifier
                    ?: return

            if (getViewModel().isExpanded(snippetId)) {
                val snippetList = getViewModel().getCollapsedData(snippetId)
                if (snippetList != null) {
                    // This is the position of the last snippet that stays visible after
                    // collapsing, and removal starts just after it.
                    val toBeReplacedIndex =
                        getAdapter().items.indexOf(snippetList[snippetList.size - 1])
                    val collapsibleBtnData =
                        getAdapter().items.firstOrNull {
                            it is ZCollapsibleButtonRendererData &&
                                it.clickAction?.snippetIdentifier == snippetId
                        }

                    (collapsibleBtnData as? ZCollapsibleButtonRendererData)
                        ?.isExpanded = false

                    if (collapsibleBtnData != null) {
                        // The button is rebound first so its expanded state changes even if the
                        // removal below is skipped.
                        getAdapter().updateItem(collapsibleBtnData)
                        val buttonIndex =
                            getAdapter()
                                .items
                                .indexOf(collapsibleBtnData)

                        // Both items must still be in the adapter. For example, a last kept
                        // snippet at index 4 and the button at 9 remove 4 items starting at index
                        // 5 (indices 5 to 8).
                        if (toBeReplacedIndex >= 0 && buttonIndex >= 0) {
                            getAdapter().removeItems(
                                toBeReplacedIndex + 1,
                                buttonIndex - toBeReplacedIndex - 1
                            )

                            getViewModel().trackExpandCollapse(
                                false,
                                null,
                                snippetId
                            )
                        }
                    }
                }
            } else {
                // The expand path mirrors the collapse path but needs only the button's position.
                val snippetList = getViewModel().getExpandedData(snippetId)
                if (snippetList != null) {
                    val collapsibleBtnData =
                        getAdapter().items.firstOrNull {
                            it is ZCollapsibleButtonRendererData &&
                                it.clickAction?.snippetIdentifier == snippetId
                        }

                    (collapsibleBtnData as? ZCollapsibleButtonRendererData)
                        ?.isExpanded = true

                    if (collapsibleBtnData != null) {
                        getAdapter().updateItem(collapsibleBtnData)
                        val buttonIndex =
                            getAdapter()
                                .items
                                .indexOf(collapsibleBtnData)

                        // Inserting at the button's own index places the new snippets directly
                        // above it and pushes the button down. For example, with the button at 6
                        // and three snippets, the snippets land at 6 to 8 and the button moves to
                        // 9.
                        if (buttonIndex >= 0) {
                            getAdapter().addItems(
                                buttonIndex,
                                snippetList
                            )

                            getViewModel().trackExpandCollapse(
                                true,
                                null,
                                snippetId
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the mute choice globally, then rebinds every item implementing
     * CompletelyVisibleScrollListener with a sound payload, so visible players update without a
     * full rebind.
     */
    override fun onMuteButtonClicked(item: ZV2ResCardVideoData11?, isMuted: Boolean) {
       VideoPreferences.setMuted(isMuted)
        searchFragment.getAdapter().items.forEachIndexed { index, universalRvData ->
            if (universalRvData is CompletelyVisibleScrollListener)
                searchFragment.getAdapter().notifyItemChanged(index, SoundChangedPayload(isMuted))
        }
    }

    /**
     * Same as the overload above, but the items notified are those that are VideoPlaybackMarker.
     */
    override fun onMuteButtonClicked(item: V2ImageTextSnippetType68Data?, isMuted: Boolean) {
        VideoPreferences.setMuted(isMuted)
        searchFragment.getAdapter().items.forEachIndexed { index, universalRvData ->
            if (universalRvData is VideoPlaybackMarker)
                searchFragment.getAdapter().notifyItemChanged(index, SoundChangedPayload(isMuted))
        }
    }

    /**
     * Notifies CompletelyVisibleScrollListener items, like the first overload.
     */
    override fun onMuteButtonClicked(item: ZV2ResCardVideoData3?, isMuted: Boolean) {
       VideoPreferences.setMuted(isMuted)
        searchFragment.getAdapter().items.forEachIndexed { index, universalRvData ->
            if (universalRvData is CompletelyVisibleScrollListener)
                searchFragment.getAdapter().notifyItemChanged(index, SoundChangedPayload(isMuted))
        }
    }

    /**
     * Notifies VideoPlaybackMarker items, like the second overload.
     */
    override fun onMuteButtonClicked(
        item: V3ImageTextSnippetDataType50?,
        isMuted: Boolean
    ) {
        VideoPreferences.setMuted(isMuted)
        searchFragment.getAdapter().items.forEachIndexed { index, universalRvData ->
            if (universalRvData is VideoPlaybackMarker)
                searchFragment.getAdapter().notifyItemChanged(index, SoundChangedPayload(isMuted))
        }
    }

    override fun showToolTip(
        id: String?,
        anchorView: View?,
        tooltipDataContainer: ZTooltipDataContainer,
        bindingBase: TooltipHelper.Callback?
    ) {
        // Keeps at most one tooltip on screen through this path. A request that arrives while the
        // fragment's popup is showing is ignored.
        if (searchFragment.tooltipPopup?.isShowing() == true) {
            return
        }

        TooltipManager.showToolTip(searchFragment.activity, id, anchorView, tooltipDataContainer, SearchTooltipInteraction(searchFragment, id, this@SearchInteractionProvider)) { view, _ -> TooltipManager.createShowAnimator(view) }
    }

    override fun onTopRightCircularIconClicked(
        id: String?,
        anchorView: View,
        data: IconData?
    ) {
        // Tapping the icon while a popup is open closes that popup first. If the open popup
        // belongs to this same id and its data has no id, the tap only closes it: the popup
        // reference is cleared and the method stops.
        if (searchFragment.tooltipPopup?.isShowing() == true) {
            searchFragment.tooltipPopup?.dismiss()
            if (searchFragment.tooltipPopup?.tooltipId == id && searchFragment.tooltipPopup?.tooltipData?.id.isNullOrEmpty()) {
                searchFragment.tooltipPopup = null
                return
            }
        }
        // Past this point the tap opens something new. It is recorded when v.a is non-null, and
        // the fragment is told which icon was tapped.
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(data)
        }
        searchFragment.onTooltipIconClicked(searchFragment.getAdapter(), id)
        // Finds the list element with this id that owns a tooltip container, so its auto-show flag
        // can be turned off.
        var elementWithId = searchFragment.getAdapter().items.find {
            it is HasToolTipContainer && (it as? IdentifiableData)?.id == id
        } as? HasToolTipContainer
        // Once the icon is tapped, the tooltip for this element is no longer shown automatically
        elementWithId?.toolTipDataContainer?.id?.let { tooltipViewId ->
            BasePreferencesManager.putBoolean("SHOULD_SHOW_TOOLTIP.$tooltipViewId", false)
        }
        val actionData = data?.clickAction?.actionData
        // A TooltipDataType1 payload is shown as a type-1 tooltip anchored on the icon. Any other
        // click action goes to the view model with the icon as its view.
        if (actionData is TooltipDataType1) {
            TooltipManager.showToolTip(
                searchFragment.activity,
                id,
                anchorView,
                ZTooltipDataContainer(
                    (data?.clickAction?.actionData as? TooltipDataType1)?.id,
                    ZTooltipGenericData(
                        "tooltip_type_1",
                        data?.clickAction?.actionData as? TooltipDataType1
                    ),
                    ToolTipConfigData(null, null, null, null, null, null, null, false)
                ),
                SearchTooltipInteraction(searchFragment, id, this@SearchInteractionProvider)
            ) { view, _ -> TooltipManager.createShowAnimator(view) }
        } else {
            searchFragment.getViewModel().handleClickActionEvent(
                data?.clickAction,
                view = anchorView
            )
        }
    }

    override fun onOrderHistoryType2RatingChanged(
        data: OrderHistorySnippetType2Data?,
        actionData: ActionItemData?,
        rating: Int
    ) {
        var actionItemData = actionData
        (actionData?.actionData as? DeeplinkActionData)?.let { deeplinkActionData ->
            val uri = Uri.parse(deeplinkActionData.url)
            if (uri.authority == "zfeedback") {
                if (rating > 0) {
                    actionItemData = actionData?.copy(
                        actionData = deeplinkActionData.copy(
                            url = uri
                                .buildUpon()
                                .appendQueryParameter("rating", rating.toString())
                                .build()
                                .toString()
                        )
                    )
                }
            }
        }
        super.onOrderHistoryType2RatingChanged(data, actionItemData, rating)
    }

    override fun onHorizontalRailImpression(horizontalRvData: HorizontalListData, view: View?) {
        // Only rails whose list type reads MIXED_PILLS, in any case, are logged. Other rails
        // produce no event.
        if ("MIXED_PILLS".equals(horizontalRvData.listType.toString(), ignoreCase = true)) {
            try {
                // Items that are not filter pills, or that have no text, add an empty entry. For
                // example, pills "Veg" and "Open now" around a non-pill item give "Veg,,Open now".
                // The result is null when the rail has no item list.
                val elementTexts = horizontalRvData.horizontalListItems
                    ?.map {
                        ((it as? PillRenderer.PillData)?.data as? FilterObject.FilterItem)
                            ?.textData?.text ?: ""
                    }?.joinToString(",")

                // The applied-filter state is sent as its toString form.
                val endPointE2 = searchFragment.getViewModel().currentlyAppliedFilters.toString()

                val eventBuilder = GenericEventTable.builder()
                eventBuilder.eventName = "FilterRailImpression"
                eventBuilder.var1 = ""
                eventBuilder.var2 = "SEARCH"
                eventBuilder.var3 = elementTexts
                eventBuilder.var4 = ""
                eventBuilder.var5 = LocationHelper.getPlace()?.placeId
                eventBuilder.var6 = LocationHelper.getPlace()?.placeType
                eventBuilder.setVar(9, "")
                eventBuilder.setVar(10, endPointE2)
                Jumbo.sendEvent(eventBuilder.build())
            } catch (e: Exception) {
                if (v.a != null) {
                    CrashLogger.logException(e)
                }
            }

        }
    }

    /**
     * This and every following player callback has an empty body, so the provider takes no action
     * on playback, track, volume, metadata or error events.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onCues(cues: CueGroup) {
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onAvailableCommandsChanged(commands: Player.Commands) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {
    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
    }
}
