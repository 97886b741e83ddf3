/*
 * Holds the content of one type-18 image-text snippet as read by Gson, with each field taken from
 * the JSON key named in its SerializedName annotation. Every field is nullable and has a default.
 * Title, image, subtitle, background colour, click action and secondary click actions override
 * members of the inherited snippet data and interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * V2ImageTextSnippetView reads these fields as follows: only isInActive == true counts as
 * inactive, so null and false both render normally. Only the borderType "normal" selects ticket
 * border type 0, and any other string or null selects 1. A null elevation becomes 0f. bgColor is
 * the one var, so it can be replaced after construction.
 */
data class V2ImageTextSnippetDataType18(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("subtitle2") val secondarySubtitleData: TextData? = null,
    @Expose @SerializedName("is_inactive") val isInActive: Boolean? = false,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData?>? = null,
    @Expose @SerializedName("border_type") val borderType: String? = null,
    @Expose @SerializedName("elevation") val elevation: Float? = null
) : InteractiveBaseSnippetData(), Serializable, UniversalRvData, RvDataHelper, AccordionHeaderData,
    TooltipImageProvider, BackgroundColorHolder
