package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * One option under a bot message: its kind, the ids sent back when it is chosen, what it shows
 * and the action it runs.
 */
data class ZiaInteractiveChildData(
    val type: ZiaChildType,
    val id: Long,
    val valueId: String,
    val content: ZiaInteractiveChildContent?,
    val action: ChatBaseAction?,
    val buttonsData: List<ButtonData>? = null,
    val secondaryClickActions: List<ChatBaseAction>? = null
) : Serializable
