/*
 * Holds the content of one image-and-text snippet as data for Gson to parse: each field marked
 * @Expose and @SerializedName takes its value from the JSON key named there, and every field is
 * nullable or has a default, so a missing key leaves null or that default. Five fields override
 * properties from the implemented base class and interfaces, so shared snippet code can read the
 * title, subtitle, image and click actions through those types.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type52

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * The four var fields have no JSON annotations and stay mutable: dummyData holds another instance
 * of this same type, newTagList starts null, totalContainerHeight starts at Int.MIN_VALUE and
 * descriptionLineCount at 2 until code reassigns them.
 */
data class V2ImageTextSnippetDataType52(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("description") val descriptionData: TextData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColorData: ColorData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("rating_snippet") val ratingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("images") val images: List<ImageData>? = null,
    @Expose @SerializedName("tags") val tags: List<TagData>? = null,
    var dummyData: V2ImageTextSnippetDataType52? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    var newTagList: List<TagData>? = null,
    var totalContainerHeight: Int = Int.MIN_VALUE,
    var descriptionLineCount: Int = 2
) : InteractiveBaseSnippetData(),
    AccordionHeaderData,
    TooltipImageProvider,
    UniversalRvData,
    RvDataHelper
