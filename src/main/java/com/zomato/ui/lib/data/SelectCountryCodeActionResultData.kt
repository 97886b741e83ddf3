package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The country the user picked for a phone number field: its ISD code and flag. */
data class SelectCountryCodeActionResultData(
    @Expose @SerializedName("country_isd_code") val countryIsdCode: String? = null,
    @Expose @SerializedName("country_flag_url") val countryFlagUrl: String? = null,
) : Serializable
