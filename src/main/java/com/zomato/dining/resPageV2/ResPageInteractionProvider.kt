/*
 * Routes snippet clicks on the restaurant page to ResPageV2Fragment.handleClickAction. Most
 * handlers take the snippet's clickAction and forward it with the fragment's activity. A null
 * snippet forwards a null action, while the map handlers drop null actions. A story image click
 * also stores the clicked data on the fragment and pushes a progressive-image state into the
 * fragment's universalAdapter before its action runs. The info-rail filter handler builds new
 * title, horizontal and gallery rows from a snippet map for "add_snippets" actions and sends them
 * as a payload to the first InfoRailType16Data row; other actions go to DiningClickActionHandler.
 * The player listener overrides have empty bodies.
 */
package com.zomato.dining.resPageV2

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
import com.zomato.android.zcommons.zStories.StoriesHelper
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionEventListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickCallback
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AddSnippetItemActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Payload
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * The activity argument is asserted non-null with !!, so constructing this with a null activity
 * throws NullPointerException.
 */
class ResPageInteractionProvider(
    private val fragment: ResPageV2Fragment,
    activity: FragmentActivity?
) : DiningSnippetInteractionProvider(activity!!) {

    override fun handleClickActionEvent(
        actionItemData: ActionItemData?,
        snippetClickHandlerData: SnippetClickHandlerData?,
        clickEvent: ActionClickEvent?,
        actionsEventListener: ActionEventListener?,
        callback: SnippetClickCallback?,
        view: View?
    ) {
        // Only actionItemData is used. The handler data, click event, listener, callback and view
        // are dropped, and the last two arguments are always null.
        fragment.handleClickAction(actionItemData, fragment.getActivity(), null, null)
    }

    override fun onV2ImageTextSnippetType17ItemClicked(v2checkInImageTextSnippetType17: V2ImageTextSnippetDataType17?) {
        v2checkInImageTextSnippetType17?.let {
            // The clicked story is recorded on the fragment before any adapter update or click
            // action runs.
            fragment.clickedStoryData = it
            it.progressiveImageData?.loadingState = ProgressiveImageView.Status.CLICKED

            val progressiveImageData = it.progressiveImageData
            // The state was just set to CLICKED above, so this branch runs whenever
            // progressiveImageData exists; the else branch runs only when it is null.
            if (progressiveImageData?.loadingState == ProgressiveImageView.Status.CLICKED) {
                // Passes the fragment's adapter, the new state and the snippet id to
                // StoriesHelper.
                StoriesHelper.updateProgressiveImageState(
                    fragment.universalAdapter,
                    ProgressiveImageView.Status.LOADING_CLICKED,
                    it.id
                )
            } else {
                StoriesHelper.updateProgressiveImageState(
                    fragment.universalAdapter,
                    ProgressiveImageView.Status.LOADING,
                    it.id
                )
            }
            // The click action fires after the adapter state update, never before it.
            fragment.handleClickAction(it.clickAction, fragment.getActivity(), null, null)
        }
    }

    override fun onInteractiveSnippetType2RightImageClicked(interactiveBaseSnippetType2: InteractiveSnippetDataType2?) {
        // A null argument gives a null action, which is passed on unchanged.
        fragment.handleClickAction(interactiveBaseSnippetType2?.rightImage?.clickAction, fragment.getActivity(), null, null)
    }

    override fun onV3ImageTextSnippetType44Click(clickAction: ActionItemData?) {
        fragment.handleClickAction(clickAction, fragment.activity, null, null)
    }

    override fun onZTagLayout5Clicked(tagType5: TagLayoutDataType5?) {
        fragment.handleClickAction(tagType5?.tagData?.clickAction, fragment.getActivity(), null, null)
    }

    override fun onTicketSnippetType8Clicked(ticketType8: TicketSnippetType8Data?) {
        // The primary action runs first, then each secondary action in list order. A null ticket
        // still forwards a null primary action and runs no secondary actions.
        fragment.handleClickAction(ticketType8?.clickAction, fragment.getActivity(), null, null)
        val clicks = ticketType8?.secondaryClickActions
        val activity = fragment.getActivity()
        clicks?.forEach {
            fragment.handleClickAction(it, activity, null, null)
        }
    }

    override fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?) {
        fragment.handleClickAction(data?.clickAction, fragment.getActivity(), null, null)
    }

    override fun onImageTextType35Click(snippet: ImageTextSnippetDataType35?) {
        fragment.handleClickAction(snippet?.clickAction, fragment.getActivity(), null, null)
    }

    override fun onMapSnippetType3IconClicked(clickAction: ActionItemData?) {
        // Unlike the other handlers, a null action stops here. A non-null action goes to
        // handleClickActionEvent with only the action.
        clickAction?.let {
            handleClickActionEvent(it)
        }
    }

    override fun onMapSnippetType3MarkerClicked(clickAction: ActionItemData?) {
        clickAction?.let {
            handleClickActionEvent(it)
        }
    }

    override fun onMapSnippetType3BottomTagClicked(clickAction: ActionItemData?) {
        clickAction?.let {
            handleClickActionEvent(it)
        }
    }

    override fun onInfoRailType16FilterItemClicked(
        actionData: ActionItemData?,
        snippetDataMap: Map<String?, List<UniversalRvData?>>?
    ) {
        // Finds the index of the first InfoRailType16Data row in the adapter. If no such row
        // exists, position stays -1. The scan runs before the null check, so it also runs when the
        // action is null.
        val activity = fragment.getActivity()
        var position = -1
        var index = 0
        val iterator = fragment.universalAdapter.items.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() is InfoRailType16Data) {
                position = index
                break
            }
            index++
        }
        if (actionData == null || actionData.actionType == null) return
        if (actionData.actionType == "add_snippets") {
            // Collects rows across all rail configs in config order, so rows from earlier configs
            // come first in the payload.
            val list = ArrayList<UniversalRvData>()
            (actionData.actionData as? AddSnippetItemActionData)?.railSnippetConfig?.forEach { railConfig ->
                val snippets = snippetDataMap?.get(railConfig.snippetKey)
                // A config with null snippetIds adds nothing. Its snippetKey still selects
                // snippets from the map, and a missing key gives null, so nothing is added.
                railConfig.snippetIds?.let {
                    val horizontalSnippetListItems = ArrayList<UniversalRvData>()
                    val giphyPhotosList = ArrayList<ZCarouselGalleryRvDataItem>()
                    var titleData: UniversalRvData? = null
                    var galleryData: ZCarouselGalleryRvData? = null
                    // The loop runs over snippets first, then ids, so matched horizontal items
                    // come out grouped by snippet and then in snippetIds order. For example, ids
                    // [b, a] against items [a, b] give [b, a]. A duplicated id adds its item
                    // twice.
                    snippets?.forEach { baseSnippet ->
                        it.forEach { id ->
                            if (baseSnippet is HorizontalRvData) {
                                baseSnippet.horizontalListItems?.forEach { snippet ->
                                    if (snippet is IdentifiableData && snippet.id == id) {
                                        horizontalSnippetListItems.add(snippet)
                                    }
                                }
                            }
                            // galleryData and titleData are overwritten on every match, so the
                            // last gallery or title snippet in the list wins. giphyPhotosList
                            // keeps collecting matches from every gallery snippet. With an empty
                            // snippetIds list, none of these are set.
                            if (baseSnippet is ZCarouselGalleryRvData) {
                                galleryData = baseSnippet
                                baseSnippet.data?.forEach { galleryItem ->
                                    ((galleryItem.info as? UniversalRvData) as? IdentifiableData)?.takeIf { item -> item.id == id }
                                        ?.let { identifiableItem -> giphyPhotosList.add(galleryItem) }
                                }
                            }
                            if (baseSnippet is TitleRvData) {
                                titleData = baseSnippet
                            }
                        }
                    }
                    // A horizontal row is added only when at least one item matched. It is
                    // preceded by the title row if one was found.
                    if (horizontalSnippetListItems.isNotEmpty()) {
                        titleData?.let {
                            list.add(it)
                        }
                        list.add(
                            HorizontalRvData(horizontalSnippetListItems)
                        )
                    }
                    // When both horizontal and gallery matches exist, the same title object is
                    // added twice: once before each row.
                    if (giphyPhotosList.isNotEmpty() && galleryData != null) {
                        titleData?.let {
                            list.add(it)
                        }
                        // galleryData is a var captured and changed inside a lambda, so Kotlin
                        // cannot smart-cast it after the null check; the safe call is needed. The
                        // copy keeps the last gallery snippet's other fields and replaces its data
                        // with only the matched items.
                        list.add(galleryData?.copy(data = giphyPhotosList) as UniversalRvData)
                    }
                }
            }
            // The payload is sent even when the list is empty, targeting the position found by the
            // scan above.
            fragment.universalAdapter.notifyItemChanged(position, InfoRailType16Payload(list, true))
        } else {
            // Actions other than "add_snippets" bypass the fragment and go straight to
            // DiningClickActionHandler with the fragment's activity.
            DiningClickActionHandler.handleActionItem(actionData, activity)
        }
    }

    /**
     * Every player listener callback from here to the end of the class has an empty body, so
     * player events reaching this provider change nothing.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, @Player.PlayWhenReadyChangeReason reason: Int) {
        // Do nothing.
    }

    override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
        // Do nothing.
    }

    override fun onPositionDiscontinuity(reason: Int) {
        // Do nothing.
    }

    override fun onRepeatModeChanged(@Player.RepeatMode repeatMode: Int) {
        // Do nothing.
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        // Do nothing.
    }

    override fun onPlayerError(error: PlaybackException) {
        // Do nothing.
    }

    /**
     * This is the overload of onPositionDiscontinuity that takes old and new positions. It is
     * empty, like the reason-only overload above.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Do nothing.
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // Do nothing.
    }

    override fun onTracksChanged(tracksInfo: Tracks) {
        // do nothing
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // do nothing
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // do nothing
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, @Player.MediaItemTransitionReason reason: Int) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onTimelineChanged(timeline: Timeline, @Player.TimelineChangeReason reason: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(@Player.PlaybackSuppressionReason playbackSuppressionReason: Int) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onRenderedFirstFrame() {
    }

    /**
     * Both onCues overloads, for CueGroup and for a plain cue list, are empty.
     */
    override fun onCues(cuegroup: CueGroup) {
    }

    override fun onCues(cues: List<Cue>) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }
}
