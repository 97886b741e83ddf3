/*
 * Implements the offer wall call by posting the form body to a fixed gateway path through the
 * Retrofit service. It adds version query parameters, fetched fresh on each call.
 */
package com.zomato.cartkit.genericOfferWall.network

import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallResponse
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.utils.NetworkUtils

import okhttp3.FormBody

import retrofit2.Response

class DiningOfferWallApiImpl(private val service: DiningOfferWallService) : DiningOfferWallApi {

    private val offersUrl: String

    init {
        // Reading the lateinit communicator fails fast when the commons module is not initialised
        CommunicatorHolder.communicator
        // Built once in init from the base URL, so an instance keeps the URL it saw when it was
        // constructed.
        offersUrl = "${NetworkConfigHolder.getBaseUrl("Edition")}gw/dining/cart/offers"
    }

    override suspend fun fetchOfferWall(body: FormBody): Response<DiningOfferWallResponse> {
        val versionMap = NetworkUtils.getVersionMap()
        return service.postOfferWall(offersUrl, body, versionMap)
    }

    companion object
}
