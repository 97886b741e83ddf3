package com.zomato.android.zcommons.zStories

import java.util.Collections

/**
 * The parent story ids watched to the end in this process, so screens can mark them seen at once,
 * before the '#'-joined list in preferences is read again.
 */
object ZStoryHelperHolder {
    val watchedStoryIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
}
