/*
 * Handles snippet clicks on the gift card balance page and routes them through the fragment.
 * Button and transaction clicks are tracked via UIKitDataTrackerProviderImpl when atomicProvider
 * is set. Their click action then goes to resolveAction with the fragment's activity and baseUrl.
 * Selecting a transaction tab rebuilds the fragment adapter's rows below the tabs row: old rows
 * after it are removed, then the tab's transactions or an empty-state snippet are appended. The
 * player-event overrides all have empty bodies, so player events cause no action here.
 */
package com.zomato.walletkit.giftCard.balancePage.view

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
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.setOnLayoutListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.walletkit.wallet.utils.resolveAction

class GiftCardBalanceSnippetInteraction(
    activity: FragmentActivity,
    private val fragment: GiftCardBalanceFragment,
    source: String
) : BaseCommonsSnippetInteraction(source, activity, "key_interaction_source_gift_cards") {
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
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

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    /**
     * Tracking runs only when atomicProvider is non-null; the let swaps it for
     * UIKitDataTrackerProviderImpl, which receives data even when data is null.
     */
    override fun v2ImageTextSnippetType62ButtonClick(data: V2ImageTextSnippetDataType62?) {
        (atomicProvider?.let { UIKitDataTrackerProviderImpl })?.trackView(data)
        // Nothing happens while the fragment has no activity. Otherwise baseUrl must be set, since
        // the !! throws NullPointerException on null. A null data or buttonData hands
        // resolveAction a null click action.
        fragment.activity?.let { resolveAction(it, data?.buttonData?.clickAction, baseUrl = fragment.baseUrl!!)}
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

    /**
     * Same track-then-resolve flow as the button click, using the transaction item's own
     * clickAction.
     */
    override fun onGiftCardsTransactionClicked(item: TransactionItemData?) {
        (atomicProvider?.let { UIKitDataTrackerProviderImpl })?.trackView(item)
        fragment.activity?.let { resolveAction(it, item?.clickAction, baseUrl = fragment.baseUrl!!)}
    }

    override fun onTransactionTabSelected(
        tabData: TransactionCategoryData,
        tabsEmptyStateData: TabsEmptyStateData?
    ) {
        // All the work runs inside the callback given to setOnLayoutListener, not at once. The
        // first TransactionTabsData in the adapter's items marks where tab content begins.
        // indexOfFirst yields -1 (NO_POSITION) when there is none, and then nothing is removed.
        fragment.recyclerView?.setOnLayoutListener {
            (fragment.adapter?.items?.indexOfFirst { it is TransactionTabsData })?.let { tabIndex ->
                if (tabIndex != RecyclerView.NO_POSITION && tabIndex != Int.MIN_VALUE && fragment.adapter != null) {
                    // Removes every row after the tabs row: start is tabIndex + 1, and the second
                    // argument is the number of rows after it. Example: [header, tabs, t1, t2, t3]
                    // gives tabIndex 1, start 2 and 5 - 2 = 3, leaving [header, tabs].
                    fragment.adapter?.removeRange(tabIndex + 1, fragment.adapter?.items?.size!! - (tabIndex + 1))
                }
            }
            val newItems = mutableListOf<UniversalRvData>()
            // Null and empty lists are treated alike: both put the empty-state snippet straight at
            // the adapter's end, leaving newItems empty.
            if (tabData.transactionsList.isNullOrEmpty()) {
                fragment.adapter?.let { adapter ->
                    val emptyStateCardSnippet = GiftCardBalanceFragment.createEmptyStateSnippet(fragment, tabsEmptyStateData)
                    adapter.insertItem(adapter.items.size, emptyStateCardSnippet)
                }
            } else {
                // Transactions are gathered into newItems so the adapter gets them in one
                // insertAll call.
                tabData.transactionsList?.forEach {
                    newItems.add(it)
                }
            }
            // Appends after the tabs row; on the empty-state path newItems is empty and nothing is
            // added. The !! throws if the fragment has no adapter.
            fragment.adapter?.insertAll(fragment.adapter?.items?.size!!, newItems)
            newItems.clear()
        }
    }
}
