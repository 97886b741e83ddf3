/*
 * Builds the connection-error banner and its retry button from the network and MQTT connection
 * flags. The banner's icons and colours come from ChatColors, and its retry label comes from the
 * SDK context's string resources. Both are resolved each time a banner is built.
 */
package com.zomato.chatsdk.curator

import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatColors
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

object ButtonDataFactory {

    /**
     * Creates an ErrorStateBannerData based on connection state.
     */
    fun createErrorStateBanner(
        isInternetAvailable: Boolean,
        isMqttConnected: Boolean,
        noInternetBannerText: TextData,
        mqttBannerText: TextData
    ): ErrorStateBannerData {
        // A lack of internet takes precedence and always shows the retry button, whatever
        // isMqttConnected is. Otherwise the MQTT text is shown, with retry only while MQTT is
        // disconnected. With both flags true, a banner is still returned, just without a button.
        // Both branches use the same key 100.
        return if (!isInternetAvailable) {
            ErrorStateBannerData(
                leftIconData = IconData(
                    "e9b5",
                    colorData = ChatColors.primaryColor()
                ),
                key = 100,
                bannerText = noInternetBannerText,
                rightButtonData = createRetryButton(
                    ChatSdk.context().resources.getString(R.string.chat_sdk_retry)
                ),
                backgroundColor = ChatColors.backgroundColor()
            )
        } else {
            ErrorStateBannerData(
                leftIconData = IconData(
                    "e82c",
                    colorData = ChatColors.primaryColor()
                ),
                key = 100,
                bannerText = mqttBannerText,
                rightButtonData = if (!isMqttConnected) {
                    createRetryButton(
                        ChatSdk.context().resources.getString(R.string.chat_sdk_retry)
                    )
                } else null,
                backgroundColor = ChatColors.backgroundColor()
            )
        }
    }

    /**
     * Creates a standard retry button.
     */
    fun createRetryButton(retryText: String): ButtonData {
        // Each call creates a fresh small outline button whose border and text colour follow the
        // primary colour over the background colour.
        return ButtonData().apply {
            type = "outline"
            text = retryText
            color = ChatColors.primaryColor()
            bgColor = ChatColors.backgroundColor()
            borderColor = ChatColors.primaryColor()
            size = "small"
        }
    }
}
