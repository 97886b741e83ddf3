package com.zomato.ui.lib.organisms.snippets.dropdown

import android.view.MotionEvent
import android.view.View

/**
 * Keeps a chip's close-icon tap for the icon: the chip row and the scrolling parents are asked not
 * to take the gesture. The touch is not consumed, so the icon's click listener still runs.
 */
class ChipTouchListener(private val snippet: MultiSelectionDropdownSnippet) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
            (v?.parent ?: snippet.flowLayout)?.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
