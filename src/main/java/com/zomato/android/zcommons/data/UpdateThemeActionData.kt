/*
 * Action payload that Gson reads from the type, should_refresh, flow_type and page_custom_data
 * keys; every field is nullable, so missing keys stay null.
 */
package com.zomato.android.zcommons.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class UpdateThemeActionData(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("should_refresh") val shouldRefresh: Boolean? = null,
    @Expose @SerializedName("flow_type") val flowType: String? = null,
    @Expose @SerializedName("page_custom_data") val pageCustomData: PageCustomData? = null
) : ActionData
