package com.zomato.ui.lib.organisms.snippets.filters.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.filters.FilterItemColorConfig
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig

/**
 * Filter item parsed from JSON by Gson; only the fields marked with Expose are read from or
 * written to the payload. The last five fields have no annotation, so they stay at their defaults
 * after parsing and are set only through constructor arguments or their setters.
 */
data class FilterDataType7(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("cross_icon") override val crossIcon: IconData? = null,
    @Expose @SerializedName("elevation") override val elevation: Float? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("post_key") override val postKey: String? = null,
    // Null is accepted, which the view reads as unchecked when it next binds.
    @Expose @SerializedName("is_applied") override var isApplied: Boolean? = null,
    @Expose @SerializedName("is_disabled") override var isDisabled: Boolean? = null,
    @Expose @SerializedName("color_config") override val colorConfig: FilterItemColorConfig? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") override val cornerRadius: Int? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var shouldInvisible: Boolean? = null,
    override val sectionId: String? = null,
    override var showShimmer: Boolean? = null
) : InteractiveBaseSnippetData(),
    BaseFilterItem,
    RvDataHelper,
    TooltipImageProvider {

    // Span lookup goes to ItemSpanProvider.Default with this item and its adapter position.
    override fun getItemSpan(position: Int) = ItemSpanProvider.Default.getItemSpan(this, position)
}
