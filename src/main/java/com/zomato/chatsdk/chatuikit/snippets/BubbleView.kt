package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent

/**
 * The plain text bubble, and the base of the media bubbles (image, document, media grid): the
 * common bubble frame of [BaseChatBubbleView2], whose placeholder each subclass fills with its own
 * content.
 */
open class BubbleView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: Interaction? = null
) : BaseChatBubbleView2(ctx, attrs, defStyleAttr, defStyleRes, interaction) {

    interface Interaction : BubbleListener

    // Some bubbles name their callbacks the listener
    interface Listener : Interaction

    open fun onRebindEvent(event: BaseBubbleRebindEvent) {
        handleRebindEvent(event)
    }
}
