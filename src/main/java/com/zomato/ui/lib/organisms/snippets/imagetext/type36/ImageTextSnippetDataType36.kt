/*
 * Holds the data for one type-36 image-text snippet: a top container of type-14 data and a bottom
 * container of type-38 data, each read by Gson from its JSON key, plus primary and secondary click
 * actions that override the interactive base snippet.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38

/**
 * Every field defaults to null or false, so missing JSON keys leave the snippet empty, while
 * subTitle4Visibility, shouldShowRatingView and longestTitleText carry no serialized name and, as
 * vars, can be changed after construction.
 */
data class ImageTextSnippetDataType36(
        @Expose @SerializedName("top_container") val topContainer: ImageTextSnippetDataType14? = null,
        @Expose @SerializedName("bottom_container") val bottomContainer: ImageTextSnippetDataType38? = null,
        @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
        @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
        var subTitle4Visibility: Int? = null,
        var shouldShowRatingView: Boolean = false,
        var longestTitleText: String? = null) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper
