/*
 * A Retrofit interface with one suspending POST. The full URL is given on each call, the map is
 * serialized as the request body, and queryParams is added to the query string.
 */
package com.jalmevel.dining.stories.service

import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface EdStoriesService {
    @POST
    suspend fun fetchStories(
        @Url url: String,
        @Body body: HashMap<String, Any>,
        @QueryMap queryParams: kotlin.collections.Map<String, String>,
    ): Response<ZStoriesAPIData?>
}
