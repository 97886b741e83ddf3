/*
 * Serializable Gson model with three optional texts read from top_title, subtitle and
 * bottom_title. Each one defaults to null, so a missing key or a no-argument construction leaves
 * it null.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class AudioInstructionsViewData (
    @SerializedName("bottom_title")
    @Expose
    val bottomTitleData: TextData? = null,
    @SerializedName("top_title")
    @Expose
    val topTitleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subTitleData: TextData? = null,
) : Serializable
