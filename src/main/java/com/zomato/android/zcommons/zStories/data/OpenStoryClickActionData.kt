package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The data of a click that opens stories: the body sent when the stories are fetched. */
data class OpenStoryClickActionData(
    @Expose @SerializedName("post_body") val postBody: String? = null,
) : Serializable
