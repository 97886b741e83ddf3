package com.zomato.ui.android.countrychooser.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Fetches one country by id, for its flag; the reply has that country as its only entry. */
interface CountryChooserService {
    @GET
    fun getCountryFlag(@Url url: String, @QueryMap queryParams: Map<String, String>): Call<CountriesResponse>

    companion object {
        // The country's own URL, e.g. 12 gives ".../gw/countries/12".
        val COUNTRY_FLAG_URL: String
            get() = CountriesApi.COUNTRY_URL_FORMAT
    }
}
