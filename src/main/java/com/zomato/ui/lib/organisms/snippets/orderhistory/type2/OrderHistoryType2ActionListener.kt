/*
 * Passes item click actions from the type-2 order history item view to the snippet's interaction
 * listener, skipping null actions and missing listeners.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.zomato.ui.atomiclib.data.action.ActionItemData

class OrderHistoryType2ActionListener(
    private val snippet: OrderHistorySnippetType2
) : OrderHistoryType2ItemView.ItemActionListener {
    override fun handleClickAction(data: ActionItemData?) {
        snippet.interaction.let {
            if (data != null) it?.onOrderHistoryType2HandleCLickAction(data)
        }
    }
}
