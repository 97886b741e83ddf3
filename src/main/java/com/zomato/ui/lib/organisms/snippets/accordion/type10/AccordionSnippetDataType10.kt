/*
 * Holds the server-described content of an accordion snippet, filled by Gson from JSON keys named
 * in the SerializedName annotations. The collapsed header is built from the title, subtitles,
 * image, tag, side texts and icon. The expanded body is in expandedContainerData, and
 * bottomContainerData and tooltipContainerData hold further sections. The overridden fields expose
 * the background, title, subtitles and click actions to code written against the implemented
 * interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type10

import com.zomato.ui.atomiclib.data.interfaces.Subtitle2DataProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionsHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipContainerData

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults. isExpanded, bgColor and tooltipContainerData are var
 * and can change after parsing. Because this is a data class, that also changes equals and
 * hashCode. The JSON key subtitle1 maps to subtitleData.
 */
data class AccordionSnippetDataType10(
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = false,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("title_tag") val titleTagData: TagData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") override val subtitle2Data: TextData? = null,
    @Expose @SerializedName("left_title") val leftTitleData: TextData? = null,
    @Expose @SerializedName("right_title") val rightTitleData: TextData? = null,
    @Expose @SerializedName("right_icon") val rightIconData: IconData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: AccordionSnippetDataBottomSectionType10? = null,
    @Expose @SerializedName("tool_tip_container") var tooltipContainerData: TooltipContainerData? = null,
    @Expose @SerializedName("expanded_container") val expandedContainerData: AccordionSnippetDataType10ExpandedContainer? = null,
) : InteractiveBaseSnippetData(), BackgroundColorHolder, AccordionHeaderData, Subtitle2DataProvider, ClickActionsHolder, UniversalRvData
