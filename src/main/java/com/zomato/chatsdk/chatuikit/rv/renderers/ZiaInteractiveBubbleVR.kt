/*
 * Supplies only holder creation for bot question bubbles; binding comes from BaseChatBubbleVR.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.rv.viewholders.BubbleViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ZiaInteractiveBubbleView

/**
 * Renders the chat window's bot questions in the interactive bubble; a tapped option goes to [interaction].
 */
class ZiaInteractiveBubbleVR(
    private val interaction: ZiaInteractiveBubbleView.ChatBubbleListener? = null
) : BaseChatBubbleVR<ZiaBaseChatBubbleData, BubbleViewHolder<ZiaBaseChatBubbleData>>(ZiaBaseChatBubbleData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val bubble = ZiaInteractiveBubbleView(parent.context, listener = interaction)
        // Layout params are set here directly, not through fullWidthHolder, which gives a
        // match-parent width.
        bubble.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The bubble serves as both the row view and the bindable, so BubbleViewHolder.bind hands
        // each message straight to this view.
        return BubbleViewHolder(bubble, bubble)
    }
}
