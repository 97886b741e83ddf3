/*
 * Supplies only holder creation for email bubbles; binding comes from BaseChatBubbleVR.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.rv.viewholders.BubbleViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BubbleView
import com.zomato.chatsdk.chatuikit.snippets.WebViewBubbleView

/**
 * Renders the chat window's email messages in the web-view bubble.
 */
class WebViewBubbleVR(
    private val interaction: BubbleView.Interaction? = null
) : BaseChatBubbleVR<WebViewBubbleData, BubbleViewHolder<WebViewBubbleData>>(WebViewBubbleData::class.java) {

    /**
     * A new WebViewBubbleView is made for each holder, and every one shares the interaction given
     * to this renderer.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        fullWidthHolder(WebViewBubbleView(parent.context, interaction = interaction))
}
