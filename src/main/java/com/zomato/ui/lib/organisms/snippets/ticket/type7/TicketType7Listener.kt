package com.zomato.ui.lib.organisms.snippets.ticket.type7

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Told when a type 7 ticket snippet that has a click action is tapped. */
interface TicketType7Listener {
    fun onTicketSnippetType7Click(clickAction: ActionItemData?)
}
