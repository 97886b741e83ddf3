package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

// A quick reply pill above the input bar: tapping it runs its action, a long press copies its text
data class QuickPillsItemData(
    val buttonData: ButtonData,
    val action: ChatBaseAction? = null
) : UniversalRvData, Serializable
