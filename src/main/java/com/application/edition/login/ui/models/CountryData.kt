/*
 * Holds one country entry read from JSON by Gson, with every field nullable and defaulting to
 * null; being Serializable and UniversalRvData, it can be passed in a Bundle and shown in recycler
 * lists.
 */
package com.application.edition.login.ui.models

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class CountryData(
    @Expose @SerializedName("country_id") val mCountryId: Int? = null,
    @Expose @SerializedName("country_name") val mCountryName: String? = null,
    @Expose @SerializedName("country_isd") val mCountryIsdCode: String? = null,
    @Expose @SerializedName("country_flag_url") val countryFlagUrl: String? = null,
) : DTBaseSnippetData(), UniversalRvData, Serializable {
    /**
     * An empty companion object lets extension functions be declared on CountryData itself.
     */
    companion object
}
