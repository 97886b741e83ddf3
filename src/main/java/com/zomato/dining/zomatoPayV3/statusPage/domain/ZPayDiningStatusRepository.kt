package com.zomato.dining.zomatoPayV3.statusPage.domain

import com.zomato.commons.logging.AppLogger
import com.zomato.dining.zomatoPayV2.ZPayDiningApiService
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData

/**
 * Loads the payment status page through [service]: [language] goes as the request's language,
 * [url] is the page's endpoint and [postBody] picks a JSON body over query params. A failed call
 * gives null, which leaves the page as it was.
 */
class ZPayDiningStatusRepository(private val service: ZPayDiningApiService) : ZPayDiningStatusDataSource {

    override suspend fun fetchStatusPage(
        map: HashMap<String, String>,
        language: String,
        url: String,
        postBody: Boolean,
    ): ZPayDiningStatusPageData? = try {
        if (postBody) service.postStatusPage(url, language, map) else service.getStatusPage(url, language, map)
    } catch (e: Exception) {
        AppLogger.logException(e)
        null
    }
}
