/*
 * An immutable holder of four float edges: left, top, right and bottom.
 */
package com.zomato.ui.android.tour.models

class SpotlightBounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
