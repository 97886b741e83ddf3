package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The "swipe up" hint shown at the bottom of a story: an icon over a title. */
data class SwipeUpContainerData(
    @Expose @SerializedName("icon") val icon: IconData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
) : Serializable
