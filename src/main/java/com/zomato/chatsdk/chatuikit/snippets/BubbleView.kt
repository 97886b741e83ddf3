package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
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

    // The widest the bubble may grow: the given share of the screen width
    fun getMaxBubbleWidth(widthRatio: Float): Int =
        (resources.displayMetrics.widthPixels * widthRatio).toInt()

    /**
     * The widest the bubble may grow at the configured share; in phone frame the window the chat
     * is drawn in (once laid out) stands for the screen.
     */
    fun getMaxBubbleWidth(isPhoneFrame: Boolean): Int {
        val ratio = ChatUiKit.sdkConfig.getBubbleWidthConfig()
        val frameWidth = rootView?.width ?: 0
        return if (isPhoneFrame && frameWidth > 0) (frameWidth * ratio).toInt() else getMaxBubbleWidth(ratio)
    }
}
