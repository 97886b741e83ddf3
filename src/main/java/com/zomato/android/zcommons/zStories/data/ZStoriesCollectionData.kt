/*
 * Holds a story collection parsed by Gson: the stories, the index to open at, and flags for
 * auto-dismissal and common-story use. currentIndex carries neither @Expose nor @SerializedName.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class ZStoriesCollectionData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("active_index") val activeIndex: Int? = INITIAL_INDEX,
    @Expose @SerializedName("stories") val stories: List<ZStoriesNetworkData>? = null,
    @Expose @SerializedName("top_container") val topContainer: ZVibesTopContainer? = null,
    @Expose @SerializedName("disable_auto_dismiss") val disableAutoDismiss: Boolean? = null,
    @Expose @SerializedName("should_use_common_stories") val shouldUseCommonStory: Boolean? = null,
    val currentIndex: Int? = INITIAL_INDEX
) : BaseTrackingData(), Serializable {

    companion object {
        /**
         * Zero is the default for both activeIndex and currentIndex, so a collection opens at its
         * first story unless a value is given.
         */
        const val INITIAL_INDEX = 0
    }
}
