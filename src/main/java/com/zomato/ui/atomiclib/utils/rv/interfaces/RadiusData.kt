package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * Items with top and bottom corner radii, under the name the bottom sheets read them by.
 */
typealias RadiusData = CornerRadiusHolder
