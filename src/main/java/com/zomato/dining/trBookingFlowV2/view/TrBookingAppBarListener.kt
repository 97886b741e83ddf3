/*
 * Drives the booking screen's header fade as the app bar collapses. Each offset change turns the
 * scroll position into a fraction from 0 to 1, with 0 fully expanded and 1 fully collapsed. It
 * first updates the fragment's shared toolbarState and the toolbar title alpha, but only when the
 * collapsed state actually changes. It then fades both header views and the content scrim on every
 * call. Last, it picks light or dark status bar icons through the hosting TrBookingActivity.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.logMessage
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.resolveColor
import kotlin.math.abs

class TrBookingAppBarListener(
    private val fragment: TrBookingFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        with(fragment) {
            // Worked example: if totalScrollRange is 400 and verticalOffset is -200, offset is 200
            // / 400 = 0.5. If the range is 0, the float division gives NaN when the offset is 0,
            // or Infinity when it is not.
            val scrollRange = appBarLayout.totalScrollRange
            val offset = abs(verticalOffset).toFloat()/scrollRange.toFloat()
            // toolbarState: 0 while the app bar is not fully collapsed, 1 once it is
            if (abs(verticalOffset) >= (scrollRange)) {
                // The views are touched only on a state transition, so repeated callbacks at the
                // same state do no redundant work. The header alphas set here are overwritten
                // below on the same call, because the second block always assigns them again.
                if (toolbarState != 1) {
                    toolbarState = 1
                    binding.header.root.alpha = 0f
                    binding.edHeader.root.alpha = 0f
                    binding.toolbarTitle.alpha = getCollapsedViewAlpha(toolbarState)
                    binding.toolbarSubTitle.alpha = getCollapsedViewAlpha(toolbarState)
                }
            } else {
                if (toolbarState != 0) {
                    toolbarState = 0
                    binding.header.root.alpha = 1f
                    binding.edHeader.root.alpha = 1f
                    binding.toolbarTitle.alpha = getCollapsedViewAlpha(toolbarState)
                    binding.toolbarSubTitle.alpha = getCollapsedViewAlpha(toolbarState)
                }
            }

            // For offset 0.5, the scrim alpha is 1 - 0.05 = 0.95 and the headers get alpha 0.5. At
            // offset 1 the headers reach alpha 0, which matches the collapsed state set above.
            if (offset >= 0 && offset <= 1) {
                binding.collapsingToolbar.setContentScrimColor(context?.let {
                    it.resolveColor(
                        ColorData(
                            color = "white",
                            shade = "500",
                            alpha = (1f - (offset / 10)).toDouble(),
                            bucket = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                        )
                    )
                } ?: context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY))
                binding.header.root.alpha = (1f - offset)
                binding.edHeader.root.alpha = (1f - offset)
            } else if (offset > 1) {
                // Reached when offset is Infinity, that is a zero scroll range with a non-zero
                // offset. The scrim and toolbar use the token colour with no explicit alpha, and
                // the headers are hidden.
                binding.collapsingToolbar.setContentScrimColor(context?.let {
                    it.resolveColor(
                        ColorData(
                            color = "white",
                            shade = "500",
                            bucket = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                        )
                    )
                } ?: context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY))
                binding.toolbar.setBackgroundColor(context?.let {
                    it.resolveColor(
                        ColorData(
                            color = "white",
                            shade = "500",
                            bucket = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                        )
                    )
                } ?: context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY))
                binding.header.root.alpha = 0f
                binding.edHeader.root.alpha = 0f
                logMessage("Offset is greater than 1 $offset")
            } else {
                // A NaN offset fails every comparison and lands here, so the headers stay fully
                // visible with an opaque background.
                binding.collapsingToolbar.setContentScrimColor(context?.let {
                    it.resolveColor(
                        ColorData(
                            color = "white",
                            shade = "500",
                            alpha = 1.0,
                            bucket = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                        )
                    )
                } ?: context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY))
                binding.toolbar.setBackgroundColor(context?.let {
                    it.resolveColor(
                        ColorData(
                            color = "white",
                            shade = "500",
                            alpha = 1.0,
                            bucket = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                        )
                    )
                } ?: context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY))
                binding.header.root.alpha = 1f
                binding.edHeader.root.alpha = 1f
                logMessage("Offset is less than 0 $offset")
            }
            // Below 0.9 the page is treated as expanded and gets light status bar icons. A NaN
            // offset takes the else path.
            if (offset < 0.9f) {
                // Skips the call when the fragment is detached or the activity is finishing or
                // destroyed. A host that is not a TrBookingActivity is silently ignored.
                this@with.takeIf { it.isAdded }
                    ?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?.let { safeActivity ->
                        ((activity as? TrBookingActivity))?.setStatusBarIconsLight(safeActivity)
                    }
            } else {
                this@with.takeIf { it.isAdded }
                    ?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?.let { safeActivity ->
                        if (AppThemeHolder.isDarkTheme()) {
                            ((activity as? TrBookingActivity))?.setStatusBarIconsLight(safeActivity)
                        } else {
                            ((activity as? TrBookingActivity))?.setStatusBarIconsDark(safeActivity)
                        }
                    }
            }
        }

    }

}
