package com.jalmevel.dining.stories.repo

import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import com.zomato.commons.network.Resource

/** Source of the stories page: one call per page of story collections. */
interface StoriesRepositoryProvider {
    suspend fun fetchStoryDetails(requestBody: Map<String, Any>): Resource<ZStoriesAPIData?>
}
