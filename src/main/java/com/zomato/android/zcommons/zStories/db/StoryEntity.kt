package com.zomato.android.zcommons.zStories.db

/**
 * What is remembered of a story collection between visits: the story the user last reached in it.
 */
data class StoryEntity(
    val storyId: String,
    val lastSeenIndex: Int = 0,
    val updatedAt: Long = System.currentTimeMillis()
)
