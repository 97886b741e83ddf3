/*
 * Runs one of three deferred UI updates, chosen by kind: refreshing the selection of two rows in a
 * GenericFormBottomSheet, passing a lock-image click out of a GameSnippetType1View, or switching
 * panels in LocationSearchActivity with a timed transition. host, firstView and secondView are
 * cast differently in each branch, so a caller must pass the types that match its kind, or run
 * throws ClassCastException. Positions and views held in Ref holders are read when run executes,
 * not when the action is built, so writes made in between are seen.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import android.widget.FrameLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.application.zomato.district.R
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.GameSnippetType1View
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.fragment.BaseLocationFragment
import com.zomato.library.locations.search.ui.FrameHideAnimatorListener
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.ui.atomiclib.data.AssetPosition
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import kotlin.jvm.internal.Ref

class DeferredUiAction(val host: Any?, val kind: Int, val firstView: Any?, val secondView: Any?) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val sheet = host as GenericFormBottomSheet
                val selectPosition = firstView as Ref.IntRef
                val deSelectPosition = secondView as Ref.IntRef
                // The early return skips all work unless the sheet is still added and its activity
                // is neither finishing nor destroyed, so no notifications reach a screen being
                // torn down.
                val act =
                    if (sheet.isAdded) sheet else null
                act?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?: return
                // RecyclerView does not allow adapter change notifications during a layout pass,
                // so the update is dropped here rather than posted again.
                if (sheet.getRecyclerView().isComputingLayout) return
                // Passing a payload lets the bound row apply a partial rebind: true marks the
                // newly selected row and false clears the previous one.
                sheet.adapter?.notifyItemChanged(selectPosition.element, SelectSnippetPayload(true))
                sheet.adapter?.notifyItemChanged(deSelectPosition.element, SelectSnippetPayload(false))
            }
            1 -> {
                val asset = firstView as AssetPosition
                // The Ref holder's element must be a view that contains normalLockImage, since
                // that child is handed to the click handler.
                val viewNormalLock = secondView as Ref.ObjectRef<View>
                (host as GameSnippetType1View).interaction
                    ?.onActionClick(
                        asset.clickAction,
                        viewNormalLock.element.findViewById(R.id.normalLockImage)
                    )
                // After the click is forwarded, the scroll view no longer gets touch callbacks
                // through any listener set on it earlier.
                host.scrollView?.setOnTouchListener(null)
            }
            else -> {
                val activity = host as LocationSearchActivity
                val viewToBeShown: View = firstView as FrameLayout
                val viewCurrentlyShown: View = secondView as FrameLayout
                // In the mapless flow, showing the details container hides the map and drops the
                // save-address container to the small femto elevation, while any other target
                // raises it to size_40 and shows the map again.
                if (activity.isMaplessFlow()) {
                    if (viewToBeShown == activity.binding.detailsContainer) {
                        StatusBarConfigUtils.applyStatusBarConfig(activity, StatusBarConfig.DEFAULT)
                        activity.binding.mapContainer.visibility = View.GONE
                        activity.binding.maplessSaveAddressContainer.translationZ =
                            ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                    } else {
                        activity.binding.maplessSaveAddressContainer.translationZ =
                            ResourceUtils.getDimension(R.dimen.size_40)
                        activity.binding.mapContainer.visibility = View.VISIBLE
                    }
                    // Leaving the map for any panel other than details slides the save-address
                    // container right by its own width over 300 ms, and FrameHideAnimatorListener
                    // gets that container to act on when the animation ends.
                    if (viewCurrentlyShown == activity.binding.mapContainer) {
                        if (viewToBeShown != activity.binding.detailsContainer) {
                            val maplessSaveAddressContainer = activity.binding.maplessSaveAddressContainer
                            maplessSaveAddressContainer.animate()
                                .translationX(maplessSaveAddressContainer.width.toFloat())
                                .alpha(1.0f)
                                .setDuration(300L)
                                .setListener(FrameHideAnimatorListener(maplessSaveAddressContainer))
                        }
                    }
                }
                // The argument is true whenever the panel being shown is anything other than the
                // map container.
                activity.handleMapVisibility(activity.binding.mapContainer != viewToBeShown)
                // Both panels change together over 300 ms, the same length as the slide animation
                // above, and the activity's callback hears of the transition's progress.
                val transitionSet: TransitionSet = AutoTransition()
                transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER)
                transitionSet.setDuration(300L)
                val transitionCallback = activity.transitionCallback
                transitionSet.addListener(transitionCallback)
                val views = listOfNotNull(viewToBeShown, viewCurrentlyShown)
                val tags = ArrayList<String>()
                // Only String tags are kept, and each one is used to look up a fragment, so a
                // panel without a tag takes no part in the pre-transition step.
                for (view in views) {
                    if (view.tag != null && view.tag is String) {
                        tags.add(view.tag as String)
                    }
                }
                // A tag with no fragment, or one whose fragment is not a BaseLocationFragment,
                // maps to null and is skipped below.
                val fragments = tags.map { tag ->
                    val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
                    fragment as? BaseLocationFragment
                }
                for (fragment in fragments.filterNotNull()) {
                    fragment.onPreTransition()
                }
                // Both roots get the delayed transition before any visibility changes, so the
                // changes below are the ones that get animated.
                TransitionManager.beginDelayedTransition(activity.binding.containerRoot, transitionSet)
                TransitionManager.beginDelayedTransition(activity.binding.fragmentsRoot, transitionSet)
                // A view that is already gone gets no transition, so the callback is triggered by hand
                if (viewCurrentlyShown.visibility == View.GONE) {
                    transitionCallback.onTransitionEnd(transitionSet)
                }
                // Only the location panel changes the full-screen state, using the flag from the
                // starter config.
                if (viewToBeShown == activity.binding.locationContainer) {
                    activity.updateFullScreenState(activity.model.starterConfig.isLocationFullScreen)
                }
                viewToBeShown.visibility = View.VISIBLE
                // For example, map to details and search to details both give INVISIBLE, which
                // keeps the old panel's layout space, while search to location gives GONE, which
                // removes it from layout.
                val visibility =
                    if (viewCurrentlyShown == activity.binding.mapContainer ||
                        (viewToBeShown == activity.binding.detailsContainer &&
                            viewCurrentlyShown == activity.binding.searchContainer)
                    ) View.INVISIBLE else View.GONE
                viewCurrentlyShown.visibility = visibility
            }
        }
    }
}
