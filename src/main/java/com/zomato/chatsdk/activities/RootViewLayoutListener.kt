package com.zomato.chatsdk.activities

import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * While the keyboard covers part of the ticket screen, brings the focused field back into the
 * visible part of the window.
 */
class RootViewLayoutListener(private val activity: NewTicketActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    private val visibleFrame = Rect()

    override fun onGlobalLayout() {
        val root = activity.rootView ?: return
        root.getWindowVisibleDisplayFrame(visibleFrame)
        val hiddenHeight = root.rootView.height - visibleFrame.bottom
        // Less than a sixth of the window hidden is the navigation bar, not the keyboard
        if (hiddenHeight <= root.rootView.height / 6) return
        val focused = root.findFocus() ?: return
        val focusedFrame = Rect()
        focused.getDrawingRect(focusedFrame)
        focused.requestRectangleOnScreen(focusedFrame)
    }
}
