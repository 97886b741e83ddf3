/*
 * Holds the data for one multiline text snippet, parsed from JSON by Gson, where each
 * @SerializedName key fills one nullable field that stays null when the key is absent. The class
 * also implements the list, grid, click-action and accordion-header types, so one instance can be
 * handed to the matching renderer as a list row.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

import java.io.Serializable

/**
 * Title, subtitle, corner radius and click action override members declared by the parent types,
 * so code that sees this object through those types reads these same values. cornerRadius is the
 * only var, so it can still be changed after parsing.
 */
data class MultilineTextSnippetDataType10(
    @Expose @SerializedName("header_top_image") val headerTopImage: ImageData?= null,
    @Expose @SerializedName("title") override val titleData: TextData?= null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData?= null,
    @Expose @SerializedName("middle_container") val middleContainer: MiddleContainer? = null,
    @Expose @SerializedName("bottom_tag") val bottomTag: TagData? = null,
    @Expose @SerializedName("bottom_tag2") val bottomTag2: TagData? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
    @Expose @SerializedName("corner_radius") override var cornerRadius: Int? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null
)  : BaseSnippetData(), Serializable, UniversalRvData, RvDataHelper, GridItemData, ClickActionProvider, AccordionHeaderData
