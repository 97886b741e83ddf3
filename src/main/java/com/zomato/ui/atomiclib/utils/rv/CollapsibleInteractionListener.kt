package com.zomato.ui.atomiclib.utils.rv

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Told when the text of a collapsible row is clicked, with whether it was expanded before the
 * click and the row's collapsed text.
 */
interface CollapsibleInteractionListener {
    fun onCollapsibleTextClicked(isExpanded: Boolean, text: TextData)

    // The row's expand button was tapped, with the row's data; screens whose rows expand override it.
    fun onCollapsibleItemClicked(data: com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData?) {}
}
