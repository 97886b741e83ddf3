/*
 * Routes the cart list's snippet callbacks to the cart fragment, its view model and its adapter.
 * Radio taps set viewModel.pendingTag and refresh the checkout button. Collapsible-button taps
 * expand or collapse a grouped snippet by inserting or removing adapter rows, using
 * viewModel.collapsedSnippets. Tip callbacks write repository.tipAmount, show the checkout loader
 * and refetch the cart, in that order. Stepper and button callbacks forward to performActionItem
 * or handleStepperIncrement, and the playback (Player) callbacks are empty.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.ZRadioButtonSnippetType7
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
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.InactiveAware
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType3

/**
 * Holds no state of its own. Every handler reads or changes the fragment's viewModel, adapter and
 * binding, so it acts only while those exist, and null-safe calls make it do nothing when they are
 * null.
 */
class SetupAdapterInteraction(
    private val cartFragment: GenericCartFragment,
    sourceId: String,
    activity: FragmentActivity
) : BaseCommonsSnippetInteraction(sourceId, activity, "key_interaction_source_generic_cart"),
    // The cart's slot radios (RadioButtonVRType7) report to it as well.
    ZRadioButtonSnippetType7.Interaction {

    /**
     * Called for a radio that arrives already selected. Data that is not InactiveAware returns at
     * once and leaves pendingTag untouched. An isInactive() of null counts as active, so only an
     * explicitly inactive or unselected radio clears pendingTag.
     */
    override fun handlePreSelectedRadioButtonSnippet7(data: ZRadioButton7Data?) {
        with(cartFragment) {
            val inactiveData = data as? InactiveAware ?: return
            if (inactiveData.isInactive() != true && inactiveData.isSelected == true) {
                viewModel.pendingTag = inactiveData.id
                updateCheckoutButtonState(data as? UniversalRvData)
            } else {
                viewModel.pendingTag = null
            }
        }
    }

    /**
     * Toggles a collapsed group keyed by the button's clickAction.snippetIdentifier. The expanded
     * flag lives in both the view model entry and the button data, and both are flipped together.
     */
    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) {
        val snippetKey = data?.clickAction?.snippetIdentifier

        // With no key, neither expanding nor collapsing happens. The only possible change is
        // removing the first collapsible button whose identifier equals that same null or empty
        // key, and only when shouldHideOnExpand is set.
        if (snippetKey.isNullOrEmpty()) {
            if (data?.shouldHideOnExpand == true) {
                val target = cartFragment.adapter?.items?.firstOrNull {
                    it is ZCollapsibleButtonRendererData &&
                        it.clickAction.snippetIdentifier == snippetKey
                }
                if (target != null) {
                    cartFragment.adapter?.removeItem(target)
                }
            }
            return
        }

        val currentData = cartFragment.viewModel.collapsedSnippets[snippetKey]
        // A key with no view-model entry reads as collapsed, so it takes the expanding branch,
        // finds no snippet data there and changes nothing.
        val isExpanded = currentData?.layoutData?.isExpanded ?: false

        var remainingItems: List<UniversalRvData>? = null
        var trayDataItem: UniversalRvData? = null
        var triggerButtonIndex = -1
        var insertPositionAfterCollapse = -1

        if (!isExpanded) {
            // --- EXPANDING LOGIC ---
            val snippetData = cartFragment.viewModel.collapsedSnippets[snippetKey]

            snippetData?.snippetData?.let {
                val list = it as? SnippetItemListResponse<*>
                list?.itemList?.let { items ->
                    val currentCollapsedCount = snippetData?.layoutData?.collapsedCount
                    // Expands only when there are more items than collapsedCount. For example, 5
                    // items with collapsedCount 2 gives items 2..4 (three rows) to insert, and
                    // isExpanded becomes true. If collapsedCount is 5 or more, or null, nothing is
                    // inserted and the flag stays false. filterIsInstance drops entries that are
                    // not UniversalRvData.
                    if (currentCollapsedCount != null && currentCollapsedCount < items.size) {
                        snippetData?.layoutData?.isExpanded = true
                        remainingItems = items.subList(
                            snippetData?.layoutData?.collapsedCount ?: 0,
                            items.size
                        ).filterIsInstance<UniversalRvData>()
                    }
                }
            }

            val itemsToInsert = remainingItems
            val adapter = cartFragment.adapter
            adapter?.let { adapterObj ->
                if (itemsToInsert != null) {
                    // The button is found by identifier rather than taken from the data argument,
                    // so the adapter's own instance is the one flagged and updated.
                    trayDataItem = adapterObj.items.firstOrNull {
                        it is ZCollapsibleButtonRendererData &&
                            it.clickAction.snippetIdentifier == snippetKey
                    }
                    (trayDataItem as? ZCollapsibleButtonRendererData)?.isExpanded = true
                    trayDataItem?.let { buttonData ->
                        adapterObj.updateItem(buttonData)
                        triggerButtonIndex = adapterObj.items.indexOf(buttonData)
                        if (triggerButtonIndex >= 0) {
                            // The extra rows go in at the button's index, which pushes the button
                            // below them. With the button at 4 and three rows, the rows take 4..6
                            // and the button moves to 7. The collapse branch relies on this layout
                            // to know which rows to remove.
                            adapterObj.insertAll(triggerButtonIndex, itemsToInsert)
                        }
                    }
                }
            }
        } else {
            // --- COLLAPSING LOGIC ---
            val snippetData = cartFragment.viewModel.collapsedSnippets[snippetKey]
            // When collapsing, the first collapsedCount items are the ones that stay visible. A
            // null collapsedCount keeps the whole list, and isExpanded is cleared only when the
            // list resolves.
            remainingItems = (snippetData?.snippetData as? SnippetItemListResponse<*>)?.itemList?.let { items ->
                snippetData?.layoutData?.isExpanded = false
                items.subList(0, snippetData?.layoutData?.collapsedCount ?: items.size).filterIsInstance<UniversalRvData>()
            }

            val itemsToCollapse = remainingItems
            if (itemsToCollapse != null) {
                val adapterObj = cartFragment.adapter
                // Finds the adapter position of the last row that stays visible, matched by
                // equality. An empty kept list looks up null, which yields -1, so no rows are
                // removed.
                val indexToRemoveFrom = adapterObj?.items?.indexOf(itemsToCollapse.getOrNull(itemsToCollapse.size - 1)) ?: -1

                trayDataItem = cartFragment.adapter?.items?.firstOrNull {
                    it is ZCollapsibleButtonRendererData &&
                        it.clickAction.snippetIdentifier == snippetKey
                }
                (trayDataItem as? ZCollapsibleButtonRendererData)?.isExpanded = false
                trayDataItem?.let { buttonData ->
                    adapterObj?.updateItem(buttonData)
                    // The button's index is read after updateItem, so removal uses its current
                    // position.
                    triggerButtonIndex = cartFragment.adapter?.items?.indexOf(buttonData) ?: -1
                    // The removal covers the rows between the last kept row and the button. With
                    // the last kept row at 3 and the button at 7, removeRange(4, 3) drops rows
                    // 4..6. If either index is -1, the button is still marked collapsed but no
                    // rows are removed.
                    if (indexToRemoveFrom >= 0 && triggerButtonIndex >= 0) {
                        insertPositionAfterCollapse = indexToRemoveFrom + 1
                        val count = triggerButtonIndex - indexToRemoveFrom - 1
                        cartFragment.adapter?.removeRange(insertPositionAfterCollapse, count)
                    }
                }
            }
        }

        // Hide the button itself if hideOnExpand is true
        if (data?.shouldHideOnExpand == true) {
            // This runs after either branch, so a button with shouldHideOnExpand is also removed
            // on a collapse tap.
            val itemToRemove = cartFragment.adapter?.items?.firstOrNull {
                it is ZCollapsibleButtonRendererData &&
                    it.clickAction.snippetIdentifier == snippetKey
            }
            if (itemToRemove != null) {
                cartFragment.adapter?.removeItem(itemToRemove)
            }
        }
    }

    /**
     * Acts only when the tapped radio is active and not already selected. Tapping the current
     * selection, or an inactive radio, changes nothing.
     */
    override fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?) {
        with(cartFragment) {
            val radioButtonData = data as? InactiveAware ?: return

            if (radioButtonData.isInactive() != true && radioButtonData.isSelected != true) {
                var selectedIndex = -1
                var deselectedIndex = -1
                // Each InactiveAware row is checked for being selected before the tapped one is
                // marked, so deselectedIndex holds the previous selection. If several rows are
                // selected, the last one wins. Any row whose id matches the tapped id is marked
                // selected and refreshes pendingTag and the checkout button, and selectedIndex
                // ends on the last such row.
                adapter?.items?.forEachIndexed { index, item ->
                    if (item is InactiveAware) {
                        if (item.isSelected == true) {
                            deselectedIndex = index
                        }
                        if (radioButtonData.id == item.id) {
                            viewModel.pendingTag = radioButtonData.id
                            updateCheckoutButtonState(item as? UniversalRvData)
                            item.isSelected = true
                            selectedIndex = index
                        }
                    }
                }
                // The runnable is posted, so it runs after this callback returns, with both
                // indexes. If the binding is gone, the selection flag is still set but nothing is
                // posted.
                binding?.snippetsView?.post(
                    SelectionScrollRunnable(
                        cartFragment = cartFragment,
                        newSelectedIndex = selectedIndex,
                        oldSelectedIndex = deselectedIndex
                    )
                )
            }
        }
    }

    // A picked slot needs nothing beyond the selection change above.
    override fun onSlotSelectionMade() {}

    override fun onErrorStateChanged(hasError: Boolean) {
        // While a snippet reports an error, the footer's second button stays disabled, and it is
        // re-enabled when the error clears.
        cartFragment.binding?.footer?.button2?.isEnabled = !hasError
    }

    override fun onResetTipButtonClicked(type: TipsSnippetDataType3?) {
        with(cartFragment) {
            // Stops unless the fragment is attached and its activity is neither finishing nor
            // destroyed, so no refetch starts on a dying screen.
            if (isAdded) {
                val hostActivity = activity ?: return
                if (hostActivity.isFinishing) return
                if (hostActivity.isDestroyed) return
                // The tip is cleared before fetchCart is called, and the loader is shown before
                // the fetch starts.
                viewModel.repository.tipAmount = null
                showCheckoutButtonLoader()
                ActivityUtils2.hideKeyboard(activity)
                viewModel.fetchCart(isFullScreenLoading = false)
            }
        }
    }

    /**
     * All playback callbacks in this class are empty, so player events never change the cart.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onTipsSnippetType3CustomCardAmountEntered(
        data: ZTipPillViewData?,
        actionItemData: ActionItemData?
    ) {
        with(cartFragment) {
            // A null amount clears the tip. Unlike the reset path, this one neither checks the
            // lifecycle nor hides the keyboard.
            viewModel.repository.tipAmount = data?.amount
            showCheckoutButtonLoader()
            viewModel.fetchCart(isFullScreenLoading = false)
        }
    }

    override fun onTipsSnippetType3SuffixIconClicked(data: ActionItemData?) {
        cartFragment.performActionItem(
            actionItemData = data
        )
    }

    override fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isDeselectAction: Boolean) {
        with(cartFragment) {
            // Deselecting a tip, or tapping with no data, clears the tip instead of keeping the
            // old amount.
            viewModel.repository.tipAmount =
                if (isDeselectAction || data == null) null else data.amount
            showCheckoutButtonLoader()
            viewModel.fetchCart(isFullScreenLoading = false)
        }
    }

    override fun onTipsSnippetType3ToggleKeyboard(
        moveUp: Boolean,
        scrollView: View,
        data: TipsSnippetDataType3?
    ) {
        // Posts the keyboard-move work to run after the current frame's work. With no binding,
        // nothing happens.
        val rootView = cartFragment.binding?.root ?: return
        rootView.post(
            KeyboardVisibilityRunnable(cartFragment, moveUp)
        )
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        // Uses the snippet's own click action, and falls back to its right button's action when
        // that is null.
        val clickAction = data?.clickAction ?: data?.rightContainer?.button?.clickAction
        cartFragment.performActionItem(actionItemData = clickAction)
    }

    override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
        cartFragment.performActionItem(actionItemData = data?.rightContainer?.button?.clickAction)
    }

    /**
     * Both stepper directions go through one fragment method, with the boolean giving the
     * direction (false here means decrease).
     */
    override fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?) {
        cartFragment.handleStepperIncrement(data, false)
    }

    override fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?) {
        cartFragment.handleStepperIncrement(data, true)
    }

    override fun onV3ImageTextSnippetType22ButtonClick(data: ButtonData?) {
        cartFragment.performActionItem(actionItemData = data?.clickAction)
    }

    override fun onV3ImageTextSnippetType22RightIconClick(data: ActionItemData?) {
        cartFragment.performActionItem(actionItemData = data)
    }

    override fun onV3ImageTextSnippetType22StepperDecrease(data: V3ImageTextSnippetDataType22?) {
        cartFragment.handleStepperIncrement(data, false)
    }

    override fun onV3ImageTextSnippetType22StepperIncrease(data: V3ImageTextSnippetDataType22?) {
        cartFragment.handleStepperIncrement(data, true)
    }

    /**
     * When an increase is refused, the limit config's click action runs instead of a stepper
     * change.
     */
    override fun onV3ImageTextSnippetType22StepperIncrementFail(data: V3ImageTextSnippetDataType22?) {
        cartFragment.performActionItem(actionItemData = data?.stepperData?.limitConfigData?.clickAction)
    }

    override fun onV3ImageTextSnippetType32StepperDecrease(data: ZV3ImageTextSnippetDataType32?) {
        cartFragment.handleStepperIncrement(data, false)
    }

    override fun onV3ImageTextSnippetType32StepperIncrease(data: ZV3ImageTextSnippetDataType32?) {
        cartFragment.handleStepperIncrement(data, true)
    }

    override fun onV3ImageTextSnippetType66Click(data: ActionItemData?) {
        cartFragment.performActionItem(actionItemData = data)
    }

    override fun onV3ImageTextSnippetType80RightButtonClicked(data: ZV3ImageTextSnippetDataType80?) {
        val clickAction = data?.rightButtonData?.clickAction
        // A missing snippet id is passed on as an empty string, not null.
        val cartId = data?.id ?: ""
        cartFragment.performActionItem(
            actionItemData = clickAction,
            cartIdentification = cartId
        )
    }

    /**
     * Unlike the other steppers, type 16 goes through performActionItem with the stepper's click
     * action, the direction and the snippet itself.
     */
    override fun onV4ImageTextSnippetType16StepperDecrease(data: V4ImageTextSnippetDataType16?) {
        cartFragment.performActionItem(
            actionItemData = data?.stepperData?.clickAction,
            isIncrement = false,
            snippetData = data
        )
    }

    override fun onV4ImageTextSnippetType16StepperIncrease(data: V4ImageTextSnippetDataType16?) {
        cartFragment.performActionItem(
            actionItemData = data?.stepperData?.clickAction,
            isIncrement = true,
            snippetData = data
        )
    }

    /**
     * A refused increase runs the limit config action and is passed as a decrease with the same
     * snippet.
     */
    override fun onV4ImageTextSnippetType16StepperIncrementFail(data: V4ImageTextSnippetDataType16?) {
        cartFragment.performActionItem(
            actionItemData = data?.stepperData?.limitConfigData?.clickAction,
            isIncrement = false,
            snippetData = data
        )
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onZSavingSnippetType2BottomButtonClicked(data: ActionItemData?) {
        cartFragment.performActionItem(actionItemData = data)
    }

    override fun onZSavingSnippetType2RightButtonClicked(data: ActionItemData?) {
        cartFragment.performActionItem(actionItemData = data)
    }

    /**
     * Always sets the footer button's enabled state first. A non-custom tip stops there, without
     * writing the tip or refetching.
     */
    override fun saveButtonState(
        isTipButtonEnabled: Boolean,
        snippetData: ZTipPillViewData?,
        isDeselectAction: Boolean,
        isCustomTip: Boolean
    ) {
        with(cartFragment) {
            binding?.footer?.button2?.isEnabled = isTipButtonEnabled
            if (!isCustomTip) {
                return
            }
            ActivityUtils2.hideKeyboard(activity)
            var tipAmount = snippetData?.amount
            val customTipAmount = snippetData?.customTipAmount
            // A typed custom amount overrides the pill's amount. For example, "50" becomes 50.0,
            // while text that does not parse as a number gives null, which clears the tip.
            if (!customTipAmount.isNullOrEmpty()) {
                tipAmount = customTipAmount.toDoubleOrNull()
            }
            if (!snippetData?.customTipAmount.isNullOrEmpty()) {
                // Only when a custom amount was typed, each tips row is redrawn through a
                // partial-update payload asking it to refresh its list, rather than being fully
                // rebound.
                val refreshPayload = TipsSnippetViewRendererType3.UpdatePayload(
                    shouldRefreshList = true
                )
                adapter?.let { adapter ->
                    val resultIdList = adapter.items.filterIsInstance<TipsSnippetDataType3>()
                    resultIdList.forEach { item ->
                        val index = adapter.items.indexOf(item)
                        if (index != -1) adapter.notifyItemChanged(index, refreshPayload)
                    }
                }
            }
            // As in the other tip paths, the tip is stored before the loader is shown and the cart
            // is refetched.
            viewModel.repository.tipAmount = tipAmount
            showCheckoutButtonLoader()
            viewModel.fetchCart(isFullScreenLoading = false)
        }
    }

    /**
     * This list-based cue callback is empty like the other playback callbacks.
     */
    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {
    }

    /**
     * This three-argument discontinuity callback is empty like the other playback callbacks.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }
}
