/*
 * Holds one text snippet's content, read from JSON by Gson: a title, left and right title and
 * subtitle pairs, an extra subtitle and a click action. Each property takes the key named in its
 * SerializedName, and a missing key leaves it null.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvSnippetMarker

/**
 * As a data class, equality, hashCode and copy cover all seven properties.
 */
data class TextSnippetType2Data(
    @Expose @SerializedName(value = "title") val titleData: TextData? = null,
    @Expose @SerializedName(value = "left_title") val leftTitle: TextData? = null,
    @Expose @SerializedName(value = "left_subtitle") val leftSubtitle: TextData? = null,
    @Expose @SerializedName(value = "subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName(value = "right_title") val rightTitle: TextData? = null,
    @Expose @SerializedName(value = "right_subtitle") val rightSubtitle: TextData? = null,
    @Expose @SerializedName(value = "click_action") val actionItemData: ActionItemData? = null
) : UniversalRvData, RvSnippetMarker
