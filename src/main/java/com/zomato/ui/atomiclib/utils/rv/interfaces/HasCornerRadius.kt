package com.zomato.ui.atomiclib.utils.rv.interfaces

import com.zomato.ui.atomiclib.data.CornerRadiusData

/**
 * An item whose row is drawn with these corner radii.
 */
interface HasCornerRadius {
    val cornerRadiusData: CornerRadiusData?
}
