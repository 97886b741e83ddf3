/*
 * Points the shared restaurant page repository at a fixed restaurant info endpoint and leaves all
 * request handling to ResPageRepositoryImpl.
 */
package com.jalmevel.dining.respage

import com.zomato.dining.resPageV2.ResPageApi
import com.zomato.dining.resPageV2.ResPageRepositoryImpl

class RestaurantInfoSource(service: ResPageApi) : ResPageRepositoryImpl(service) {

    override fun getBaseUrl(): String = "https://gateway.example/gw/consumer/dining/restaurant/info"

}
