/*
 * Declares a Retrofit POST to a URL supplied per call, sending the parameter map as the request
 * body.
 */
package com.zomato.walletkit.money.intro

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface IntroPageService {
  @POST
  suspend fun fetchIntroPage(
    @Url fetchUrl: String,
    @Body queryParams: Map<String, String?>,
  ): Response<ZomatoMoneyIntroPageData?>
}
