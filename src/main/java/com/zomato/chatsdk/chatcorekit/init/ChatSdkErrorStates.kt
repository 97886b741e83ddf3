package com.zomato.chatsdk.chatcorekit.init

/**
 * The full-screen error states the host app supplies an image and a text for.
 */
enum class ChatSdkErrorStates {
    NO_INTERNET_STATE,
    SOMETHING_WENT_WRONG,
    RETRY_EXCEEDED,
    FORBIDDEN_PAGE,
    OS_DOWNTIME
}
