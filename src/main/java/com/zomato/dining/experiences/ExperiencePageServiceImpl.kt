/*
 * Fetches the experience details page by passing a fixed details URL, the caller's query map and
 * the NetworkUtils version map to ExperiencePageApi.fetchExperiencePage, and returns its Response
 * unchanged.
 */
package com.zomato.dining.experiences

import com.zomato.commons.network.utils.NetworkUtils
import java.util.HashMap
import retrofit2.Response

class ExperiencePageServiceImpl(val service: ExperiencePageApi) : ExperienceDataSource {
    override suspend fun fetchPage(map: HashMap<String, String>): Response<ExperiencePageResponse?> {
        val localeParams = NetworkUtils.getVersionMap()
        return service.fetchExperiencePage(
            "https://api.foodapp.example/dining-gw/consumer/experiences/details",
            map, localeParams
        )
    }
}
