package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * Payload of the action that opens a generic listing page: the api that loads the page and its
 * toolbar. isV18 opens the newer listing layout; bgColorData colours the page.
 */
data class OpenGenericListingPageAction(
    @Expose @SerializedName("api_data") val apiCallActionData: ApiCallActionData? = null,
    @Expose @SerializedName("header") val headerData: HeaderData? = null,
    @Expose @SerializedName("is_v18") val isV18: Boolean? = null,
    @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
) : ActionData
