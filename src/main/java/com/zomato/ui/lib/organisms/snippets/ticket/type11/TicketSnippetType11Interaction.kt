package com.zomato.ui.lib.organisms.snippets.ticket.type11

import com.zomato.ui.atomiclib.data.button.ButtonData

/** Taps on a type 11 ticket and on its bottom button. */
interface TicketSnippetType11Interaction {
    fun onTicketSnippetType11Clicked(data: TicketSnippetType11Data?)
    fun onTicketSnippetType11ButtonClicked(buttonData: ButtonData?)
}
