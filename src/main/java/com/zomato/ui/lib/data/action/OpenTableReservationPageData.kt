package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of the action that opens table booking: the query the booking page sends, and the
 * header it starts with.
 */
data class OpenTableReservationPageData(
    @Expose @SerializedName("query_params") val queryParams: Map<String?, String?>? = null,
    @Expose @SerializedName("header_data_v3") val trHeaderDataV3: TrHeaderDataV3? = null,
) : ActionData
