package com.application.zomato.eduikit.viewpager.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * Carousel look for a ViewPager2: pages next to the current one are pulled in by
 * transformOffset (px per position, negative) so they peek from the sides, and shrink towards
 * magnifyingFactor (1 keeps every page full size).
 */
class PagerCarouselTransformer : ViewPager2.PageTransformer {

    var magnifyingFactor: Float = 1f
    var transformOffset: Float = 0f

    override fun transformPage(page: View, position: Float) {
        page.translationX = position * transformOffset
        // Full size at the centre, magnifyingFactor from one position away on.
        val distance = min(abs(position), 1f)
        page.scaleY = 1f - (1f - magnifyingFactor) * distance
    }
}
