package com.zomato.android.zcommons.zStories.data

// The response's "top_container" is the same strip a story shows over itself.
typealias ZVibesTopContainer = ZStoriesTopContainer
