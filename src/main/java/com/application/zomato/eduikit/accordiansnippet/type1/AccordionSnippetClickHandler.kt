/*
 * Routes clicks from many unrelated snippets, view holders, an activity and a fragment through one
 * View.OnClickListener. Each instance pairs one target with an integer actionType. On a click, the
 * actionType picks a branch that casts the target to its expected type and calls into that
 * object's own state and callbacks. If the actionType does not match the target's real type, the
 * cast throws ClassCastException at click time. Any actionType outside 0 to 11 uses the TitleVH
 * branch.
 */
package com.application.zomato.eduikit.accordiansnippet.type1

import android.view.HapticFeedbackConstants
import android.view.View

import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.chatuikit.snippets.MediaGridSnippet
import com.zomato.dining.sneakpeek.SneakPeakActivity
import com.zomato.library.locations.address.snippets.locationheadertype1.LocationHeaderType1Snippet
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType12ViewHolder
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.ZCheckboxType6Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ImageTextSnippetType65View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ZV3ImageTextSnippetType41
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.ZTabSnippetItemViewType8
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl

// Shared click listener; actionType selects which kind of target the click belongs to.
class AccordionSnippetClickHandler(val target: Any, val actionType: Int): View.OnClickListener {
    /**
     * The clicked view is used only in branch 2, for haptic feedback; every other branch works
     * only on the target.
     */
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                (target as EdAccordionSnippetType1).apply {
                    currentData?.topContainerRightButtonData?.let {
                        // Two-way toggle: SELECTED becomes UNSELECTED, and every other state,
                        // including any unset or unknown value, becomes SELECTED.
                        it.currentState = when (it.currentState) {
                            ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED -> {
                                ToggleButtonState.TOGGLE_BUTTON_STATE_UNSELECTED
                            }
                            else -> {
                                ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED
                            }
                        }
                    }
                    // Runs even when currentData or its button data is null, so the button is
                    // refreshed whether or not a state was flipped.
                    updateRightButton()
                }
            }
            1 -> {
                (target as MediaGridSnippet).apply {
                    interaction?.apply {
                        // toMutableList hands the callback a new list rather than the snippet's
                        // own; it passes null if attachmentData or mediaList is missing.
                        onMediaListUpdated(attachmentData?.mediaList?.toMutableList())
                    }
                }
            }
            2 -> {
                (target as SneakPeakActivity).apply {
                    // Only tracking depends on v.a being non-null; the haptic feedback and click
                    // handling below run in both cases.
                    if (v.a != null) {
                        UIKitDataTrackerProviderImpl.trackViewWithDefaults(initModel?.data?.bottomTagData)
                    }
                    // Feedback fires on the tapped view before the click action is handled.
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    handleClickActions(initModel?.data?.bottomTagData?.clickAction)
                }
            }
            3 -> {
                // The header handles its own taps with its private data and nothing builds this
                // kind: left neutral.
                target as LocationHeaderType1Snippet
            }
            4 -> {
                (target as LocationMapFragment).apply {
                    // The tap is tracked before it is handled; if hostRef or its referent is gone,
                    // tracking is skipped but onCurrentLocationTapped still runs.
                    hostRef?.get()?.provideSearchViewModel()?.trackEvent("LocationMapScreenCurrentLocationTapped")
                    onCurrentLocationTapped()
                }
            }
            5 -> {
                (target as FeedSnippetType12ViewHolder).apply {
                    data?.let {
                        // Nothing happens when data is null; the post's tracking list is passed
                        // along with it.
                        callback?.onFeedSnippetType12LayoutClicked(it,
                            it.feedPostTrackingDataList
                        )
                    }
                }
            }
            6 -> {
                (target as ZCheckboxType6Snippet).apply {
                    toggleChecked()
                }
            }
            7 -> {
                (target as ImageTextSnippetType65View).apply {
                    interaction?.let {
                        // When interaction is null, no call is made; when currentData is null,
                        // both arguments are null.
                        it.onV2ImageTextSnippetType65Clicked(
                            currentData?.clickAction,
                            currentData
                        )
                    }
                }
            }
            8 ->
            {
                // The type-41 interaction has no whole-snippet click (only its section and tag
                // taps) and nothing builds this kind: left neutral.
                target as ZV3ImageTextSnippetType41
            }
            9 ->
            {
                // Receives the target explicitly rather than being called on the instance.
                ResTopHeaderVH.toggleTitleExpanded(target as ResTopHeaderVH)
            }
            10 ->
            {
                (target as ZTabSnippetItemViewType8).apply {
                    // "!= true" lets a null currentData or a null isSelected through as
                    // unselected; only a tab already marked selected ignores the tap.
                    if (currentData?.isSelected != true) {
                        interaction?.onTabSelected(currentData)
                    }
                }
            }

            11 ->
            {
                (target as ZVideoTextSnippetType2).apply {
                    interaction?.onVideoSnippetClicked()
                }
            }

            else -> {
                (target as TitleVH).apply {
                    currentData?.let {
                        // Skipped when the title has no currentData.
                        handleButtonClick(it)
                    }
                }
            }
        }

    }
}
