/*
 * Drives the landing-page header from the app bar's scroll offset. Each callback blends the header
 * and status bar colour between the fragment's start and end colours. Only when the state flips
 * does it also change the title animation, the action button colour, the toolbar elevation and the
 * status bar style. The fragment's appBarState is the state that stops those one-time changes from
 * repeating on every scrolled pixel.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.google.android.material.appbar.AppBarLayout
import com.application.zomato.district.R
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.CurrentStatusBar
import kotlin.math.abs

class AppBarOffsetListener2(val fragment: GiftCardLandingPageFragment) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val adapter = fragment.adapter
        // An empty list skips all styling, but a null adapter does not, so the header still reacts
        // before the adapter exists.
        if (adapter != null && adapter.items.size == 0) {
            return
        }

        val activity = fragment.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        appBarLayout?.let { safeAppBarLayout ->
            val totalScrollRange: Int = safeAppBarLayout.totalScrollRange
            var colorScrubOffset: Float = 1F
            // This is the fraction collapsed. With a totalScrollRange of 200 and a verticalOffset
            // of -50 it is 0.25, and at -200 it is 1. A range of 0 counts as fully collapsed.
            colorScrubOffset = if (totalScrollRange != 0) {
                abs(verticalOffset.toFloat()) / totalScrollRange.toFloat()
            } else {
                1F
            }
            val colorValue: Int =
                fragment.argbEvaluator.value.evaluate(
                    colorScrubOffset,
                    fragment.startColor,
                    fragment.endColor
                ) as Int
            fragment.headerBackground?.setBackgroundColor(colorValue)
            CommonsViewUtils.setStatusBarColor(fragment.activity, colorValue)
            // Only an exact 1 counts as collapsed; any fraction below it, even 0.99, takes the
            // expanded branch.
            if (colorScrubOffset == 1.0f) {
                // The colour has already been applied above, so returning here skips only the
                // repeated state work.
                if (fragment.appBarState === AppBarStateChangeListener.State.COLLAPSED) {
                    return
                }
                fragment.appBarState = AppBarStateChangeListener.State.COLLAPSED
                // Cancelling first stops a running hide animation from fighting the new show
                // animation.
                fragment.titleAnimator?.cancel()
                fragment.titleView?.let { safeTitleView ->
                    fragment.titleAnimator =
                        AnimatorUtil.getShowAnimator(safeTitleView, 300L)
                    fragment.titleAnimator?.start()
                }
                fragment.actionButton?.setTextColor(ResourceUtils.getColor(fragment.context, R.color.sushi_black))
                fragment.toolbarView?.setElevation(ResourceUtils.getDimension(R.dimen.dimen_10))
                fragment.setStatusBarStyle(CurrentStatusBar.LIGHT)
            } else {
                if (fragment.appBarState === AppBarStateChangeListener.State.EXPANDED) {
                    return
                }
                fragment.appBarState = AppBarStateChangeListener.State.EXPANDED
                fragment.titleAnimator?.cancel()
                fragment.titleView?.let { safeTitleView ->
                    fragment.titleAnimator =
                        AnimatorUtil.getHideAnimator(
                            safeTitleView,
                            50L
                        )
                    fragment.titleAnimator?.start()
                }
                fragment.actionButton?.setTextColor(ResourceUtils.getColor(fragment.context, R.color.sushi_white))
                fragment.setStatusBarStyle(CurrentStatusBar.DARK)
                fragment.toolbarView?.setElevation(ResourceUtils.getDimension(R.dimen.dimen_0))
            }
        }
    }
}
