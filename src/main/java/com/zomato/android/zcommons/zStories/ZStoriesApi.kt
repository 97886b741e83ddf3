/*
 * A Retrofit interface that posts a parameter map to a caller-chosen URL and decodes a
 * ZStoriesAPIData.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import com.zomato.android.zcommons.utils.ZCommonsUtils

interface ZStoriesApi {
    @retrofit2.http.POST
    suspend fun fetchPageDetails(@retrofit2.http.Url url: String, @retrofit2.http.Body params: HashMap<String, Any?>): ZStoriesAPIData

    companion object ZStoriesApiConstants {
        /**
         * Built once, when the companion is first used.
         */
        val BADGE_PAGE_DETAILS_PATH: String = ZCommonsUtils.getBaseUrl(null) + "gw/gamification/badges/page-details"
    }
}
