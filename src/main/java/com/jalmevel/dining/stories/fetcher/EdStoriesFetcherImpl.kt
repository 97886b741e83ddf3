/*
 * Implements the fetcher by handing the body to EdStoriesService. The call carries a fixed
 * endpoint and a fresh copy of the network version map.
 */
package com.jalmevel.dining.stories.fetcher

import com.jalmevel.dining.stories.service.EdStoriesService
import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import com.zomato.commons.network.utils.NetworkUtils
import retrofit2.Response

open class EdStoriesFetcherImpl(val service: EdStoriesService): EdStoriesFetcher {

    final override suspend fun fetchStories(map: HashMap<String, Any>): Response<ZStoriesAPIData?>  {
        // Version map values are sent as query parameters.
        return service.fetchStories(fetchStoriesUrl, map, HashMap(NetworkUtils.getVersionMap().mapValues { it.value }))
    }

    companion object{
        private const val fetchStoriesUrl = "https://api.stories-app.example/gw/consumer/stories/get"
    }


}
