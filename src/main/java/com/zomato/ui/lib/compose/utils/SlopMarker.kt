package com.zomato.ui.lib.compose.utils

import androidx.compose.ui.geometry.Offset

/**
 * Reads the horizontal component of an accumulated drag offset.
 */
internal class SlopMarker {
    /**
     * Vertical movement is ignored.
     */
    fun horizontalDelta(offset: Offset): Float = offset.x
}
