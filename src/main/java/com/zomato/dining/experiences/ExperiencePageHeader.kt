package com.zomato.dining.experiences

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.dining.resPageV2.HeaderConfig
import com.zomato.dining.resPageV2.NavigationActions
import java.io.Serializable

/**
 * The experience page's header: toolbar actions, the media block with its title, the block on
 * the right, and the colours for the expanded and collapsed toolbar.
 */
data class ExperiencePageHeader(
    @Expose @SerializedName("navigation_actions") val navigationActions: NavigationActions? = null,
    @Expose @SerializedName("top_container") val topContainer: TopContainer? = null,
    @Expose @SerializedName("right_block") val rightBlock: RightBlockContainerData? = null,
    @Expose @SerializedName("config") val headerConfig: HeaderConfig? = null
) : Serializable
