/*
 * Carries one booking's details as parsed by Gson from snake_case JSON keys. Date, time and expiry
 * stay raw strings, so any parsing or formatting happens in the code that reads them.
 */
package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing is_booking_canceled keeps the false default through the no-arg constructor, but an
 * explicit JSON null sets null, so readers must handle both.
 */
data class ZPayDiningStatusOfflineTRDetails(
    @SerializedName("booking_id")
    @Expose
    val bookingId: String? = null,
    @SerializedName("res_name")
    @Expose
    val resName: String? = null,
    @SerializedName("res_image")
    @Expose
    val resImage: String? = null,
    @SerializedName("address")
    @Expose
    val address: String? = null,
    @SerializedName("booking_date")
    @Expose
    val date: String? = null,
    @SerializedName("booking_time")
    @Expose
    val time: String? = null,
    @SerializedName("expiry_time")
    @Expose
    val expiryTime: String? = null,
    @SerializedName("is_booking_canceled")
    @Expose
    val isBookingCanceled: Boolean? = false
) : Serializable
