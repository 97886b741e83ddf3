package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.rv.viewholders.BubbleViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BubbleView
import com.zomato.chatsdk.chatuikit.snippets.WebViewBubbleView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Renders the chat window's email messages in the web-view bubble.
 */
class WebViewBubbleVR(
    private val interaction: BubbleView.Interaction? = null
) : BaseChatBubbleVR<WebViewBubbleData, BubbleViewHolder<WebViewBubbleData>>(WebViewBubbleData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val bubble = WebViewBubbleView(parent.context, interaction = interaction)
        bubble.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        @Suppress("UNCHECKED_CAST")
        return BubbleViewHolder(bubble, bubble as DataBindable<WebViewBubbleData>)
    }
}
