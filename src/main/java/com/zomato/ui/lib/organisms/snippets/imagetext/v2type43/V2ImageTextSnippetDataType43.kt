/*
 * Describes one type 43 image-text snippet as read by Gson: title, subtitle, a background image, a
 * top image, a primary click action, secondary click actions and an optional background gradient.
 * Each field is read from the key given in its @SerializedName and is null when that key is
 * absent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type43

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

import java.io.Serializable

/**
 * Being Serializable, UniversalRvData and AccordionHeaderData, the same object can be put in a
 * RecyclerView list or used as an accordion header. ZV2ImageTextSnippetType43.setData draws
 * bgImageData into the icon view and topImageData into the image view.
 */
data class V2ImageTextSnippetDataType43(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    override val subtitleData: TextData? = null,

    @Expose
    @SerializedName("bg_image")
    val bgImageData: ImageData? = null,

    @Expose
    @SerializedName("image")
    val topImageData: ImageData? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,

    @Expose
    @SerializedName("bg_gradient")
    val bgGradientData: GradientColorData? = null

): InteractiveBaseSnippetData(), AccordionHeaderData, Serializable, UniversalRvData, RvDataHelper
