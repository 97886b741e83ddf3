/*
 * Named corner-smoothing levels, all within the 0.55 to 1 range that SquircleShape leaves
 * unchanged.
 */
package com.zomato.sushi.compose.shapes.squircle

class SquircleDefaults {
    companion object {
        const val smoothingMedium = 0.72f
        const val smoothingHigh = 0.80f
        const val smoothingFull = 1f
    }
}
