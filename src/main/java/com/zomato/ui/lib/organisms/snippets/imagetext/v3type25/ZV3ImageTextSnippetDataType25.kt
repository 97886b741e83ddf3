/*
 * Holds one grid snippet's content and state, parsed by Gson from JSON and then handed to list
 * adapters through the interfaces it implements. The parsed fields cover text, images, icons,
 * selected and unselected colors, click actions and tooltip data. Fields without annotations, and
 * the grid counters in the body, hold layout and display state that the payload does not carry.
 * The item reports its inactive flag and its span width through overridden functions; for the span
 * width, it passes itself to a shared span provider.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type25

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.PostBodyData
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.InactiveAware
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ReadOnlySpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.atomiclib.utils.rv.interfaces.HasCornerRadius
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import java.io.Serializable

data class ZV3ImageTextSnippetDataType25(

    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,
    @Expose
    @SerializedName("unselected_border_color")
    val unSelectedBorderColor: ColorData? = null,
    @Expose
    @SerializedName("unselected_bg_color")
    val unSelectedBgColor: ColorData? = null,
    @Expose
    @SerializedName("corner_radius")
    override var cornerRadius: Int? = null,
    @Expose
    @SerializedName("stroke_width")
    var strokeWidth: Int? = null,
    @Expose
    @SerializedName("bg_color")
    var snippetBgColor: ColorData? = null,
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("top_image")
    val topImage: ImageData? = null,
    @Expose
    @SerializedName("top_title")
    val topTitle: TextData? = null,
    @Expose
    @SerializedName("is_inactive")
    val inactive: Boolean? = false,
    @Expose
    @SerializedName("is_selected")
    override var isSelected: Boolean? = false,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose
    @SerializedName("id")
    override var id: String? = null,
    override var shouldRemoveStateListAnimator: Boolean = true,
    @Expose
    @SerializedName("size")
    val size: String? = null,
    @Expose
    @SerializedName("payload")
    override val payload: ActionItemData? = null,
    @Expose
    @SerializedName("elevation")
    val elevation: Float? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    var shouldRemoveSubtitleMargin: Boolean? = null,
    @Expose
    @SerializedName("group_id")
    override val groupId: String? = null,
    @Expose
    @SerializedName("tooltip_data")
    val tooltipData: TooltipActionData? = null,
    var sectionId: Int? = null,
    override var postBody: String? = null,
    @Expose
    @SerializedName("corner_radius_data")
    override var cornerRadiusData: CornerRadiusData? = null,
    @Expose
    @SerializedName("interactive_snippet_data")
    val interactiveSnippetData: InteractiveSnippetDataType3? = null,
    // Set while the item waits for its content; the view shimmers until it is cleared.
    var startShimmer: Boolean? = null,
) : InteractiveBaseSnippetData(), RvDataHelper, Serializable, UniversalRvData, BackgroundColorHolder, GridItemData, AccordionHeaderData, IdentifiableData, InactiveAware, PostBodyData, SpanLayoutConfigAware,
    HasCornerRadius {
    // Set by the curator from the item's place in its grid section, for the spacing providers.
    var sectionCount: Int = 0
    // These counters sit in the class body, not the constructor, so the generated equals, hashCode
    // and copy ignore them. A copy starts again at position 0, not in the first row, with 0 total
    // items, and they must be set again.
    var gridItemPosition: Int = 0
    var isFirstRowItem: Boolean = false
    var totalGridItems: Int = 0

    // Span width is delegated to the shared default provider, which receives this item so it can
    // read its span layout config.
    // InactiveAware reads the flag through a function, so the field carries another name.
    override fun isInactive(): Boolean? = inactive

    // This class adds no span rule of its own. For a given totalSpans, the width returned is
    // whatever the default provider computes from this item.
    override fun getItemSpan(totalSpans: Int): Int {
        return ItemSpanProvider.Default.getItemSpan(this, totalSpans)
    }
}
