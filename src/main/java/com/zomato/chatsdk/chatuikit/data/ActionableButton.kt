package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

// A button shown by the chat UI and the chat action its tap runs
data class ActionableButton(
    val buttonData: ButtonData?,
    val action: ChatBaseAction?,
    // In an item selection sheet: the option the button stands for and its section
    val id: String? = null,
    val sectionId: String? = null,
    var isDeselected: Boolean? = null,
    var itemSelectedCount: Int? = null
) : Serializable {

    // The action a tap runs, under the name the banners read
    val actionData: ChatBaseAction?
        get() = action

    // A "submit" action sends the sheet instead of selecting an option
    fun isSubmitButton(): Boolean = action?.type == "submit"
}
