/*
 * Implements StoryDataSource by passing both fetch methods to a new ZStoriesNetworkCommunicator
 * built from the tag, so the two behave identically. pageID is handed over as metaDataJson, which
 * means it is parsed as a JSON object of extra request fields.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

class ZStoriesDataFetcher : StoryDataSource {

    override suspend fun fetchStoryData(
        tag: String,
        pageID: String?,
        metaDataMap: Map<String, Any>?,
        apiCallActionData: ApiCallActionData?
    ): Resource<ZStoriesResponseData> {
        // A new communicator on each call means its lazily created API service is also rebuilt on
        // each call.
        val communicator = ZStoriesNetworkCommunicator(tag)
        return communicator.fetchLockdownApiService(
            metaDataJson = pageID,
            metaDataMap = metaDataMap,
            apiCallActionData = apiCallActionData
        )
    }

    override suspend fun fetchStories(
        tag: String,
        pageID: String?,
        metaDataMap: Map<String, Any>?,
        apiCallActionData: ApiCallActionData?
    ): Resource<ZStoriesResponseData> {
        val communicator = ZStoriesNetworkCommunicator(tag)
        return communicator.fetchLockdownApiService(
            metaDataJson = pageID,
            metaDataMap = metaDataMap,
            apiCallActionData = apiCallActionData
        )
    }
}
