/*
 * Serializable holder for a country's id, ISD code and flag resource id.
 */
package com.library.zomato.commonskit.commons.model

import java.io.Serializable

data class CountryInfoLocalData(
    val mCountryId: Int,
    val mCountryIsdCode: String,
    val countryFlagResId: Int,
) : Serializable
