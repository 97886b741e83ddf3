/*
 * Holds back the snippet's parent from intercepting touches while a gesture is on the view, and
 * releases it when the finger lifts.
 */
package com.zomato.ui.lib.organisms.snippets.textbox

import android.view.MotionEvent
import android.view.View

class ParentTouchInterceptListener(
    private val snippet: TextBoxSnippet
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Keep the parent from intercepting the gesture until the touch ends
        snippet.inflatedView?.parent?.requestDisallowInterceptTouchEvent(true)
        if (event.action == MotionEvent.ACTION_UP) {
            snippet.inflatedView?.parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Returns false so the view still receives and handles the events itself.
        return false
    }
}
