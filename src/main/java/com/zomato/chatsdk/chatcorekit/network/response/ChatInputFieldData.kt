package com.zomato.chatsdk.chatcorekit.network.response

/**
 * The content of a form field that checks its own value: isValid when the value can be sent,
 * isEmpty when nothing was entered (a mandatory field then shows its mandatory error).
 */
interface ChatInputFieldData {
    val isValid: Boolean

    fun isEmpty(): Boolean
}
