package com.zomato.ui.lib.utils

/** Listener kinds of the filter sheet's tooltips. */
object ToolTipUtils {

    /** Handed along with a filter tooltip request to whoever shows it, to hear of taps on it. */
    typealias ToolTipListener = TooltipInteractionHelper.TooltipClickListener
}
