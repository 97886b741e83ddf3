/*
 * Runs one of several unrelated UI or camera steps, chosen by the kind in a, with b and c carrying
 * that kind's two operands as untyped values that each branch casts back. Operands of the wrong
 * type fail with ClassCastException at the cast. Kind 0 passes a surface request to a SurfaceView
 * implementation's callback, kind 1 completes a future from a callable, kind 3 sizes a cart bottom
 * sheet, kind 4 routes a map action, kind 2 does nothing, and every other value opens the location
 * search screen.
 */
package androidx.camera.view

import android.animation.ValueAnimator
import android.view.View

import androidx.camera.core.SurfaceRequest
import androidx.fragment.app.Fragment

import com.application.zomato.district.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.concurrent.DelegatingFutureCompleter
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchArgs
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.basecart.BottomSheetAnimationListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.ui.android.utils.ActivityUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2

import java.util.concurrent.Callable

class A(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) :
    Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val surfaceRequest = c as SurfaceRequest
                val surfaceViewImpl = b as SurfaceViewImplementation
                // camera-view's surface callback does the whole hand-over itself (resizing the holder to
                // the request's resolution when needed); this build has no not-in-use listener.
                surfaceViewImpl.mSurfaceRequestCallback.setSurfaceRequest(surfaceRequest, null)
            }
            1 -> {
                val callable = b as Callable<*>
                val completer = c as DelegatingFutureCompleter
                // An Exception from the callable fails the future instead of escaping run; a normal
                // result completes it.
                try {
                    completer.set(callable.call())
                } catch (e: Exception) {
                    completer.setException(e)
                }
            }
            // Kind 2 is the YouTube player library's own quality-change dispatch, merged here by the shrinker. The
            // player jar runs its own copy, and nothing in the app builds this kind.
            2 -> Unit
            3 -> {
                // Fit the bottom sheet to its content, capped at 95% of the display height.
                val baseCartFragment = b as BaseCartFragment
                // A fragment that is not added yields null here, and the whole sizing step is
                // skipped.
                val fragment: Fragment? = if (baseCartFragment.isAdded) baseCartFragment else null
                if (fragment != null) {
                    val activity = fragment.activity
                    // Sizing also stops when the host activity is missing, finishing or destroyed,
                    // so no animator starts on a closing screen.
                    if (activity != null && !(activity.isFinishing or activity.isDestroyed)) {
                        // The running height starts from the list's top plus bottom padding, or 0
                        // when there is no list.
                        var measuredHeight = baseCartFragment.recyclerView?.run { paddingTop + paddingBottom } ?: 0

                        val adapter = baseCartFragment.adapter
                        if (adapter != null) {
                            val items = adapter.items
                            if (items != null) {
                                // Only positions are taken from the items. findViewByPosition
                                // gives null for a row that is not laid out, which adds 0, so rows
                                // off screen are not counted. Example: padding 16 and three
                                // laid-out rows of 100 give 316.
                                var index = 0
                                for (item in items) {
                                    val nextIndex = index + 1
                                    measuredHeight += baseCartFragment.recyclerView?.layoutManager?.findViewByPosition(index)?.measuredHeight ?: 0
                                    index = nextIndex
                                }
                            }
                        }
                        // The header and cart-button heights are added, each 0 when absent.
                        // Example: 316 plus a 56 header and a 64 button gives 436.
                        var sheetHeight = measuredHeight + (baseCartFragment.headerContainer?.measuredHeight ?: 0) + (baseCartFragment.genericCartButton?.measuredHeight ?: 0)
                        val displayHeightPixels = (ViewUtils2.getDisplayHeight() * 0.95f).toInt()
                        // Example: on a 2000-pixel display the cap is 1900, so a sum of 2100
                        // becomes 1900, while 436 stays.
                        if (sheetHeight > displayHeightPixels) {
                            sheetHeight = displayHeightPixels
                        }
                        val rootView = c as View
                        val parent = rootView.parent
                        // The bottom-sheet behavior belongs to the root view's parent, and if that
                        // parent is not a View nothing is resized.
                        val parentView = if (parent is View) parent else null
                        if (parentView != null) {
                            val from = BottomSheetBehavior.from(parentView)
                            // A root that is already laid out animates from its current height to
                            // the target over 300 ms, with the listener applying each value to the
                            // parent's behavior. A root of zero height has not been measured yet,
                            // so the target is set directly as the peek height.
                            if (rootView.height > 0) {
                                val currentHeight = rootView.height
                                val parent2 = rootView.parent
                                val animatedParent = if (parent2 !is View) null else parent2
                                if (animatedParent != null) {
                                    val valueAnimator = ValueAnimator.ofInt(currentHeight, sheetHeight)
                                    valueAnimator.addUpdateListener(BottomSheetAnimationListener(BottomSheetBehavior.from(animatedParent)))
                                    valueAnimator.setDuration(300L)
                                    valueAnimator.start()
                                }
                            } else {
                                from.setPeekHeight(sheetHeight)
                            }
                        }
                    }
                }
            }
            4 -> {
                val actionItemData = b as ActionItemData
                val fragment2 = c as DiningMapsFragment

                // A refresh action runs only while the activity is alive. Every other action type
                // goes to the map click handler, which receives the activity even when it is null.
                if (actionItemData.actionType == "refresh_pages") {
                    val activity2 = fragment2.activity
                    if (activity2 != null && !(activity2.isFinishing or activity2.isDestroyed)) {
                        fragment2.viewModel?.handleRefreshPages(actionItemData, true)
                    }
                } else {
                    fragment2.viewModel?.handleMapClickActions(actionItemData, fragment2.activity)
                }
            }
            else -> {
                val locationSearchActivity = b as LocationSearchActivity
                val config = c as LocationSearchActivityStarterConfig

                // The header's translationZ is set to a spacing dimension, lifting it above
                // sibling views at lower Z.
                locationSearchActivity.binding.headerContainer.translationZ = ResourceUtils.getDimension3(R.dimen.sushi_spacing_femto)

                // The search fragment takes its arguments from the starter config and is added
                // into the change-location container under the tag ChangeLocationFragment.
                val bundle = LocationSearchArgs.toBundle(config)
                val changeLocationFragment: Fragment = LocationSearchFragment()
                changeLocationFragment.arguments = bundle
                ActivityUtils.addFragment(changeLocationFragment, locationSearchActivity.binding.changeLocationContainer.id, locationSearchActivity.getActivityFragmentManager(), "ChangeLocationFragment")
                // The save-address container is passed when it is visible, otherwise the
                // add-address container.
                if (locationSearchActivity.binding.saveAddressContainer.visibility == View.VISIBLE) {
                    locationSearchActivity.switchContainers(
                        locationSearchActivity.binding.changeLocationContainer,
                        locationSearchActivity.binding.saveAddressContainer,
                        config
                    )
                } else {
                    locationSearchActivity.switchContainers(locationSearchActivity.binding.changeLocationContainer, locationSearchActivity.binding.addAddressContainer, config)
                }

                // After the containers are switched, the activity records that search is shown and
                // takes its full-screen mode from the config.
                locationSearchActivity.setSearchFragmentShown(true)
                locationSearchActivity.setFullScreenMode(config.isLocationFullScreen)
            }
        }
    }
}
