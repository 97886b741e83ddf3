package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The stories endpoint's answer; the stories count only when status is "success". */
data class ZStoriesAPIData(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("response") val storyDetailsResponse: ZStoriesResponseData? = null,
) : Serializable
