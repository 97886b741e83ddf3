/*
 * Holds the JSON-described content of a ticket-style snippet: images, titles and subtitles,
 * background, scallop colour, semicircle radius, bottom tag and click actions. Gson fills each
 * property from the key in its SerializedName, and several keys differ from the property names,
 * such as "image" for topImage, "title2" for topTitleData and "image2" for bottomImage.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor and any
 * absent key stays null. Each field here is read-only except bgColor, which is a var, so holders
 * of the object can replace the background colour after parsing.
 */
data class TicketSnippetType7Data(

    @Expose
    @SerializedName("image")
    val topImage: ImageData? = null,

    @Expose
    @SerializedName("title2")
    val topTitleData: TextData? = null,

    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    override val subtitleData: TextData? = null,

    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData? = null,

    @Expose
    @SerializedName("image2")
    val bottomImage: ImageData? = null,

    @Expose
    @SerializedName("bg_image")
    val bgImage: ImageData? = null,

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,

    @Expose
    @SerializedName("bg_gradient")
    val bgGradient: GradientColorData? = null,

    @Expose
    @SerializedName("scallop_color_config")
    val scallopColorConfig: ColorData? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,

    @Expose
    @SerializedName("semicircle_radius")
    val semicircleRadius: Float? = null,

    @Expose
    @SerializedName("bottom_tag")
    val bottomTag: TagData? = null,

    ) : InteractiveBaseSnippetData(), TitleSubtitleProvider, BackgroundColorHolder, UniversalRvData, RvDataHelper
