package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData

/**
 * The rows under the chat's messages, as the chat screen sees them.
 */
interface ChatWindowFooterView {

    interface Listener {
        /** A collapsible button toggles the snippet its click action names. */
        fun onCollapsibleItemClicked(zCollapsibleButtonRendererData: ZCollapsibleButtonRendererData?)
    }
}
