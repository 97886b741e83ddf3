/*
 * Builds the intro page endpoint URL from the service type on every call and passes it, with the
 * caller's parameter map, to the Retrofit service, returning the response unchanged.
 */
package com.zomato.walletkit.money.intro

import com.zomato.walletkit.EndpointUrls
import com.zomato.walletkit.WalletKitEndpointType

import java.util.HashMap

import retrofit2.Response

class IntroPageFetcher(
  service: IntroPageService,
  serviceType:String,
) : PageFetcher {
  private val service = service
  private val serviceType = serviceType
  override suspend fun fetchPage(queryParamsMap: HashMap<String, String?>): Response<ZomatoMoneyIntroPageData?> {
    val fetchUrl = EndpointUrls.buildEndpointUrl(
            serviceType,
            WalletKitEndpointType.INTRO_PAGE_ENDPOINT
        )
    return service.fetchIntroPage(fetchUrl, queryParamsMap)
  }
}
