package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

// A button shown by the chat UI and the chat action its tap runs
data class ActionableButton(
    val buttonData: ButtonData?,
    val action: ChatBaseAction?
) : Serializable
