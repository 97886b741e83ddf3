/*
 * Reacts to app bar scrolling on the review activity by switching its app bar state between
 * expanded and collapsed, calling updateHeaderVisibility only on a transition, and fading in the
 * toolbar background with the status bar tinted to match.
 */
package com.zomato.reviewsFeed

import android.graphics.drawable.ColorDrawable
import androidx.core.graphics.ColorUtils
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import kotlin.math.roundToInt

class ReviewScrollListener(val activity: ReviewActivity) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val activity = activity
        val totalScrollRange = appBarLayout.totalScrollRange
        // The collapse threshold is one fourteenth of the header height: a 700 px header gives 50,
        // so offset -30 yields progress 0 (expanded) and offset -80 yields 0.6 (collapsed).
        val height = (activity.binding?.headerContainer?.height ?: 0) / 14.0f
        val abs = offset + height
        val max = (if (abs < 0.0f) Math.abs(abs) else 0.0f) / height
        // A bar that cannot scroll counts as fully collapsed.
        val progress = if (totalScrollRange == 0) 1.0f else Math.min(max, 1.0f)
        val color = ThemeUtils.getColorFromAttr(
            R.attr.color_background_primary,
            activity
        )
        val topSectionHeight = activity.topSectionHeight
        // Alpha grows linearly over topSectionHeight pixels of scroll and stops at 255: with 200
        // px, offset -50 gives 0.25 × 255, rounded to 64.
        val count = ((Math.min(
            1.0f,
            Math.min(Math.abs(offset), topSectionHeight).toFloat() / topSectionHeight
        ) * 255).roundToInt())
        val toolbarColor = ColorUtils.setAlphaComponent(color, count)
        if (progress == 0.0f) {
            if (activity.appBarState != AppBarStateChangeListener.State.EXPANDED) {
                activity.appBarState = AppBarStateChangeListener.State.EXPANDED
                activity.updateHeaderVisibility()
            }
        } else if (progress > 0.0f) {
            if (activity.appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                activity.appBarState = AppBarStateChangeListener.State.COLLAPSED
                activity.updateHeaderVisibility()
                // The header animation is out of sight once the bar collapses.
                activity.binding?.headerLottie?.pauseAnimation()
            }
        }
        val background = activity.binding?.toolbarRestaurant?.background
        // Repaints only when the alpha-adjusted color changed, so the status bar work is not
        // redone on every callback.
        if ((background as? ColorDrawable)?.color != toolbarColor) {
            activity.binding?.toolbarRestaurant?.setBackgroundColor(toolbarColor)
            activity.binding?.contentContainer?.setBackgroundColor(activity.transparentColor)
            // At offset 0 the alpha is 0, so the status bar is reset for the background instead.
            if (offset != 0) {
                activity.applyStatusBarColor(toolbarColor, true)
            } else {
                activity.updateStatusBarForBackground()
            }
        }
    }
}
