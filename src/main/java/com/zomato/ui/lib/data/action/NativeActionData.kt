package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/**
 * An action the app handles in its own code rather than through a click action type, named by
 * type ("open_wallet_selection_bottomsheet", "open_money_intro" ...).
 */
data class NativeActionData(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("postback_params") val postbackParams: String? = null,
    @Expose @SerializedName("api_data") val apiData: ApiCallActionData? = null,
) : Serializable
