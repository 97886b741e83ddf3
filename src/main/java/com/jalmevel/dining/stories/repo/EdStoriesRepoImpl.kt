/*
 * Turns a fetcher call into a Resource. Any exception thrown while fetching or reading the body
 * becomes Resource.error carrying the generic "something went wrong" string. Otherwise the
 * response body is returned as Resource.success, and a null body is passed on as success(null).
 */
package com.jalmevel.dining.stories.repo

import com.application.zomato.district.R
import com.jalmevel.dining.stories.fetcher.EdStoriesFetcher
import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import retrofit2.Response

class EdStoriesRepoImpl(initialRequestBody: HashMap<String, Any>, val fetcher: EdStoriesFetcher) :
    StoriesRepositoryProvider {

    override suspend fun fetchStoryDetails(requestBody: Map<String, Any>): Resource<ZStoriesAPIData?> {

        val res: Response<ZStoriesAPIData?>
        try {
             // The caller's map is copied into a new HashMap because the fetcher takes a HashMap.
             res = fetcher.fetchStories(HashMap(requestBody))
        } catch (ex: Exception) {
            return Resource.error(message = ResourceUtils.getString(R.string.something_went_wrong_generic))
        }

        try {
            return Resource.success(res.body())
        } catch (ex: Exception) {
            return Resource.error(message = ResourceUtils.getString(R.string.something_went_wrong_generic))
        }

    }

}
