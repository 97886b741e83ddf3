package com.zomato.ui.lib.utils

/** What a snippet hands along with a tooltip request, so a tap on the tooltip reaches the snippet. */
object TooltipInteractionHelper {

    /** Told when the tooltip is tapped (e.g. the snippet then clicks the view the tooltip points at). */
    fun interface TooltipClickListener {
        fun onTooltipClicked()
    }
}
