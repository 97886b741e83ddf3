/*
 * Dims the content behind a window. On API 31 (S) and later it also blurs that content with radius
 * 30, and any exception thrown on the way is swallowed.
 */
package com.application.zomato.eduikit.utils

import android.os.Build
import android.view.Window
import android.view.WindowManager

fun Window.applyWindowBlur() {
    try {
        addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            setBackgroundBlurRadius(30)
            attributes?.blurBehindRadius = 30
            // Reassigning attributes pushes the changed blur radius to the window.
            attributes = attributes
        }
    } catch (e: Throwable) {
        // Failures are ignored
    }
}

/**
 * Both methods apply the same dim and blur.
 */
object WindowUtils {
    fun applyBlur(window: Window) = window.applyWindowBlur()

    fun configure(window: Window) = window.applyWindowBlur()
}
