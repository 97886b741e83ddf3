/*
 * Touch listener shared by two kinds of view, choosing its behaviour from source.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.zomato.ui.lib.snippets.PhoneNumberField

// source 0 is the type 57 snippet, any other value is a PhoneNumberField
class SnippetTouchListener(private val view: ViewGroup?, private val source: Int) :
    View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (source) {
            // Stops auto-scroll on every touch event and returns false, so the snippet still
            // handles the touch itself.
            0 -> {
                (view as ZV3ImageTextSnippetType57).run {
                    stopAutoScroll()
                }
                return false
            }
            else -> {
                val field = view as PhoneNumberField
                // Only a down event opens the modal filter and performs a click. Returning true
                // consumes that event, while all later events return false.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    field.modalFilter?.onClick(v)
                    v.performClick()
                    return true
                }
                return false
            }
        }
    }
}
