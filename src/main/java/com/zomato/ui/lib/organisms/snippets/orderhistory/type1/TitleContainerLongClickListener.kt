/*
 * Relays a long press on the title container to the snippet's interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import android.view.View

class TitleContainerLongClickListener(val snippet: OrderHistorySnippetType1) :
    View.OnLongClickListener {
    override fun onLongClick(p0: View?): Boolean {
        snippet.interaction?.onOrderHistoryType1SnippetTitleContainerLongPressed(
            snippet.currentData ?: return true
        )
        return true
    }
}
