/*
 * Contract for loading, paging and saving stories and for running API actions. Responses reach
 * callers through two MutableLiveData streams wrapped in Resource, one from the full-load getter
 * and one from the paged getter.
 */
package com.zomato.android.zcommons.zStories

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.android.zcommons.zStories.db.StoryEntity
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

interface ZStoriesRepository {
    fun getStoriesLiveData(): MutableLiveData<Resource<ZStoriesResponseData>>
    fun getPagedStoriesLiveData(): MutableLiveData<Resource<ZStoriesResponseData>>
    /**
     * The fetch and save methods are suspend and return Unit, so they must be called from a
     * coroutine and hand back no result directly. findStoryEntity may return null.
     */
    suspend fun fetchStories()
    suspend fun fetchCollection(collectionId: String)
    suspend fun findStoryEntity(storyId: String): StoryEntity?
    suspend fun saveCollection(collection: ZStoriesCollectionData)
    suspend fun fetchStoryPage(page: Int, collectionId: String)
    fun handleApiAction(action: ApiCallActionData?, collectionId: String?, postbackParams: Map<*, *>?)
    fun postApiCall(url: String, body: String?, params: Map<String, Any>?, action: ApiCallActionData?)
    fun registerCloseable(closeable: androidx.lifecycle.viewmodel.internal.CloseableScope?)
}
