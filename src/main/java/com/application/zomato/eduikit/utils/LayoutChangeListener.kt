package com.application.zomato.eduikit.utils

import android.view.View
import android.view.ViewTreeObserver

/**
 * Reports a view's height after layout passes, once per change, so a caller can size other views
 * after it.
 */
class LayoutChangeListener(
    private val view: View,
    private val callback: (Int) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var lastHeight = -1

    override fun onGlobalLayout() {
        val height = view.height
        if (height != lastHeight) {
            lastHeight = height
            callback(height)
        }
    }
}
