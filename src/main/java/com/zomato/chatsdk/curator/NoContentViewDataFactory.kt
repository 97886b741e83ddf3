/*
 * Builds the content for the chat's no-content or error screen. Both builders ask the host app
 * interface for the text resource and the drawable of one error state, then resolve the text
 * through the SDK context. The generic error adds a retry button tinted with the accent color. The
 * retry-exceeded state has no button.
 */
package com.zomato.chatsdk.curator

import com.application.zomato.district.R
import com.zomato.chatsdk.chatcorekit.init.ChatSdkErrorStates
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

object NoContentViewDataFactory {

fun somethingWentWrongContent(): ChatSDKNoContentViewData {
    val errorState = ChatSdkErrorStates.SOMETHING_WENT_WRONG
    // getErrorText gives a string resource id, which the next line turns into text through the SDK
    // context's resources.
    val errorText = ChatSdk.getAppInterface().getErrorText(errorState)
    val errorTextData = TextData(ChatSdk.getContext().resources.getString(errorText))

    val errorDrawable = ChatSdk.getAppInterface().getErrorDrawable(errorState)
    val retryButton = ButtonData().apply {
        text = ChatSdk.getContext().resources.getString(R.string.chat_sdk_try_again)
        color = ChatUiKit.getAccentColorData()
    }
    val noContentViewData = ChatSDKNoContentViewData(
        message = errorTextData,
        centerImageRes = errorDrawable,
        centerButtonData = retryButton
    )
    return noContentViewData
}

/**
 * No center button is set here, so unlike the generic error this state gives the user no retry
 * action.
 */
fun retryExceededContent(): ChatSDKNoContentViewData {
    val errorState = ChatSdkErrorStates.RETRY_EXCEEDED
    val errorText = ChatSdk.getAppInterface().getErrorText(errorState)
    val errorTextData = TextData(ChatSdk.getContext().resources.getString(errorText))
    val errorDrawable = ChatSdk.getAppInterface().getErrorDrawable(errorState)
    val noContentViewData = ChatSDKNoContentViewData(
        message = errorTextData,
        centerImageRes = errorDrawable
    )
    return noContentViewData
}

// The screen's default no-content state is the generic error with a retry button
fun create(): ChatSDKNoContentViewData = somethingWentWrongContent()
}
