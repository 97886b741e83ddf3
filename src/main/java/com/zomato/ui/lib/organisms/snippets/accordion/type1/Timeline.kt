/*
 * Holds a timeline snippet read from JSON by Gson, with each entry of items decoded through
 * TimelineItem's own deserializer. Fields with @SerializedName map to those JSON keys.
 * spanLayoutConfig and bgColor carry no Gson annotations and are meant to be set in code. Height,
 * width and collapsedState are vars, so they can be changed after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ConnectingLink
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware

data class Timeline(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("vertical_subtitles") val verticalSubtitles: List<TextData>? = null,
    @Expose @SerializedName("items") val items: List<TimelineItem>? = null,
    @Expose @SerializedName("connecting_link") val connectingLink: ConnectingLink? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("height") var height: Int? = null,
    @Expose @SerializedName("width") var width: Int? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null,
    @Expose @SerializedName("collapsed_state") var collapsedState: Boolean? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(),
    UniversalRvData,
    RvDataHelper,
    BackgroundColorHolder,
    SpanLayoutConfigAware {
    /**
     * A missing collapsed_state counts as not collapsed: null gives false, and only an explicit
     * true gives true.
     */
    fun isCollapsedState(): Boolean = collapsedState ?: false
}
