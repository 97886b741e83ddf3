/*
 * Re-applies a radial gradient to the Crystal fragment's root view on every app bar offset change,
 * scaled by how expanded the bar is.
 */
package com.application.edition.crystal.ui

import com.application.zomato.eduikit.utils.GradientBinder
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.data.GradientColorData
import kotlin.math.abs

class CrystalAppBarListener(
    private val fragment: CrystalFragment,
    private val gradientColorData: GradientColorData,
    private val scrollCollapseRange: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Progress runs from 1 when fully expanded down to 0 when fully collapsed. For example, an
        // offset of -50 with a scroll range of 200 gives 0.75.
        val progress = 1f - abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
        GradientBinder.applyGradient(
            fragment.binding.root,
            gradientColorData,
            scrollCollapseRange,
            "radial",
            progress
        )
    }
}
