package com.zomato.ui.atomiclib.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * IMPORTANT:
 *   LEFT  -> Align on the Left
 *   RIGHT -> Align on the Right
 *   else  -> Align on the Center
 */
class AlignedSmoothScroller(
    context: Context,
    val scrollAlignment: String // logical string, not wrt to RTL/LTR
) : LinearSmoothScroller(context) {


    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // Alignment compares logical strings and ignores layout direction and snapPreference.
        return when (scrollAlignment) {

            // Align left edge to start
            ScrollAlignment.LEFT.alignment ->
                boxStart - viewStart

            // Align right edge to end
            ScrollAlignment.RIGHT.alignment ->
                boxEnd - viewEnd

            // Center alignment also works as default
            else -> {
                // Integer halves round toward zero; for example a view spanning 10 to 15 has its
                // center at 12.
                val viewCenter = viewStart + (viewEnd - viewStart) / 2
                val boxCenter  = boxStart + (boxEnd - boxStart) / 2
                boxCenter - viewCenter
            }

        }
    }
}
