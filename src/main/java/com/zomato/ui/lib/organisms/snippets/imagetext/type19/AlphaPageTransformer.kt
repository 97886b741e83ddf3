package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Fades pages as they move off centre, down to [minAlpha]; a minAlpha of 1 keeps every page
 * opaque.
 */
class AlphaPageTransformer(private val minAlpha: Float) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.alpha = if (position <= -1f || position >= 1f) {
            minAlpha
        } else {
            maxOf(minAlpha, 1f - abs(position))
        }
    }
}
