package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent
import com.zomato.chatsdk.chatuikit.rv.viewholders.BubbleViewHolder
import com.zomato.chatsdk.chatuikit.snippets.AudioBubbleView
import com.zomato.chatsdk.chatuikit.snippets.BubbleView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * The common part of the chat bubble renderers: a full bind hands the message to the bubble, and a
 * rebind event (delivery status, reactions ...) updates a bound bubble in place.
 */
abstract class BaseChatBubbleVR<T : BaseBubbleData, VH : BubbleViewHolder<T>>(type: Class<T>) :
    BaseViewRenderer2<T, VH>(type) {

    /** The holder of a bubble that spans the window's width. */
    protected fun fullWidthHolder(bubble: BubbleView): RecyclerView.ViewHolder {
        bubble.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        @Suppress("UNCHECKED_CAST")
        return BubbleViewHolder(bubble, bubble as DataBindable<T>)
    }

    override fun bindViewHolder(item: T, holder: VH?) {
        super.bindViewHolder(item, holder)
        holder?.bind(item)
    }

    override fun bindWithPayloads(item: T, holder: VH?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach { payload ->
            if (payload is BaseBubbleRebindEvent) {
                (holder?.bubble as? BubbleView)?.onRebindEvent(payload)
            }
            if (payload is ChatBubbleRenderer.Payload.AudioPayload) {
                (holder?.bubble as? AudioBubbleView)?.onAudioPlayedElsewhere(payload.audioData)
            }
        }
    }
}
