package com.zomato.commons.helpers

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

/**
 * Follows a screen's layout passes to tell whether the soft keyboard is open: the keyboard is
 * taken as shown when the visible window frame leaves more than 15% of the root view's height
 * uncovered at the bottom. The owner adds [layoutListener] to [rootView]'s tree while started and
 * clears both fields when stopped, so a stopped screen holds neither.
 */
class GlobalLayoutHelper(
    activity: Activity,
    var rootView: View?,
    private val onKeyboardVisibilityChanged: ((isVisible: Boolean, keyboardHeight: Int) -> Unit)? = null,
) {
    // Held weakly: the helper may outlive a finished activity until the owner's onStop.
    private val activityRef = WeakReference(activity)

    var isKeyboardVisible = false
        private set

    var keyboardHeight = 0
        private set

    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? =
        ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout() }

    private fun onGlobalLayout() {
        val view = rootView ?: return
        val activity = activityRef.get() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val visibleFrame = Rect()
        view.getWindowVisibleDisplayFrame(visibleFrame)
        val totalHeight = view.rootView.height
        val coveredHeight = (totalHeight - visibleFrame.bottom).coerceAtLeast(0)
        val visible = coveredHeight > totalHeight * KEYBOARD_MIN_SHARE
        // Only a change is reported; layout passes run often while the keyboard stays put.
        if (visible != isKeyboardVisible) {
            isKeyboardVisible = visible
            keyboardHeight = if (visible) coveredHeight else 0
            onKeyboardVisibilityChanged?.invoke(visible, keyboardHeight)
        }
    }

    private companion object {
        const val KEYBOARD_MIN_SHARE = 0.15f
    }
}
