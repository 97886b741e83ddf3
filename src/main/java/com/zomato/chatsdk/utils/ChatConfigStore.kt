package com.zomato.chatsdk.utils

import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowConfig
import com.zomato.chatsdk.chatcorekit.network.response.ShareLocationConfig
import com.zomato.chatsdk.chatcorekit.network.response.VoiceToTextConfig

/**
 * The chat window's settings from the last app config, as the chat screen reads them; ChatConstants
 * keeps them.
 */
object ChatConfigStore {

    val chatWindowConfig: ChatWindowConfig?
        get() = ChatConstants.chatWindowConfig

    val shareLocationConfig: ShareLocationConfig
        get() = ChatConstants.shareLocationConfig

    val voiceToTextConfig: VoiceToTextConfig?
        get() = ChatConstants.voiceToTextConfig
}
