/*
 * Wraps one optional identifier, read by Gson from the "identifier" key, as an ActionData payload.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class OpenBottomCardMapsData(
    @SerializedName("identifier")
    @Expose
    val identifier: String? = null
) : ActionData
