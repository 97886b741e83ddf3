package com.zomato.ui.atomiclib.utils.rv

import android.view.View

/**
 * Told when the text of a collapsible row is clicked, with whether it was expanded before the
 * click and the clicked view.
 */
interface CollapsibleInteractionListener {
    fun onCollapsibleTextClicked(isExpanded: Boolean, view: View)
}
