/*
 * Runnable that sizes and places the title view of a GameSnippetHeaderView to fill that view's
 * innerRect, then sets its bottom padding and requests a layout; innerRect is read only when run
 * executes, so the rect must hold its final values by then.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.widget.FrameLayout

class ViewRectLayoutRunnable(
    private val view: GameSnippetHeaderView,
    private val paddingBottom: Int
) : Runnable {

    override fun run() {
        val titleLayoutParams = view.titleView.layoutParams
        // With any other params type, size and position are left alone, but the padding below
        // still applies.
        if (titleLayoutParams is FrameLayout.LayoutParams) {
            val rectF = view.innerRect
            titleLayoutParams.apply {
                // Extents and offsets are truncated to Int, e.g. left 10.5 and right 110.9 give
                // width 100 and leftMargin 10.
                width = (rectF.right - rectF.left).toInt()
                height = (rectF.bottom - rectF.top).toInt()
                leftMargin = rectF.left.toInt()
                topMargin = rectF.top.toInt()
            }
        }
        view.titleView.apply {
            // Left, top and right padding are reset to zero, replacing any earlier values.
            setPadding(
                0,
                0,
                0,
                this@ViewRectLayoutRunnable.paddingBottom
            )
            requestLayout()
        }
    }
}
