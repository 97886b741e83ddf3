package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/**
 * Built in the app rather than parsed, so it has no Gson annotations. postBackParams has no
 * default and must be given explicitly, even as null.
 */
data class ZStoryPiggybackData(
    val currentStoryIndex : Int = 0,
    var storyId : String? = "",
    var postBackParams : String?,
    var deeplinkParamsMap : Map<String, Any>? = null,
    var lockDownStoryData : ZStoriesCollectionData? = null,
    val apiCallActionData: ApiCallActionData? = null
) : Serializable {
    // The open-story action that asked for these stories, kept for the page's next fetch.
    var openStoryActionData: OpenStoryClickActionData? = null

    // A page opened from one collection already fetched, with the post body for the rest.
    constructor(
        position: Int,
        apiPostBody: String?,
        zStoriesCollectionData: ZStoriesCollectionData?,
        openStoryClickActionData: OpenStoryClickActionData?,
    ) : this(position, null, apiPostBody, null, zStoriesCollectionData) {
        openStoryActionData = openStoryClickActionData
    }

    // A page opened from a story snippet: its id and the post body of its open-story action.
    constructor(
        currentStoryIndex: Int,
        storyId: String?,
        postBody: String?,
        openStoryActionData: OpenStoryClickActionData?,
    ) : this(currentStoryIndex, storyId, postBody, null, null) {
        this.openStoryActionData = openStoryActionData
    }
}
