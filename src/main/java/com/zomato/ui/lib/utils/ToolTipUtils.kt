package com.zomato.ui.lib.utils

/** Listener kinds of the filter sheet's tooltips. */
object ToolTipUtils {

    /** Handed along with a filter tooltip request to whoever shows it; it asks nothing back yet. */
    interface ToolTipListener
}
