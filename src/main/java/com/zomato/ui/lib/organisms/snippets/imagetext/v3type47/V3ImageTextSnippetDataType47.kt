/*
 * Holds the parsed content of one snippet: an image animation timeline, top and bottom containers,
 * a bottom separator, background color, corner radii, offset flags and click actions.
 * spanLayoutConfig is the only field without @SerializedName and @Expose, so a Gson instance that
 * reads only exposed fields leaves it null, and it is filled through SpanLayoutConfigAware
 * instead.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware

/**
 * Every field defaults to null, so a payload missing any key still parses, and callers must
 * null-check each part. bgColor and spanLayoutConfig are var so their holder interfaces can
 * replace them after parsing.
 */
data class V3ImageTextSnippetDataType47(
    @SerializedName("time_line_data")
    @Expose
    val timelineData: ImageAnimationTimelineData? = null,

    @SerializedName("top_container")
    @Expose
    val topContainer: V3ImageTextSnippet47TopContainer? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: V3ImageTextSnippet47BottomContainer? = null,

    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,

    @SerializedName("should_apply_top_offset")
    @Expose
    val shouldApplyTopOffset: Boolean? = null,

    @SerializedName("should_apply_bottom_offset")
    @Expose
    val shouldApplyBottomOffset: Boolean? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,

    @SerializedName("top_corner_radius")
    @Expose
    val topCornerRadius: Float? = null,

    @SerializedName("bottom_corner_radius")
    @Expose
    val bottomCornerRadius: Float? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null

) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, BackgroundColorHolder,
    SpanLayoutConfigAware {

    /**
     * No span logic lives here: the result is whatever ItemSpanProvider returns for this item and
     * the grid's span count.
     */
    override fun getItemSpan(spanCount: Int) = ItemSpanProvider.getItemSpan(this, spanCount)
}
