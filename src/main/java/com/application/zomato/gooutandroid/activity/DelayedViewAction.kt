/*
 * Runnable that carries one of several deferred UI actions, chosen by the integer type, against a
 * target passed in as Any. Each branch casts target without checking, so the caller must pair each
 * type with its matching class: 0 with OnBoardingActivity, 1 with DetailedScratchCardActivity, 2
 * with BaseCartFragment, and any other value with ZHorizontalListActionView. A mismatched pair
 * throws ClassCastException only when the action runs.
 */
package com.application.zomato.gooutandroid.activity

import android.view.View
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionView

// Shared runnable; type selects which target action runs
class DelayedViewAction(val target: Any, val type: Int): Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Type 0 runs as the end action of the background fade, stopping the animation on
                // the view that is now hidden.
                with(target as OnBoardingActivity) {
                    binding.backgroundImageView.cancelAnimation()
                }
            }

            1 -> {
                with(target as DetailedScratchCardActivity) {
                    // If shimmerAnimation is null, nothing runs and the shimmer view keeps its
                    // current visibility.
                    shimmerAnimation?.let {
                        binding.shimmerView?.startAnimation(it)
                        binding.shimmerView?.visibility = View.VISIBLE
                    }
                }
            }

            2 -> {
                with(target as BaseCartFragment) {
                    val fragmentManager = childFragmentManager
                    val container = noCvvFlowContainer
                    // Only touch the transaction while the fragment and its host are alive
                    val hostActivity = takeIf { it.isAdded }?.activity
                    if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                        // The container is hidden only when a fragment with this tag exists.
                        // commitAllowingStateLoss lets the removal go ahead even after state has
                        // been saved.
                        fragmentManager.findFragmentByTag("NoCvvFragment")
                            ?.let {
                                container?.visibility = View.GONE
                                fragmentManager.beginTransaction()
                                    .remove(it)
                                    .commitAllowingStateLoss()
                            }
                    }
                }
            }

            else -> {
                // Every type other than 0, 1 and 2 lands here and passes the current data to the
                // listener, if one is set.
                with(target as ZHorizontalListActionView) {
                    listener?.onHorizontalListActionClicked(data)
                }
            }
        }
    }
}
