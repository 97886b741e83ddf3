package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.commons.network.Resource

/**
 * Thin wrapper that fetches story details with the third fetch argument always null.
 */
class StoriesPageContentHelper(private val dataFetcher: ZStoriesDataFetcher) {
    suspend fun triggerStoriesDetailsFetcher(
        storyId: String,
        storySource: String?,
        storyDataRequestBody: OpenStoryClickActionData?
    ) =
        fetchStoryDetails(storyId, storySource, storyDataRequestBody)

    /**
     * The stories a story click opens, fetched for the kit [clientId]: the click's post body (a JSON
     * object) goes out as the page metadata.
     */
    suspend fun fetchStoryDetails(
        clientId: String,
        postBodyParams: String?,
        actionList: OpenStoryClickActionData?,
    ): Resource<ZStoriesResponseData> =
        dataFetcher.fetchStoryData(clientId, actionList?.postBody ?: postBodyParams, null, null)
}
