/*
 * Holds an optional title, read by Gson from the "title" key, for an empty review section, and is
 * Serializable.
 */
package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ReviewSectionEmptyData(
    @Expose @SerializedName("title") val title: TextData? = null
    ): Serializable
