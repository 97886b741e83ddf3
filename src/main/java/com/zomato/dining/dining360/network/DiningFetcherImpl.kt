package com.zomato.dining.dining360.network

import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.dining360.data.Dining360Response
import retrofit2.Response

/** Calls the 360° page's endpoint, with the app's version params in the query string. */
open class DiningFetcherImpl(private val api: DiningApi) {

    suspend fun fetch360Data(body: HashMap<String, String>): Response<Dining360Response?> =
        api.fetch360Data(getUrl(), body, NetworkUtils.getVersionMap())

    open fun getUrl(): String = "https://api.dining.example/gw/goout/restaurant/360"
}
