package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.GradientColorData

/** A list item that gives the gradient the list's highlight decoration paints behind it. */
interface GradientColorDataProvider {
    val gradientColorData: GradientColorData?
}
