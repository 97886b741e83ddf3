package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import java.io.Serializable

/**
 * What the stories screen is opened with: one piggyback entry per page and the page to start on.
 * Story rails name the list vibesList, the restaurant page zStoriesPiggybackData; either fills it.
 */
class ZStoriesPiggybackWrapper(
    vibesList: List<ZStoryPiggybackData>? = null,
    val index: Int = 0,
    zStoriesPiggybackData: List<ZStoryPiggybackData>? = null,
) : Serializable {
    val zStoriesPiggybackData: List<ZStoryPiggybackData>? = zStoriesPiggybackData ?: vibesList

    val vibesList: List<ZStoryPiggybackData>?
        get() = zStoriesPiggybackData

    // The page the screen starts on.
    val currentIndex: Int
        get() = index
}
