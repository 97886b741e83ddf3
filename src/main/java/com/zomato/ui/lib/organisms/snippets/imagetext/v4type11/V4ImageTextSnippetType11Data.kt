/*
 * Describes one snippet as a Gson-parsed model: a top container with a title, rating items and a
 * separator, a middle container with two images and three texts, a click action and a background
 * color. Every field is nullable and defaults to null, so any absent JSON key leaves that part
 * empty.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

data class V4ImageTextSnippetType11Data(
        @Expose
        @SerializedName("top_container") val topContainerData: TopContainerData? = null,
        @Expose
        @SerializedName("middle_container") val middleContainerData: MiddleContainerData? = null,
        @Expose
        @SerializedName("click_action") val clickAction: ActionItemData? = null,
        override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalRvData, RvDataHelper, BackgroundColorHolder {

    /**
     * bottomSeparator is the only var here, so it can be replaced after parsing; ratingData may be
     * null or empty.
     */
    data class TopContainerData(
            @Expose
            @SerializedName("title") val titleData: TextData? = null,
            @Expose
            @SerializedName("rating_snippets") val ratingData: List<RatingSnippetItemData>? = null,
            @Expose
            @SerializedName("bottom_separator") var bottomSeparator: SnippetConfigSeparator? = null
    ) : Serializable

    /**
     * The JSON keys "subtitle" and "subtitle1" map to two separate text fields.
     */
    data class MiddleContainerData(
            @Expose
            @SerializedName("left_image") val leftImageData: ImageData? = null,
            @Expose
            @SerializedName("title") val titleData: TextData? = null,
            @Expose
            @SerializedName("subtitle") val subtitleData: TextData? = null,
            @Expose
            @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
            @Expose
            @SerializedName("right_image") val rightImageData: ImageData? = null
    ) : Serializable
}
