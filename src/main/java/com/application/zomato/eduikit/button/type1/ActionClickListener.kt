/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The integer
 * clickCase picks one of thirteen branches, and each branch casts target to the type it expects
 * and runs that screen's click behaviour. Any clickCase other than 0 to 11, negatives included,
 * falls into the else branch, which expects a ZomatoMoneyIntroPageFragment. Callers must pair each
 * case number with the matching target type, because a mismatch is only caught by the cast, which
 * throws ClassCastException at click time rather than at construction.
 */
package com.application.zomato.eduikit.button.type1

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.chatsdk.activities.fragments.ChatFormFragment
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import com.zomato.library.locations.address.v2.recyclerview.LocationContactDetailsView
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.finishSafely
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ImageTextSnippetType27View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ImageTextType76Snippet
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import com.zomato.walletkit.wallet.utils.resolveAction

// Dispatches a click to the handler chosen by clickCase for the given target.
class ActionClickListener(
    val target: Any,

    // Click case constants for each block
    val clickCase: Int
) : View.OnClickListener {

    /**
     * The clicked view is never read; every branch works only from target and what it exposes, so
     * each instance serves only the object it was built with.
     */
    override fun onClick(view: View?) {
        when (clickCase) {
            0 -> {
                // Case 0 hands the button's clickAction to the snippet's interaction. With no
                // interaction nothing happens, and with no snippetData a null action is passed.
                val viewTarget = target as EdButtonSnippetView

                viewTarget.interaction?.onActionClicked(viewTarget.snippetData?.buttonData?.clickAction)
            }

            1 -> {

                // Case 1 handles the filter sheet's bottom button. If the container's action
                // button has a clickAction, that action is resolved; otherwise the click acts as
                // "clear all".
                val viewTarget = target as FiltersBottomSheet
                val action = viewTarget.viewModel.filterContainer?.actionButton?.clickAction
                if (action != null) {
                    // The action only runs while the host activity exists and is neither finishing
                    // nor destroyed; otherwise it is dropped, but the tracking and dismissal below
                    // still run.
                    viewTarget.activity?.let { act ->
                        act
                            .takeIf { !it.isFinishing && !it.isDestroyed }
                            ?.let {
                                CommunicatorHolder.communicator.handleClickAction(
                                    action,
                                    activity = it,
                                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                                )
                            }
                    }
                } else {
                    // The clear-all path needs an adapter. Without one nothing is cleared or
                    // tracked, yet the sheet is still dismissed below.
                    viewTarget.adapter?.let {
                        val vm = viewTarget.viewModel
                        // The snapshot is taken before any pill is reset, so the clear-all event
                        // records the filters that were applied when the user cleared them.
                        val snapshot = vm.toSnapshot(
                            viewTarget.viewModel.copyList(it.items)
                        )
                        viewTarget.listener?.trackBottomSheetFilterClearAllEvent(
                            viewTarget
                                .viewModel.pageSource,
                            snapshot,
                            viewTarget.viewModel.sourceKey ?: "source_not_found"
                        )
                        // Gets one Pair per cleared pill: (adapter position, position inside the
                        // horizontal row). For example, an applied pill at position 2 in the row
                        // at adapter position 3 posts Pair(3, 2). setValue runs once per pill, so
                        // one click can post several updates.
                        val pair = viewTarget.viewModel.filterUpdates
                        // A row is treated as a pill row only if it is both HorizontalRvData and
                        // HorizontalListData and its first item is PillData. A row whose first
                        // item is something else is skipped even if later items are pills.
                        it.items?.forEachIndexed { index, uniViewModel ->
                            if (uniViewModel is HorizontalRvData && uniViewModel is HorizontalListData &&
                                getItemOrNull(0, (uniViewModel as HorizontalListData).horizontalListItems) is PillRenderer.PillData
                            ) {
                                uniViewModel.horizontalListItems?.forEachIndexed { index1, pillData ->
                                    if (pillData is PillRenderer.PillData && (pillData.`data` as? FilterObject.FilterItem)?.isApplied == true) {
                                        (pillData.`data` as? FilterObject.FilterItem)?.let { filterItem ->
                                            if (filterItem.isApplied) {
                                                // isApplied is changed in place on the adapter's own
                                                // item objects, and the Pair identifies which
                                                // position changed.
                                                filterItem.isApplied = false
                                                pair.setValue(Pair(index, index1))
                                            }
                                        }
                                    }
                                }
                            } else if (uniViewModel is PillRenderer.PillData && (uniViewModel.`data` as? FilterObject.FilterItem)?.isApplied == true) {
                                (uniViewModel.`data` as? FilterObject.FilterItem)?.let { filterItem ->
                                    if (filterItem.isApplied) {
                                        filterItem.isApplied = false
                                        // -1 marks a pill that sits directly in the adapter list
                                        // rather than inside a horizontal row. For example, an
                                        // applied pill at adapter position 5 posts Pair(5, -1).
                                        pair.setValue(Pair(index, -1))
                                    }
                                }
                            }
                        }

                        // Fires only after every pill has been reset. It uses the same
                        // "source_not_found" fallback as the tracking call when sourceKey is null.
                        viewTarget.listener
                            ?.onBottomSheetFilterCleared(
                                viewTarget.viewModel.sourceKey ?: "source_not_found"
                            )
                    }
                }

                // Runs on both paths, but only when an actionButton exists, so a clear-all with no
                // button is not tracked here.
                viewTarget.viewModel.filterContainer?.actionButton?.let {
                    viewTarget.listener?.trackBottomButtonClicked(it)
                }
                // Every case 1 click ends with the sheet dismissed, after either the action or the
                // clear.
                viewTarget.dismissSheet()
            }

            2 -> {
                // Case 2 closes the scratch card screen.
                val viewTarget = target as DetailedScratchCardActivity
                viewTarget.finishSafely()
                // Called right after finishing, so the exit uses these fade animations in place of
                // the default transition.
                viewTarget.overridePendingTransition(
                    R.anim.fade_in_slow,
                    R.anim.fade_out_fast
                )
            }

            3 -> {
                // Case 3 submits the current formData and passes dismissOnButtonClick on. Nothing
                // happens if there is no viewModel.
                val viewTarget = target as ChatFormFragment
                viewTarget.viewModel?.let {
                    it.submitForm(
                        it.formData, viewTarget.dismissOnButtonClick
                    )
                }
            }

            4 -> {
                // Case 4 closes the gallery through the host activity's back press, then may send
                // page-exit tracking.
                val viewTarget = target as ZGalleryV2Fragment
                viewTarget.activity?.onBackPressed()

                // Page-exit tracking is sent only when v.a is non-null, using the current value of
                // trackingInfo.
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        UIKitDataTrackerProviderImpl,
                        uiTrackingData = viewTarget.viewModel?.trackingInfo?.value?.pageExitTrackingData
                    )
                }
            }

            5 -> {
                // Case 5 returns the contact details view to its expanded state.
                val viewTarget = target as LocationContactDetailsView
                viewTarget.resetToExpanded()
            }

            6 -> {
                // Case 6 re-runs the search with the search bar's current text. If presenter or
                // its get() result is null, nothing happens.
                val viewTarget = target as LocationSearchFragment
                viewTarget
                    .presenter
                    ?.get()
                    ?.onSearchTextChanged2(viewTarget.binding.searchBar.editText.text?.toString())
            }

            7 -> {
                // Case 7 delegates to the radio button handler of the snippet's head.
                val viewTarget = target as InteractiveSnippetType1View
                viewTarget.onHeadRadioButtonClick()
            }

            8 -> {
                // Case 8 passes both the action item and the whole snippet data to the
                // interaction.
                val viewTarget = target as ImageTextSnippetType27View
                viewTarget.interaction?.handleZV2ImageTextSnippetType27ViewClick(
                    viewTarget.data?.actionItemData, viewTarget.data
                )
            }

            9 -> {
                // Case 9 notifies the listener first, then sends click tracking.
                val viewTarget = target as ImageTextType76Snippet
                viewTarget.listener?.onV2ImageTextSnippetType76Clicked(viewTarget.trackingData)
                val trackingData1 = viewTarget.trackingData
                // A null trackingData gives null, which is not false, so tracking needs non-null
                // data whose disableClickTracking() returns false, plus a non-null v.a.
                if (trackingData1?.disableClickTracking() == false && v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        UIKitDataTrackerProviderImpl, uiTrackingData = viewTarget.trackingData
                    )
                }
            }

            10 -> {
                // Case 10 forwards the current data's clickAction, or null when there is none.
                val viewTarget = target as TextButtonType3View
                viewTarget.interaction?.onTextButtonType3Clicked(viewTarget.currentData?.clickAction)
            }

            11 -> {
                // Case 11 does nothing when the view has no viewModel.
                val viewTarget = target as ZVideoSelectiveControlsType1
                // The model has no toggleControls(): flip whether its controls may show.
                viewTarget.viewModel?.let { it.setShowControls(!it.canShowControls) }
            }

            else -> {

                //ZomatoMoneyIntroPageFragment
                val viewTarget = target as ZomatoMoneyIntroPageFragment
                (viewTarget.takeIf { it.isAdded })?.let { fragment ->
                    fragment.activity
                        ?.takeUnless { it.isFinishing || it.isDestroyed }
                        ?.let { activity ->
                            fragment.introViewModel?.buttonLiveData()?.let { buttonLiveData ->
                                buttonLiveData.value
                                    ?.clickAction
                                    ?.let { clickAction ->
                                        resolveAction(
                                            activity, clickAction, serviceType = viewTarget.source!!
                                        )
                                        (UIKitDataTrackerProviderImpl.takeIf {
                                            // The else branch acts only when the fragment is
                                            // added, its activity is alive and the button LiveData
                                            // holds a clickAction. The tracker is used only when
                                            // atomicProvider is non-null, and the tracked data is
                                            // read again from buttonLiveData after resolveAction.
                                            atomicProvider != null
                                        })?.let { mTracker ->
                                            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                                                mTracker,
                                                uiTrackingData = fragment.introViewModel?.buttonLiveData()?.value
                                            )
                                        }
                                    }
                            }
                        }
                }
            }
        }
    }
}
