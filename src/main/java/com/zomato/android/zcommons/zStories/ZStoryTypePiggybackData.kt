/*
 * Serializable holder for a parent story's child stories and display settings, in which
 * activeIndex picks which child's page data counts as current.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.AudioControlSettings
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import com.zomato.android.zcommons.zStories.data.ZVibesTopContainer
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import java.io.Serializable

/**
 * Java serialization succeeds only if every non-null field value is itself serializable at
 * runtime, or writing throws NotSerializableException. parentStoryId, stories and
 * shouldShowAnimationSettings have no defaults and must always be passed. Example: activeIndex 2
 * with two stories makes getCurrentStory return null.
 */
data class ZStoryTypePiggybackData(
        val parentStoryId: String,
        val stories: List<ZStoriesNetworkData>?,
        val disableAutoDismiss: Boolean = false,
        val progressBgColor: ColorData? = null,
        val progressColor: ColorData? = null,
        val activeIndex: Int? = 0,
        val trackingDataProvider: UiTrackingData? = null,
        val shouldShowAnimationSettings: Boolean?,
        val topContainer: ZVibesTopContainer? = null,
        val shouldUseCommonStory: Boolean? = null,
        val audioControlSettings: AudioControlSettings? = null
): Serializable {
    /** The page data of the story at [activeIndex] (the first when unset); null past the end. */
    fun getCurrentStory(): Any? = stories?.getOrNull(activeIndex ?: 0)?.storyPageData
}
