package com.zomato.ui.lib.organisms.snippets.imagetext.type39

import android.view.View
import android.view.ViewTreeObserver
import com.application.zomato.district.R

/**
 * Once the title of a narrow type 39 card has been laid out, gives the bottom row the bottom
 * padding the bind worked out (none when the card shows tags, which already close the card).
 * GUESS: the padding target (the bottom row) is read from the padding's name; the listener stays
 * registered, as the bind's comment says repeated binds add more of them.
 */
class GlobalLayoutListener(
    private val view: ImageTextSnippetType39View,
    private val bottomBtnPadding: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val bottomContainer = view.findViewById<View>(R.id.bottom_container) ?: return
        // Only a changed value is set, so the relayout it causes does not loop.
        if (bottomContainer.paddingBottom != bottomBtnPadding) {
            bottomContainer.setPadding(bottomContainer.paddingLeft, bottomContainer.paddingTop,
                bottomContainer.paddingRight, bottomBtnPadding)
        }
    }
}
