package com.zomato.ui.atomiclib.utils.viewpager.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Pulls the neighbouring pages in so that peekOffset px of each shows beside the current page,
 * and shrinks them a little the further they are from the centre.
 */
class CarouselPageTransformer(
    private val peekOffset: Float,
    private val pageOffset: Float
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -pageOffset * position
        val scale = 1f - MIN_SCALE_DROP * abs(position).coerceAtMost(1f)
        page.scaleY = scale
        page.alpha = if (abs(position) > 2f) 0f else 1f
    }

    private companion object {
        const val MIN_SCALE_DROP = 0.1f
    }
}
