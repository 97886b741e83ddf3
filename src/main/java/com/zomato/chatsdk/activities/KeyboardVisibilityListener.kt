package com.zomato.chatsdk.activities

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.EditText

class KeyboardVisibilityListener(private val activity: NewTicketActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r: Rect = Rect()
        activity.rootView?.getWindowVisibleDisplayFrame(r)
        // Root height minus the visible frame's bottom. For example, a 2000 px root with bottom
        // 1900 gives 100, under the 300 px threshold.
        val heightDiffXdp: Int = activity.rootView?.rootView?.height?.minus(r.bottom) ?: 0
        // A small difference means the keyboard is hidden, so the focused field gives up focus
        if (heightDiffXdp < 0.15 * (activity.rootView?.rootView?.height?.toDouble() ?: 0.0)) {
            (activity.currentFocus as? EditText)?.clearFocus()
        }
    }
}
