package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.rv.viewholders.BubbleViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BubbleView

/**
 * Renders the chat window's text messages, the user's and the other side's, in the plain bubble.
 */
class TextBubbleVR(
    private val interaction: BubbleView.Interaction? = null
) : BaseChatBubbleVR<TextBubbleData, BubbleViewHolder<TextBubbleData>>(TextBubbleData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        fullWidthHolder(BubbleView(parent.context, interaction = interaction))
}
