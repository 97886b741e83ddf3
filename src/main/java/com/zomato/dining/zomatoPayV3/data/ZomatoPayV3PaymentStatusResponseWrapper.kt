package com.zomato.dining.zomatoPayV3.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.dining.zomatoPayV3.payment.ZomatoPayV2PaymentStatusResponse
import java.io.Serializable

/** The transaction status call's body; the status itself is under "response". */
data class ZomatoPayV3PaymentStatusResponseWrapper(
    @Expose @SerializedName("response") val response: ZomatoPayV2PaymentStatusResponse? = null
) : Serializable
