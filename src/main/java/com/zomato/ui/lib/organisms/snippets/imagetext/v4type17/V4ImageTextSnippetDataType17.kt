/*
 * Holds what one image-text snippet shows and how it is framed: an image, a title, two subtitles,
 * click actions, rating items, and border colour, border width and corner radius. Every field is
 * nullable and defaults to null, and all but bgColor are mapped from JSON keys through
 * @SerializedName and @Expose. bgColor has neither annotation and is a var, so it can be assigned
 * after the object is built.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * The view treats cornerRadius and strokeWidth as dp and converts them with toPx. A null
 * cornerRadius gives square corners, and a null strokeWidth falls back to 0.5 dp.
 */
data class V4ImageTextSnippetDataType17(
    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null,

    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,

    @Expose
    @SerializedName("subtitle2")
    override val subtitle2Data: TextData? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,

    @Expose
    @SerializedName("rating_snippets")
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,

    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,

    @Expose
    @SerializedName("border_width")
    val strokeWidth: Float? = null,

    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Float? = null,

    override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, TitleSubtitleHolder, BackgroundColorHolder, RvDataHelper
