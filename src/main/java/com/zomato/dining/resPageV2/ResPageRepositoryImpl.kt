/*
 * Sends the restaurant page request through ResPageApi, filling in the URL, the header and the
 * version query parameters itself so callers pass only the body.
 */
package com.zomato.dining.resPageV2

import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.network.NetworkConfig
import retrofit2.Response

open class ResPageRepositoryImpl(private val service: ResPageApi) : ResPageRepository {

    companion object RepositoryDefaults

    init {
        // Reads the network config so that it is initialised; the values are not kept
        NetworkConfig.apiBaseUrl
        NetworkConfig.apiBaseUrl
    }

       /**
        * Always reports no AR capability with "0" and sends NetworkUtils' version map as query
        * parameters. Because this method is final, subclasses can change only the URL, through
        * getBaseUrl.
        */
       final override suspend fun fetchResPage(body: HashMap<String, String>): Response<ResPageV2Response?> =

            service.fetchResPage(getBaseUrl(), body, "0", NetworkUtils.getVersionMap())

    open fun getBaseUrl() : String {
        return "https://api.dining.example/gw/goout/restaurant/info"
    }
}
