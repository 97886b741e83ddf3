package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Body of the phone OTP verification call: the phone details under their own field. */
data class LoginDataField(
    @Expose @SerializedName("phone_details") val phoneDetails: PhoneDetails,
)
