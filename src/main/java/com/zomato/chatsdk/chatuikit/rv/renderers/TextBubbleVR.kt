package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.rv.viewholders.BubbleViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BubbleView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Renders the chat window's text messages, the user's and the other side's, in the plain bubble.
 */
class TextBubbleVR(
    private val interaction: BubbleView.Interaction? = null
) : BaseChatBubbleVR<TextBubbleData, BubbleViewHolder<TextBubbleData>>(TextBubbleData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val bubble = BubbleView(parent.context, interaction = interaction)
        bubble.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        @Suppress("UNCHECKED_CAST")
        return BubbleViewHolder(bubble, bubble as DataBindable<TextBubbleData>)
    }
}
