package com.zomato.cartkit.genericOfferWall.view

import android.view.View

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

/**
 * AppBarLayout offset listener that shows the header separator
 * when the app bar is fully collapsed and the list has items.
 */
internal class AppBarOffsetListener(private val fragment: GenericOfferWallFragment) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // With an empty list the separator keeps whatever visibility it had.
        if (fragment.universalAdapter.itemCount == 0) return
        val totalScrollRange = appBarLayout.totalScrollRange
        // Fraction collapsed: offset -120 with range 120 gives 1. A zero range counts as fully
        // collapsed and avoids dividing by zero.
        val seekPosition: Float =
            if (totalScrollRange != 0) abs(verticalOffset.toFloat()) / totalScrollRange else 1f

        if (seekPosition == 1f) {
            fragment.bindings.separator.visibility = View.VISIBLE
        } else {
            fragment.bindings.separator.visibility = View.GONE
        }
    }
}
