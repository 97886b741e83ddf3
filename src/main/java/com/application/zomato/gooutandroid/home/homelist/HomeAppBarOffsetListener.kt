/*
 * Turns the app bar's collapse progress into header visuals for the home list. It converts the
 * vertical offset into a 0..1 fraction and stores it on the fragment as headerAlpha. It then fades
 * the header image and the divider, using one of two curves depending on whether a pinned
 * background image URL is present. Finally it blends the sticky header background from transparent
 * to the surface color by the same fraction.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.home.header.HeaderOverlayType
import com.google.android.material.appbar.AppBarLayout
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.utils.ArgbEvaluator
import android.graphics.drawable.ColorDrawable
import kotlin.math.abs

class HomeAppBarOffsetListener(val owner: HomeListFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is negative while collapsing, so abs gives the fraction; for example, -150
        // over a range of 600 gives 0.25. The range is floored at 1 so that a zero range cannot
        // cause a division by zero.
        val offsetAlpha = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange.toFloat().coerceAtLeast(1f))

        val showHeader = !owner.viewModel.itemsView.value.isNullOrEmpty()
        // Nothing is updated when the list has no items, when the fraction equals the one stored
        // by the last call, or when it is NaN.
        if (showHeader && owner.headerAlpha != offsetAlpha && !offsetAlpha.isNaN()) {
            owner.headerAlpha = offsetAlpha
            val headerMediaData = owner.viewModel.headerMediaView.value
            val pinnedItemBgColor = headerMediaData?.pinnedItemBackgroundImageData
            when (pinnedItemBgColor?.url?.isNotBlank() == true) {
                true -> HeaderOverlayType.OVERLAY_TYPE_IMAGE
                else -> HeaderOverlayType.OVERLAY_TYPE_DEFAULT
            }.let { headerOverlayType ->
                when (headerOverlayType) {
                    HeaderOverlayType.OVERLAY_TYPE_IMAGE -> {
                        // The image reaches full opacity a quarter of the way through the collapse
                        // (0.25 * 4 = 1).
                        owner.binding?.image?.alpha = (offsetAlpha * 4).coerceIn(0f, 1f)
                        // The divider fades in only over the last quarter: it is 0 at 0.75, 0.5 at
                        // 0.875 and 1 at 1.
                        owner.binding?.layoutDivider?.alpha = (offsetAlpha - 1 + 0.25f).times(4).coerceIn(0f, 1f)
                    }
                    else -> {
                        // Without a pinned image, the divider uses the quick-fade curve instead
                        // and the image view is hidden.
                        owner.binding?.layoutDivider?.alpha = (offsetAlpha * 4).coerceAtMost(1f)
                        owner.binding?.image?.visibility = View.GONE
                    }
                }
            }

            // The blend fraction is headerAlpha, which was just set to offsetAlpha.
            val bgColor = ArgbEvaluator().evaluate(
                owner.headerAlpha,
                ThemeUtils.getColorFromAttr(R.attr.color_base_transparent, owner.requireContext()),
                ThemeUtils.getColorFromAttr(R.attr.color_surface_primary, owner.requireContext())
            ) as Int
            owner.stickyHeaderBackgroundDrawable.color = bgColor
        }
    }
}
