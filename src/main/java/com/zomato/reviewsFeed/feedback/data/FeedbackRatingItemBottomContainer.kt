/*
 * Models the lower block of a rating item, read by Gson from its bottom_container object.
 */
package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Missing keys leave fields null; the JSON key subtitle maps to subTitle.
 */
data class FeedbackRatingItemBottomContainer(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subTitle: TextData? = null,
    @Expose @SerializedName("checkbox") val checkBoxData: CheckBoxData? = null
) : Serializable
