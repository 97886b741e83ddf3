/*
 * Forwards any click to the interaction's bottom-button callback with the snippet's data as read
 * at click time; a null interaction does nothing.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type6

import android.view.View

class BottomButtonClickListener(
    private val interaction: ZTicketSnippetType6.TicketSnippetType6Interaction?,
    private val snippet: ZTicketSnippetType6
) : View.OnClickListener {

    override fun onClick(v: View?) {
        interaction?.onTicketSnippetType6BottomButtonClicked(snippet.snippetData)
    }
}
