package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * Where the stories screens get their pages from; pageID is the post body of the open-story action.
 */
interface StoryDataSource {
    suspend fun fetchStoryData(
        tag: String,
        pageID: String?,
        metaDataMap: Map<String, Any>?,
        apiCallActionData: ApiCallActionData?
    ): Resource<ZStoriesResponseData>

    suspend fun fetchStories(
        tag: String,
        pageID: String?,
        metaDataMap: Map<String, Any>?,
        apiCallActionData: ApiCallActionData?
    ): Resource<ZStoriesResponseData>
}
