/*
 * Declares a callback for a collapse progress value and a float-to-pixel conversion returning Int.
 */
package com.application.zomato.eduikit.custom.collapsingtoolbar

interface CollapseProgressListener {
    fun setCollapseProgress(progress: Float)
    fun convertToPixels(value: Float): Int
}
