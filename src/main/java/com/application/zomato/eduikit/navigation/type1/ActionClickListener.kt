/*
 * Routes a view click to one of several host objects, picking the behaviour by an integer fixed at
 * construction. Each branch casts host to the type that index expects, then forwards the host's
 * current data to that host's interaction listener or flips a checkbox directly. The cast is not
 * checked against the index, so whoever builds the listener must pair each index with a matching
 * host, or the first tap throws ClassCastException. Any index outside 0 to 10, including
 * negatives, falls to the tabular snippet branch. Most forwards are safe calls, so a null
 * interaction skips them.
 */
package com.application.zomato.eduikit.navigation.type1

import android.view.View
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1VH
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.chatsdk.chatuikit.snippets.BubbleHostCallbacks
import com.zomato.library.locations.address.snippets.locationsnippettype2.LocationSnippetType2View
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType4ViewHolder
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType4View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetType2View

// Click listener shared by several hosts; handlerIndex selects the action run on host.
class ActionClickListener(
    val host: Any,
    val handlerIndex: Int
) : View.OnClickListener {

    /**
     * The clicked view argument is never read; every branch takes its state from host.
     */
    override fun onClick(view: View?) {
        // Tracker object passed to the tracking helper in branch 8 and in the fallback branch.
        val tracking = UIKitDataTrackerProviderImpl
        when (handlerIndex) {
            0 -> (host as EdNavigationHeaderSnippetType1).run {
                interaction?.onContainerAction(snippetData?.clickAction)
            }
            // When toggle data exists, the click action comes from the state the button currently
            // shows; otherwise it comes from the plain button data.
            1 -> (host as YouTubeSnippetType1VH).let {
                if (it.data?.toggleButtonData != null) {
                    // Example: currentState SELECTED sends stateSelected's action, and any other
                    // state, including null, sends stateUnselected's action.
                    it.interaction?.onActionClick(
                        if (it.data?.toggleButtonData?.currentState
                            == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                            it.data?.toggleButtonData?.stateSelected?.clickAction
                        } else {
                            it.data?.toggleButtonData?.stateUnselected?.clickAction
                        }
                    )
                    val toggleButtonData = it.data?.toggleButtonData
                    // The loader appears only after the action has been forwarded, and only when
                    // the converter reports the toggle as on.
                    if (toggleButtonData != null && SnippetDataConverter.isToggled(toggleButtonData)) {
                        it.binding?.followBtn?.showLoader(null, true)
                    }
                } else {
                    it.interaction?.onActionClick(it.data?.buttonData?.clickAction)
                }
            }
            // The dialog passes itself to the positive callback so the callback can act on it.
            2 -> (host as ZCustomAlertDialog).let { it.viewModel?.callback?.onPositiveClick(it) }
            // Only the view model is told; this branch dismisses nothing itself.
            3 -> (host as V2FiltersBottomSheetFragment).mViewModel?.onClearClicked()
            // The chat bubbles' host callbacks hold no current bubble or message listener of this shape
            // and nothing builds this kind: left neutral.
            4 -> host as BubbleHostCallbacks
            // Forwards the whole snippet data, which may be null.
            5 -> (host as LocationSnippetType2View).let {
                it.mInteractionListener?.onLocationSnippetType2Clicked(
                    it.snippetData
                )
            }
            // Forwards only when both feedData and its clickAction are non-null; trackingDataList
            // goes along unchanged.
            6 -> (host as FeedSnippetType4ViewHolder).let {
                it.feedData?.run {
                    clickAction?.let { clickAction ->
                        it.interaction?.onFeedSnippetType4ItemClicked(
                            clickAction,
                            trackingDataList)
                    }
                }
            }
            // Forwards currentData as it stands, which may be null.
            7 -> (host as SnippetHeaderType4View).run {
                interaction?.onHeaderType4Clicked(currentData)
            }
            8 -> (host as V2ImageTextSnippetType68).let {
                // Tracking runs only when the atomic provider is set, and it always runs before
                // the click is forwarded.
                if (atomicProvider != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        tracking,
                        it.snippetData?.bottomRightIcon,
                        null,
                        14
                    )
                }

                it.interaction?.onV2Type68BottomRightIconClicked(it.snippetData?.bottomRightIcon)
            }
            // Flips the tip checkbox locally without calling any listener; a null checkbox makes
            // the tap do nothing.
            9 -> (host as ZV3ImageTextSnippetType43).run {
                tipCheckBox?.let {
                    it.isChecked = !it.isChecked
                }
            }
            // Merged branch of an info-rail type-9 view that exists nowhere in the tree, and nothing
            // builds this kind: left neutral.
            10 -> Unit
            else -> {
                (host as TabularSnippetType2View).let { tabularSnippetType2Stub ->
                    tabularSnippetType2Stub.interaction
                        ?.onSingleImageClicked(
                            tabularSnippetType2Stub.tabularSnippetType2Data
                                ?.items
                                ?.let { items -> CollectionUtils.getSafely(0, items) }
                                ?.let { row -> CollectionUtils.getSafely(0, row) }
                                ?.actionItemData
                        )
                    // The tracked object is the first cell itself, while the listener above
                    // receives that cell's actionItemData; both walk to items index 0 and then row
                    // index 0 through getSafely, and the ?.let chain stops at the first null.
                    if (v.a != null) {
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            tracking,
                            tabularSnippetType2Stub.tabularSnippetType2Data
                                ?.items
                                ?.let { items -> CollectionUtils.getSafely(0, items) }
                                ?.let { row -> CollectionUtils.getSafely(0, row) },
                            null,
                            14
                        )
                    }
                }
            }
        }
    }

}
