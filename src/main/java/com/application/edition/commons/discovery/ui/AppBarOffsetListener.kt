/*
 * Fades the fragment's divider and image views in step with how far the app bar has collapsed.
 */
package com.application.edition.commons.discovery.ui

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener(private val fragment: DiscoveryFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // The offset runs from 0 down to minus the scroll range, so -50 of 200 gives an alpha of
        // 0.75.
        val alpha: Float = 1 - abs(
            verticalOffset / appBarLayout.totalScrollRange
                .toFloat()
        )
        fragment.binding?.let {
            it.dividerView.alpha = alpha
            it.imageView.alpha = alpha
        }
    }
}
