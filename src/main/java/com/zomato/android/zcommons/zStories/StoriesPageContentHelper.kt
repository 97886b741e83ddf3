package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData

/**
 * Thin wrapper that fetches story details with the third fetch argument always null.
 */
class StoriesPageContentHelper(private val dataFetcher: ZStoriesDataFetcher) {
    suspend fun triggerStoriesDetailsFetcher(
        storyId: String,
        storySource: String?,
        storyDataRequestBody: OpenStoryClickActionData?
    ) =
        dataFetcher.fetchData(storyId, storySource, null, storyDataRequestBody)
}
