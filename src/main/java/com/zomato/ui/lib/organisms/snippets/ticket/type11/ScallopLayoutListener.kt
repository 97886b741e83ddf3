package com.zomato.ui.lib.organisms.snippets.ticket.type11

import android.view.View

/**
 * Once the observed view is laid out, positions the scallop of the snippet's ticket background
 * at the view's vertical center, given as a percentage of the snippet height.
 */
class ScallopLayoutListener(
    private val snippet: ZTicketSnippetType11
) : View.OnLayoutChangeListener {
    /**
     * The listener removes itself first, so it positions the scallop only once per registration.
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        val spaceCenter = v.top + v.height / 2f
        // If the snippet's height is 0 when this runs, the float division yields a non-finite
        // percentage.
        val percentFromTop = (spaceCenter / snippet.height) * 100f

        snippet.ticketBackground?.setScallopPositionPercent(percentFromTop)
    }
}
