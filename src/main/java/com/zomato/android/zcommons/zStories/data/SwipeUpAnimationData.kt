/*
 * Bundles a container animation, a play_percentage value and a nested swipe-up container, all
 * optional and parsed from JSON by Gson.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import java.io.Serializable

/**
 * The JSON key play_percentage maps to the property playPercentageDuration, so searches must use
 * both names.
 */
data class SwipeUpAnimationData(
        @Expose
        @SerializedName(value = "animation")
        val animationData: ContainerAnimationData? = null,

        @Expose
        @SerializedName(value = "play_percentage")
        val playPercentageDuration: Int? = null,

        @Expose
        @SerializedName(value = "swipe_up_container")
        val swipeUpContainer: SwipeUpContainerData? = null,

):Serializable
