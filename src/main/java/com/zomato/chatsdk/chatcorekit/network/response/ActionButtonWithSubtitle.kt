/*
 * Pairs an action button, whose tap runs its chat action, with a subtitle text; either may be
 * absent and then stays null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ActionButtonWithSubtitle(
    @Expose
    @SerializedName("action_button")
    val actionButton: ActionButton? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null
) : Serializable
