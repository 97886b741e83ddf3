/*
 * Index-based access to a story sequence: its count, its current index, and the vibes list and
 * piggyback data for each index.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.android.zcommons.zStories.data.ZVibesList

interface ZStoryPiggybackProvider {
    fun getStoryCount(): Int
    fun getCurrentIndex(): Int
    fun getVibesList(index: Int): ZVibesList
    fun getPiggybackData(index: Int): ZStoryPiggybackData
}
