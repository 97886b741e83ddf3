package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The phone number being verified and the OTP the user typed for it. */
data class PhoneDetails(
    @Expose @SerializedName("verification_code") val verificationCode: String,
    @Expose @SerializedName("phone") val phoneNumber: String,
    @Expose @SerializedName("country_id") val countryId: String,
)
