/*
 * Describes one image-text snippet card, with each field read by Gson from its JSON key. Every
 * field defaults to null, so a missing key leaves that part of the card unset.
 * ZV4ImageTextSnippetType20 reads it in setData to draw the top image, main image, title,
 * subtitle, bottom tag, background colour and corner radius, and to choose which click action to
 * report.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type20

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * titleData, subtitleData, clickAction and secondaryClickActions override members of the
 * implemented types; cornerRadiusData is a raw number that the view converts with getCornerRadius.
 */
data class V4ImageTextSnippetDataType20(
    @Expose
    @SerializedName("top_image")
    val topImageData: ImageData? = null,
    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null,
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("bottom_tag")
    val bottomTag: TagData? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose
    @SerializedName("corner_radius")
    val cornerRadiusData: Float? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData? = null
) : InteractiveBaseSnippetData(),
    UniversalRvData,
    RvDataHelper,
    AccordionHeaderData
