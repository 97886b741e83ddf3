/*
 * Action payload with one key and an untyped value; Gson fills value with whatever JSON type
 * arrives, such as a string, number, list or map.
 */
package com.zomato.android.zcommons.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class InteractionsParamsData(
    @field:Expose @SerializedName("key") val key: String? = null,
    @field:Expose @SerializedName("value") val value: Any? = null
) : ActionData
