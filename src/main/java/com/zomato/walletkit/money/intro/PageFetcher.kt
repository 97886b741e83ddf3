package com.zomato.walletkit.money.intro

import retrofit2.Response

/** Loads the money intro page for the given query params (sent as the request body). */
interface PageFetcher {
    suspend fun fetchPage(queryParamsMap: HashMap<String, String?>): Response<ZomatoMoneyIntroPageData?>
}
