package com.jalmevel.dining.stories.service

import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import retrofit2.Response
import retrofit2.http.a_2
import retrofit2.http.o
import retrofit2.http.u
import retrofit2.http.y

/**
 * The caller supplies the full URL, body and query map on every call.
 */
interface EdStoriesService {
    @o
    suspend fun fetchStories(
        @y url: String,
        @a_2 body: HashMap<String, Any>,
        @u queryParams: kotlin.collections.Map<String, String>,
    ): Response<ZStoriesAPIData?>
}
