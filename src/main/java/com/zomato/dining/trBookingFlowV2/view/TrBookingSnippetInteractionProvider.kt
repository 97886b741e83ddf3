/*
 * Routes snippet interaction callbacks from the booking page to TrBookingFragment. Most handlers
 * skip already selected or null data, then call the fragment's handleClick and
 * handleSecondaryClicks, some after refreshPages. The collapsible button handler edits the
 * fragment's adapter list directly. It inserts or removes the hidden tail of a snippet's item
 * list, using the view model's snippetResponseMap and its layoutData flags, then sends a tracking
 * event and may remove the button itself. The media3 player callbacks, tab scroll and tab unselect
 * callbacks have empty bodies.
 */
package com.zomato.dining.trBookingFlowV2.view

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

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetItemDataType7

/**
 * The activity is forced non-null with !! when passed to the superclass, so constructing this with
 * a null activity throws a NullPointerException.
 */
class TrBookingSnippetInteractionProvider(
    private val fragment: TrBookingFragment,
    activity: FragmentActivity?
) : DiningSnippetInteractionProvider(activity!!), TabSnippetInteraction {
    /**
     * The item argument is ignored; the tab is looked up again by position in
     * baseTabSnippetData.items. A null position, an index out of range or an item that is not
     * TabSnippetItemDataType7 returns silently. Unlike TabSnippetItemClickAction, this path passes
     * the item's secondary click actions.
     */
    override fun onTabSnippetItemClicked(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?,
        position: Int?
    ) {
        position ?: return
        val data = baseTabSnippetData.items?.getOrNull(position) as? TabSnippetItemDataType7
            ?: return
        fragment.handleTabClick(data.clickAction, data.secondaryClickActions)
    }

    /**
     * The "refresh_pages" action type first calls refreshPages, and handleClick still runs
     * afterwards for every action, null included. additionalData is not used.
     */
    override fun onInfoRailType16FilterItemClicked(
        actionItemData: ActionItemData?,
        additionalData: Map<String?, List<UniversalRvData?>>?
    ) {
        if (actionItemData?.actionType == "refresh_pages") {
            fragment.refreshPages()
        }

        fragment.handleClick(actionItemData)
    }

    /**
     * Same handling as the filter item click: refresh on "refresh_pages", then handleClick for any
     * action.
     */
    override fun onV3ImageTextSnippetType66Click(actionItemData: ActionItemData?) {
        if (actionItemData?.actionType == "refresh_pages") {
            fragment.refreshPages()
        }

        fragment.handleClick(actionItemData)
    }

    /**
     * The actionItemData argument is ignored; the snippet's own clickAction is used. A selected
     * snippet does nothing on re-tap, while null data counts as unselected, so handleClick still
     * runs with a null action.
     */
    override fun onV3ImageTextSnippetType32Click(
        actionItemData: ActionItemData?,
        data: ZV3ImageTextSnippetDataType32?
    ) {
        if (data?.isSelected != true) {
            fragment.handleClick(data?.clickAction, data)
            fragment.handleSecondaryClicks(data, data?.secondaryClickActions)
        }
    }

    /**
     * Same selection guard as type 32: an already selected snippet ignores the tap, otherwise
     * primary then secondary actions run.
     */
    override fun onZV4ImageTextSnippetType6Clicked(data: ZV4ImageTextSnippetDataType6?) {
        if (data?.isSelected != true) {
            fragment.handleClick(data?.clickAction, data)
            fragment.handleSecondaryClicks(data, data?.secondaryClickActions)
        }
    }

    /**
     * Unlike the snippet body click, the button click has no selection guard and uses the passed
     * action rather than data.clickAction.
     */
    override fun onV3ImageTextSnippetType32ButtonClick(
        actionItemData: ActionItemData?,
        data: ZV3ImageTextSnippetDataType32?
    ) {
        fragment.handleClick(actionItemData, data)
    }

    /**
     * Selected or inactive snippets are ignored. The order is refreshPages, then this snippet's
     * primary and secondary actions, then any click the fragment stored as pending.
     */
    override fun onZV3ImageTextSnippetType25Clicked(data: ZV3ImageTextSnippetDataType25?) {
        if (data?.isSelected == true || data?.isInactive() == true) {
            return
        }
        fragment.refreshPages()
        fragment.handleClick(data?.clickAction, data)
        fragment.handleSecondaryClicks(data, data?.secondaryClickActions)
        // The pending click is replayed once and then cleared, so a later tap does not replay it
        // again. If the stored object is not InteractiveBaseSnippetData, handleClick receives a
        // null action but still gets the object, and null entries are filtered from its secondary
        // actions.
        fragment.pendingClickData?.let {
            val baseData = it as? InteractiveBaseSnippetData
            fragment.handleClick(baseData?.clickAction, it)
            fragment.handleSecondaryClicks(it, baseData?.secondaryClickActions?.filterNotNull())
            fragment.pendingClickData = null
        }
    }

    /**
     * The boolean tells handleStepperPriceChange the direction: false here for decrease, true in
     * the increase handler below. Null data is ignored.
     */
    override fun onV3ImageTextSnippetType80StepperDecrease(data: ZV3ImageTextSnippetDataType80?) {
        data?.let { fragment.handleStepperPriceChange(it, false) }
    }

    override fun onV3ImageTextSnippetType80StepperIncrease(data: ZV3ImageTextSnippetDataType80?) {
        data?.let { fragment.handleStepperPriceChange(it, true) }
    }

    /**
     * When an increment is refused, the stepper's limit configuration click action runs. A missing
     * stepper or limit config passes null to handleClick.
     */
    override fun onV3ImageTextSnippetType80StepperIncrementFail(data: ZV3ImageTextSnippetDataType80?) {
        fragment.handleClick(data?.stepper?.limitConfigData?.clickAction)
    }

    override fun onInteractiveSnippetType3Clicked(data: InteractiveSnippetDataType3?) {
        fragment.handleClick(data?.clickAction)
    }

    /**
     * Dropdown selections always refresh pages before running the action, whatever its type.
     */
    override fun onInteractiveSnippetType3DropdownClicked(actionItemData: ActionItemData?) {
        fragment.refreshPages()
        fragment.handleClick(actionItemData)
    }

    override fun onInteractiveSnippetType4DropdownClicked(actionItemData: ActionItemData?) {
        fragment.refreshPages()
        fragment.handleClick(actionItemData)
    }

    /**
     * Passes the snippet, its stepper, the direction flag and its id; true means increment and
     * false means decrement, and null data is forwarded as nulls.
     */
    override fun onStepperIncrementIconClicked(data: InteractiveSnippetDataType3?) {
        fragment.handleStepperChange(data, data?.stepper, true, data?.id)
    }

    override fun onStepperDecrementIconClicked(data: InteractiveSnippetDataType3?) {
        fragment.handleStepperChange(data, data?.stepper, false, data?.id)
    }

    /**
     * Same selection guard as the other selectable snippets.
     */
    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        if (data?.isSelected != true) {
            fragment.handleClick(data?.clickAction, data)
            fragment.handleSecondaryClicks(data, data?.secondaryClickActions)
        }
    }

    /**
     * The current state comes from the stored layoutData.isExpanded, not from the tapped button. A
     * missing map entry counts as collapsed.
     */
    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) {
        val snippetIdentifier = data?.clickAction?.snippetIdentifier
        if (snippetIdentifier != null) {
            val isExpanded = fragment.viewModel.snippetResponseMap[snippetIdentifier]?.layoutData?.isExpanded ?: false
            if (!isExpanded) {
                // Expand: insert the hidden items right before the collapsible button
                fragment.viewModel.collapsibleExpanded = true
                val snippetResponseData = fragment.viewModel.snippetResponseMap[snippetIdentifier]
                @Suppress("UNCHECKED_CAST")
                val response = snippetResponseData?.snippetData as? SnippetItemListResponse<UniversalRvData>
                val itemList = response?.itemList
                // Example: with five items and collapsedCount 2, subList(2, 5) yields items three
                // to five to insert. If collapsedCount is at least the list size, nothing is added
                // and isExpanded stays false.
                val itemsToAdd = if (itemList != null && snippetResponseData?.layoutData?.collapsedCount != null) {
                    val collapsedCount = snippetResponseData.layoutData?.collapsedCount
                    if (collapsedCount!! < itemList.size) {
                        snippetResponseData.layoutData?.isExpanded = true
                        itemList.subList(snippetResponseData.layoutData?.collapsedCount ?: 0, itemList.size)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (itemsToAdd != null) {
                    // Only the first adapter item whose snippetIdentifier matches is treated as
                    // the button.
                    val buttonData = fragment.adapter.items.firstOrNull {
                        it is ZCollapsibleButtonRendererData && it.clickAction.snippetIdentifier == snippetIdentifier
                    }
                    (buttonData as? ZCollapsibleButtonRendererData)?.isExpanded = true
                    if (buttonData != null) {
                        // The index is taken after updateItem, and inserting at the button's own
                        // index pushes the button down, so the hidden items appear directly above
                        // it.
                        fragment.adapter.updateItem(buttonData)
                        val buttonIndex = fragment.adapter.items.indexOf(buttonData)
                        if (buttonIndex >= 0) {
                            fragment.adapter.addItemsAt(buttonIndex, itemsToAdd)
                        }
                    }
                }
            } else {
                // Collapse: remove the items between the last kept item and the collapsible button
                fragment.viewModel.collapsibleExpanded = false
                val snippetResponseData = fragment.viewModel.snippetResponseMap[snippetIdentifier]
                @Suppress("UNCHECKED_CAST")
                val response = snippetResponseData?.snippetData as? SnippetItemListResponse<UniversalRvData>
                val itemList = response?.itemList
                // A null collapsedCount keeps the whole list, so the later range is empty and
                // nothing is removed.
                val itemsToKeep = if (itemList != null) {
                    snippetResponseData?.layoutData?.isExpanded = false
                    itemList.subList(0, snippetResponseData?.layoutData?.collapsedCount ?: itemList.size)
                } else {
                    null
                }
                if (itemsToKeep != null) {
                    // The boundary is found by locating the last kept item in the adapter list. An
                    // empty kept list gives getOrNull(-1) as null, which is not in the list, so
                    // nothing is removed.
                    val lastKeptIndex = fragment.adapter.items.indexOf(itemsToKeep.getOrNull(itemsToKeep.size - 1))
                    val buttonData = fragment.adapter.items.firstOrNull {
                        it is ZCollapsibleButtonRendererData && it.clickAction.snippetIdentifier == snippetIdentifier
                    }
                    (buttonData as? ZCollapsibleButtonRendererData)?.isExpanded = false
                    if (buttonData != null) {
                        fragment.adapter.updateItem(buttonData)
                        val buttonIndex = fragment.adapter.items.indexOf(buttonData)
                        // Example: last kept item at index 4 and button at index 8 gives
                        // removeItems(5, 3), which drops indices 5, 6 and 7. Both indices must be
                        // found before anything is removed.
                        if (lastKeptIndex >= 0 && buttonIndex >= 0) {
                            fragment.adapter.removeItems(lastKeptIndex + 1, buttonIndex - lastKeptIndex - 1)
                        }
                    }
                }
            }
        }

        val viewModel = fragment.viewModel
        // This is read after the branch above set the flag, so when data is the same object as the
        // adapter's button it reports the new state. Null data is reported as expanded.
        val isButtonExpanded = data?.isExpanded ?: true
        val trackingIdentifier = data?.clickAction?.snippetIdentifier
        if (trackingIdentifier != null) {
            // A missing entry or collapsedCount is sent as "0"; the expanded state is sent as "1"
            // or "0".
            val collapsedCount = viewModel.snippetResponseMap[trackingIdentifier]?.layoutData?.collapsedCount ?: 0
            val expandedState = if (isButtonExpanded) "1" else "0"
            val builder = EventTable.builder()
            builder.eventName = "view_more_tapped"
            builder.pageName = "tr_booking_page"
            builder.snippetId = trackingIdentifier
            builder.collapsedCount = collapsedCount.toString()
            builder.expandedState = expandedState
            Jumbo.sendEvent(builder.build())
        }

        // Removes the collapsible button that was tapped. The fragment's button counter is
        // decremented only when that button was found.
        if (data?.shouldHideOnExpand == true) {
            // A match is the tapped object itself or any button with the same snippetIdentifier.
            // The loop breaks right after the first removal, so it never keeps iterating over the
            // changed list.
            var removed = false
            for (item in fragment.adapter.items) {
                if (item is ZCollapsibleButtonRendererData &&
                    (item === data || (snippetIdentifier != null && item.clickAction.snippetIdentifier == snippetIdentifier))
                ) {
                    fragment.adapter.removeItem(item)
                    removed = true
                    break
                }
            }
            if (removed) {
                fragment.viewModel.collapsibleButtonCount--
            }
        }
    }

    /**
     * Tab unselection and tab layout scrolling trigger nothing on this page.
     */
    override fun onTabSnippetItemUnSelected(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?
    ) {}

    override fun onTabLayoutScrolled(position: Int) {}

    // Both the commons interaction and the tab interaction declare this; the page shows no tab tooltips.
    override fun showTooltip(tooltipData: TooltipActionData, position: Int, view: View?) {}

    /**
     * Every player callback from here to the end has an empty body, so no playback, track or error
     * event reaches the fragment.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onRenderedFirstFrame() {}

    override fun onCues(cueGroup: CueGroup) {}

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {}

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}

    override fun onVolumeChanged(volume: Float) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    /**
     * onEvents is empty as well, so no combined player event processing happens here either.
     */
    override fun onEvents(player: Player, events: Player.Events) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onTracksChanged(
        tracks: Tracks
    ) {}

    override fun onMetadata(metadata: Metadata) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onPlaybackStateChanged(playbackState: Int) {}

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}

    /**
     * Player errors are swallowed here: nothing is logged, shown or retried.
     */
    override fun onPlayerError(error: PlaybackException) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

    /**
     * The deprecated player callbacks are also overridden with empty bodies, matching the rest.
     */
    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {}
}
