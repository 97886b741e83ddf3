/*
 * Holds the JSON-mapped data for a type-5 crystal snippet: title, left image, subtitle, right
 * icon, click action and a SnippetType5VerticalSubtitles block of nested rows. It also carries an
 * expanded flag and a background colour that can be changed after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Unlike the other properties, id has no Gson annotations. It, isExpanded and bgColor are var, so
 * they can be reassigned after parsing. As a data class, equality and copy cover all nine
 * properties.
 */
data class CrystalSnippetDataType5 (
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("left_image")
    val leftImage: ImageData? = null,

    @Expose
    @SerializedName("vertical_subtitles")
    val verticalSubtitles: SnippetType5VerticalSubtitles? = null,

    @Expose
    @SerializedName("subtitle1")
    val subtitle1: TextData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,

    override var id: String? = null,

    @Expose
    @SerializedName("is_expanded")
    var isExpanded: Boolean? = false,

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,

    @Expose
    @SerializedName("right_icon")
    val rightIconData: IconData? = null

) : BaseSnippetData(), UniversalRvData, RvDataHelper, IdentifiableData, BackgroundColorHolder
