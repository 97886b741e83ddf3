package com.zomato.android.zcommons.zStories.data

import java.io.Serializable

/**
 * The stories of one pager page, carried in a story fragment's arguments; the type-4 fragment
 * shows the first of them.
 */
data class ZVibesList(
    val vibesList: List<ZStoriesNetworkData>? = null,
) : Serializable
