package com.application.zomato.eduikit.custom.collapsingtoolbar

import android.view.View

import androidx.core.view.ViewCompat

class ViewOffsetHelper(val view: View) {

    var offsetTop: Int = 0
    var layoutTop: Int = 0
    var layoutLeft: Int = 0

    // Moves the view so that it sits at offsetTop relative to its laid-out position, with no horizontal shift
    fun applyOffsets() {
        // Subtracting the view's current shift from its laid-out top makes repeated calls land at
        // the same place instead of adding up, e.g. layoutTop 10, top 14, offsetTop 6 gives a move
        // of 2.
        val offsetTop = this.offsetTop - (view.top - layoutTop)
        ViewCompat.offsetTopAndBottom(view, offsetTop)
        // Cancels any horizontal drift, so the left edge always returns to layoutLeft.
        val offsetLeft = -(view.left - layoutLeft)
        ViewCompat.offsetLeftAndRight(view, offsetLeft)
    }
}
