package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * What a timer shows once it has run out, and the action it runs then.
 */
data class TimerEndState(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("click_action") val timerEndAction: ActionItemData? = null,
) : Serializable
