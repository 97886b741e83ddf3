package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

// A line of a bot message, with an optional icon before it
data class ZiaLabelText(
    val icon: IconData?,
    val text: TextData
) : Serializable {

    val textData: TextData
        get() = text
}
