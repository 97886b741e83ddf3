/*
 * Holds one image-text item parsed by Gson from JSON, with a main image, left and right images, a
 * click action, a background colour, a title, a subtitle and secondary actions. Overridden fields
 * fulfil InteractiveBaseSnippetData and the listed interfaces, so shared snippet code can read
 * them without knowing this type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every field defaults to null, so an absent JSON key leaves its field null. bgColor is the only
 * var and can be changed after parsing.
 */
data class ImageTextSnippetDataType28(

    @Expose
    @SerializedName("image")
    override val imageData: ImageData? = null,

    @Expose
    @SerializedName("left_image")
    val leftImageData: ImageData? = null,

    @Expose
    @SerializedName("right_image")
    val rightImageData: ImageData? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,

    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null

) : InteractiveBaseSnippetData(), UniversalRvData, TooltipImageProvider, AccordionHeaderData, RvDataHelper
