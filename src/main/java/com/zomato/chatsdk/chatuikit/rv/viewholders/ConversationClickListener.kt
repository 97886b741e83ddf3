package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import com.zomato.chatsdk.chatuikit.data.ChatSnippetData

/**
 * A conversation row's tap, bound per item so the tap names the item shown.
 */
class ConversationClickListener(
    val holder: ConversationViewHolder,
    val data: ChatSnippetData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.listener?.onChatItemClicked(data)
    }
}
