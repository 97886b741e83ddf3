/*
 * Renders journey message bubbles as JourneyMessageBubbleView rows inside a
 * JourneyBubbleViewHolder, passing the required action listener into every view it creates. On a
 * partial rebind, a ZiaChildVisibility payload shows or hides the bubble's options without a full
 * bind. Each payload is handled on its own, so one that cannot be applied does not stop the rest.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.JourneyMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaChildVisibility
import com.zomato.chatsdk.chatuikit.rv.viewholders.JourneyBubbleViewHolder
import com.zomato.chatsdk.chatuikit.snippets.JourneyMessageBubbleView

class JourneyMessageBubbleVR(
    private val interaction: JourneyMessageBubbleView.ActionListener
) : BaseChatBubbleVR<JourneyMessageBubbleData, JourneyBubbleViewHolder<JourneyMessageBubbleData>>(
    JourneyMessageBubbleData::class.java
) {
    /**
    These are the properties that will be used to trigger specific updates on the bubbles.
    Can be used in the bindWithPayloads functions
     **/
    sealed class JourneyMessageVRPayload {
        class ToggleChildNodesVisibility: JourneyMessageVRPayload()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val bubble = JourneyMessageBubbleView(parent.context, listener = interaction)
        // The view is both the holder's itemView and its bubbleContent, so bindWithPayloads can
        // cast itemView back to it.
        return JourneyBubbleViewHolder<JourneyMessageBubbleData>(bubble, bubbleContent = bubble)
    }

    override fun bindWithPayloads(
        item: JourneyMessageBubbleData,
        holder: JourneyBubbleViewHolder<JourneyMessageBubbleData>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)

        // Payloads other than ZiaChildVisibility fall through the when and are ignored.
        payloads.forEach {
            when(it) {
                is ZiaChildVisibility -> {
                    // If the holder is null or its view is of another type, only this payload is
                    // skipped.
                    val bubble = holder?.itemView as? JourneyMessageBubbleView ?: return@forEach

                    // Every value other than VISIBLE maps to GONE, so hidden options take up no
                    // layout space.
                    bubble.setOptionsVisibility(
                        visibility = if (it == ZiaChildVisibility.VISIBLE) View.VISIBLE else View.GONE
                    )
                }
            }
        }
    }
}
