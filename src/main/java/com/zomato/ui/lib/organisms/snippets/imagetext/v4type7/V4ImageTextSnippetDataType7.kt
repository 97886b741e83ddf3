package com.zomato.ui.lib.organisms.snippets.imagetext.v4type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * A data holder class representing the content for a V4 Type 7 image/text snippet.
 *
 * This version is based on [InteractiveBaseSnippetData] and includes properties for a title,
 * a left image, a right icon, background styling, and click actions. It also implements
 * [RvDataHelper] and [UniversalRvData].
 *
 * The @Expose annotation marks the fields for Gson.
 *
 * @property titleData Optional TextData for the snippet's title.
 * @property leftImageData Optional ImageData for the image displayed on the left.
 * @property rightIconData Optional IconData for the icon on the right.
 * @property bgColorData Optional ColorData for a solid background color.
 * @property bgGradientData Optional GradientColorData for a gradient background.
 * @property borderData Optional Border style for a border around the snippet.
 * @property clickAction Optional primary ActionItemData to be performed on a click.
 * @property secondaryClickActions Optional list of secondary actions that can be triggered.
 */
data class V4ImageTextSnippetDataType7(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("left_image")
    val leftImageData: ImageData? = null,

    @Expose
    @SerializedName("right_icon")
    val rightIconData: IconData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData? = null,

    @Expose
    @SerializedName("bg_gradient")
    val bgGradientData: GradientColorData? = null,

    @Expose
    @SerializedName("border")
    val borderData: Border? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null

) : InteractiveBaseSnippetData(), RvDataHelper, UniversalRvData
