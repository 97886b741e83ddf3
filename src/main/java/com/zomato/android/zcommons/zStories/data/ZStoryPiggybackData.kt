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
) : Serializable
