/*
 * Reports the height covered at the bottom of the window on each global layout pass, once this is
 * registered as a listener.
 */
package com.application.zomato.eduikit.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardHeightObserver(
    private val view: View,
    private val callback: (Int) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val visibleFrame = Rect()
        view.rootView.getWindowVisibleDisplayFrame(visibleFrame)
        // The root view's height minus the visible frame's bottom gives the covered height, for
        // example 2000 − 1400 = 600. A zero or negative result is reported as 0.
        val keyboardHeight = view.rootView.height - visibleFrame.bottom

        if (keyboardHeight > 0) {
            callback(keyboardHeight)
        } else {
            callback(0)
        }
    }
}
