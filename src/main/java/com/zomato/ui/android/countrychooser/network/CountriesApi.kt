/*
 * Retrofit interface that fetches the country list, taking the full request URL on each call, and
 * extra query parameters in getCountries. The companion builds both URL values once, on its first
 * access.
 */
package com.zomato.ui.android.countrychooser.network

import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.zomato.commons.network.NetworkConfigHolder
import retrofit2.Call
import retrofit2.http.Url
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CountriesApi {
    @GET
    fun getCountries(@Url url: String, @QueryMap queryParams: Map<String, String>): Call<CountriesResponse>

    @GET
    fun getCountriesByUrl(@Url url: String): Call<CountriesResponse>

    companion object {
        val COUNTRIES_BASE_URL: String = run {
            // Fails early when the communicator has not been set up yet
            CommunicatorProvider.communicator
            NetworkConfigHolder.getBaseUrl("Edition") + "gw/countries"
        }

        // Fill %d with an integer id; for example, id 5 gives COUNTRIES_BASE_URL followed by /5.
        val COUNTRY_URL_FORMAT = "$COUNTRIES_BASE_URL/%d"
    }
}
