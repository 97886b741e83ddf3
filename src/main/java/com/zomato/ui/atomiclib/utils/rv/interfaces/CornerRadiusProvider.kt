package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * Items whose top and bottom corner radii (px) the list decorations round them with; the
 * corner-radius holders are such items.
 */
typealias CornerRadiusProvider = CornerRadiusHolder
