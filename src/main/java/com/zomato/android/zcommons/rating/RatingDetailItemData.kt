/*
 * Holds one rating detail row, with a leading and trailing text and a progress bar, mapped from
 * JSON keys by Gson.
 */
package com.zomato.android.zcommons.rating

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData

import java.io.Serializable

/**
 * Every field defaults to null, so JSON missing any key still builds.
 */
data class RatingDetailItemData(
    @Expose @SerializedName("leading_title") val leadingTitle: TextData? = null,
    @Expose @SerializedName("trailing_title") val trailingTitle: TextData? = null,
    @Expose @SerializedName("progress_bar") val progressBarData: ProgressBarData? = null
) : Serializable
