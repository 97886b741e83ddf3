/*
 * Callback through which tooltip snippets pass click actions outward, possibly null.
 */
package com.zomato.ui.lib.organisms.snippets.tooltipsnippets

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface TooltipInteraction {
    fun onAction(item: ActionItemData?)
}
