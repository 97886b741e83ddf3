/*
 * Abstracts one suspending stories request that returns Retrofit's raw Response.
 */
package com.jalmevel.dining.stories.fetcher

import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import retrofit2.Response

interface EdStoriesFetcher {

   suspend fun fetchStories(body: HashMap<String, Any>): Response<ZStoriesAPIData?>

}
