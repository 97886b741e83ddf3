/*
 * Declares the model for one type-23 image-text snippet. Gson fills its title, subtitle, two
 * icons, rating, background colour, click actions and id from the serialized keys. The class takes
 * on the snippet, recycler-list, accordion-header, background-colour and identity types, so list
 * renderers and helpers can bind and track it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type23

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Several serialized keys differ from the property names: "subtitle1" feeds subtitleData and
 * "top_right_icon" feeds titleRightIcon. Renaming a property is harmless, but changing a key
 * string stops that field from parsing. bgColor is the only parameter without a default, so Kotlin
 * callers must pass it. It is a var, so it can be replaced after parsing.
 */
data class V4ImageTextSnippetDataType23(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,

    @Expose
    @SerializedName("top_right_icon")
    val titleRightIcon: IconData? = null,

    @Expose
    @SerializedName("right_icon")
    val rightIconData: IconData? = null,

    @Expose
    @SerializedName("right_rating_snippet")
    val rightRatingData: RatingSnippetItemData? = null,

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData?,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,

    @Expose
    @SerializedName("id")
    override val id: String? = null

): InteractiveBaseSnippetData(),
    UniversalRvData,
    RvDataHelper,
    AccordionHeaderData,
    BackgroundColorHolder,
    IdentifiableData
