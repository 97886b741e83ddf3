/*
 * Holds the data for one filter item shown in a list. Gson fills the constructor fields that carry
 * @SerializedName and @Expose from JSON keys such as is_applied and post_key. The other fields,
 * such as spanLayoutConfig, showShimmer and the row and grid flags, have neither annotation.
 * isApplied, isDisabled and bgColor are var, so applied, disabled and background state can change
 * on the same instance after parsing. As a data class, its equals, hashCode and copy cover every
 * constructor field, the mutable ones included.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.filters.FilterItemColorConfig
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig

/**
 * layoutConfigData defaults to a fresh LayoutConfigData() for each instance, so it is never null,
 * while every other overridden field defaults to null. The row and grid flags default to false,
 * and defaultTextMaxLines defaults to null.
 */
data class FilterDataType5(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("cross_icon")
    @Expose
    override val crossIcon: IconData? = null,

    @SerializedName("elevation")
    @Expose
    override val elevation: Float? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("post_key")
    @Expose
    override val postKey: String? = null,

    @SerializedName("is_applied")
    @Expose
    override var isApplied: Boolean? = null,

    @SerializedName("is_disabled")
    @Expose
    override var isDisabled: Boolean? = null,

    @SerializedName("color_config")
    @Expose
    override val colorConfig: FilterItemColorConfig? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("corner_radius")
    @Expose
    override val cornerRadius: Int? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,

    override val secondaryClickActions: List<ActionItemData>? = null,

    override var shouldInvisible: Boolean? = null,

    override val sectionId: String? = null,

    override var showShimmer: Boolean? = null,

    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),

    var defaultTextMaxLines: Int? = null,

    var isLastRowItem: Boolean = false,

    // Grid position flags set by the filter layout builder, like FilterDataType4's.
    var isGridItem: Boolean = false,

    var isFirstRowItem: Boolean = false,

) : InteractiveBaseSnippetData(), BaseFilterItem, RvDataHelper, HasSubtitle, TooltipImageProvider, LayoutConfigProvider {

    // Passes this item and its position to ItemSpanProvider.Default and returns that span as is.
    // Nothing in this class computes a span itself, so any per-item span setting takes effect only
    // if that provider reads it.
    override fun getItemSpan(position: Int) = ItemSpanProvider.Default.getItemSpan(this, position)
}
