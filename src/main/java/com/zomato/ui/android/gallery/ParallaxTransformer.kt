package com.zomato.ui.android.gallery

import android.view.View
import androidx.annotation.IdRes
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Pager transformer for a parallax swipe: the view [parallaxViewId] inside each page moves at
 * [parallaxSpeed] of the page's own speed (0.5 = half speed), and a page fades by [fadeFactor] of
 * its offset as it leaves (0.5 = half transparent one page away).
 */
open class ParallaxTransformer(
    private val parallaxSpeed: Float,
    private val fadeFactor: Float,
    @IdRes private val parallaxViewId: Int,
) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Pages beyond one screen away are not visible, so they are left as they are.
        if (position < -1f || position > 1f) return
        page.findViewById<View>(parallaxViewId)?.translationX = -position * page.width * parallaxSpeed
        page.alpha = 1f - abs(position) * fadeFactor
    }
}
