/*
 * Wraps the action item to run once auth succeeds.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class AuthActionData(@Expose @SerializedName("success_action") val successAction: ActionItemData?) : ActionData {
    /**
     * It is declared in the body, so equals, hashCode and copy ignore it.
     */
    var ignorePostLoginLambda : Boolean? = null
}
