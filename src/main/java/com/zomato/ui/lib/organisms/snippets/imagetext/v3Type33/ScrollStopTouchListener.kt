/*
 * Stops the snippet's auto-scroll on any touch and returns false, so the view still handles the
 * touch itself.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import android.view.MotionEvent
import android.view.View

class ScrollStopTouchListener(val snippet: ZV3ImageTextSnippetType33): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        snippet.stopAutoScroll()
        return false
    }
}
