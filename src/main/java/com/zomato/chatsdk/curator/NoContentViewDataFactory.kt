package com.zomato.chatsdk.curator

import com.application.zomato.district.R
import com.zomato.chatsdk.chatcorekit.init.ChatSdkErrorStates
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The full-screen error states of the chat screens, with the images and texts the host app gives
 * for them.
 */
object NoContentViewDataFactory {

    // A failed load that can be retried
    @JvmStatic
    fun somethingWentWrongContent(): ChatSDKNoContentViewData = content(ChatSdkErrorStates.SOMETHING_WENT_WRONG, true)

    // Retried too often: no retry button any more
    @JvmStatic
    fun retryExceededContent(): ChatSDKNoContentViewData = content(ChatSdkErrorStates.RETRY_EXCEEDED, false)

    @JvmStatic
    fun create(): ChatSDKNoContentViewData = somethingWentWrongContent()

    private fun content(state: ChatSdkErrorStates, canRetry: Boolean): ChatSDKNoContentViewData {
        val config = ChatSdk.getConfig()
        return ChatSDKNoContentViewData(
            message = TextData(ChatSdk.getContext().getString(config.getErrorText(state))),
            centerImageRes = config.getErrorDrawable(state),
            centerButtonData = if (canRetry) {
                ButtonData().apply {
                    text = ChatSdk.getContext().getString(R.string.chat_sdk_try_again)
                    color = ChatUiKit.getAccentColorData()
                }
            } else null
        )
    }
}
