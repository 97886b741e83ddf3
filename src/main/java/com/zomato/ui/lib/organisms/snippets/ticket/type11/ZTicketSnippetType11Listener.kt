package com.zomato.ui.lib.organisms.snippets.ticket.type11

/**
 * Callback for the bottom button of a ticket snippet of type 11, given the snippet's bound data
 * (null when nothing is bound).
 */
interface ZTicketSnippetType11Listener {
    fun onTicketSnippetType11BottomButtonClicked(data: TicketSnippetType11Data?)
}
