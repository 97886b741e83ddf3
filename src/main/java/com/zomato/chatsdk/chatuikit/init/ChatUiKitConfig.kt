package com.zomato.chatsdk.chatuikit.init

import android.content.Context
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * How the host app wants the chat screens drawn. The defaults are the plain chat look; a host
 * overrides the functions it wants to change and passes its config to ChatUiKit.init.
 */
open class ChatUiKitConfig {

    // The theme colour used for buttons, links and the user's own bubbles
    open fun getAccentColorData(): ColorData = getPrimaryColorData()

    open fun shouldSkipBubbleBackground(): Boolean = false

    open fun isLongClickEnabled(): Boolean = true

    open fun isLongPressEnabled(): Boolean = isLongClickEnabled()

    // Whether the chat is shown inside a phone-shaped frame (large screens)
    open fun isPhoneFrame(): Boolean = false

    open fun isBubbleV2Enabled(): Boolean = false

    // Widest a bubble may grow, as a share of the screen width
    open fun getBubbleWidthConfig(): Float = DEFAULT_BUBBLE_WIDTH_RATIO

    companion object {
        private const val DEFAULT_BUBBLE_WIDTH_RATIO = 0.75f
        private const val PRIMARY_COLOR_TYPE = "red"
        private const val PRIMARY_COLOR_TINT = "500"

        @JvmStatic
        fun getPrimaryColorData(): ColorData = ColorData(type = PRIMARY_COLOR_TYPE, tint = PRIMARY_COLOR_TINT)

        @JvmStatic
        fun getPrimaryColor(context: Context?): Int =
            ViewUtils2.getColorFromData(context, getPrimaryColorData()) ?: 0
    }
}
