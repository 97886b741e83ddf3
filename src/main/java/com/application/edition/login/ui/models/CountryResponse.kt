/*
 * Wraps the countries read from the country_data key, so callers must handle a null list as well
 * as an empty one.
 */
package com.application.edition.login.ui.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CountryResponse(
    @Expose @SerializedName("country_data") val countries: List<CountryData>? = null,
) : Serializable
