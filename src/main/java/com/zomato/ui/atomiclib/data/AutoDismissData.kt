package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Dismisses a view after the given seconds and then runs the action.
 */
data class AutoDismissData(
    @Expose
    @SerializedName("time")
    val timeInSeconds: Long? = null,

    @Expose
    @SerializedName("dismiss_action_type")
    val dismissActionType: String? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable
