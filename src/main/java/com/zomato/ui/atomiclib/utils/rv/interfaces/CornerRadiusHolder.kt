/*
 * Holds separately settable, nullable top and bottom corner radii as Floats.
 */
package com.zomato.ui.atomiclib.utils.rv.interfaces

interface CornerRadiusHolder {
    var topRadius: Float?
    var bottomRadius: Float?
}
