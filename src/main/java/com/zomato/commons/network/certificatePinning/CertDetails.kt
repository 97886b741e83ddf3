/*
 * Gson model for one pinned certificate entry: the certificate text and its expiry date, both
 * optional strings.
 */
package com.zomato.commons.network.certificatePinning

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CertDetails(
    @Expose @SerializedName("certificate") val certificate: String? = null,
    @Expose @SerializedName("date_of_expiry") val expiryDate: String? = null
) : Serializable
