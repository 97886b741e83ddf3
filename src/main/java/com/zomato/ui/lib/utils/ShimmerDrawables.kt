package com.zomato.ui.lib.utils

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

/**
 * A shimmering placeholder: [highlightColor] sweeps across [baseColor] every [duration] ms. The
 * caller sets its bounds and starts it.
 */
fun createShimmerDrawable(baseColor: Int, highlightColor: Int, duration: Long): ShimmerDrawable =
    ShimmerDrawable().apply {
        setShimmer(
            Shimmer.ColorHighlightBuilder()
                .setBaseColor(baseColor)
                .setHighlightColor(highlightColor)
                .setDuration(duration)
                .setAutoStart(false)
                .build()
        )
    }
