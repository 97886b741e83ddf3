package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.GradientColorData

/** Data drawn over a gradient background that the screen may replace. */
interface GradientColorHolder {
    fun getGradientColorData(): GradientColorData?

    fun setGradientColorData(gradientColorData: GradientColorData?)
}
