package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.TextInputActionContent

/**
 * Subclassing TypeToken keeps the TextInputActionContent type available to Gson at runtime, for the content of a "copy_to_clipboard" action (the text to copy).
 */
class CopyToClipboardActionType : TypeToken<TextInputActionContent?>()
