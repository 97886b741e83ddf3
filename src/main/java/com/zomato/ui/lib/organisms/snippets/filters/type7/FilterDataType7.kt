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
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig

/**
 * Filter item parsed from JSON by Gson; only the fields marked with Expose are read from or
 * written to the payload. The last five fields have no annotation, so they stay at their defaults
 * after parsing and are set only through constructor arguments or the setters below.
 */
data class FilterDataType7(
    @Expose @SerializedName("id") private val id: String? = null,
    @Expose @SerializedName("image") private val imageData: ImageData? = null,
    @Expose @SerializedName("title") private val titleData: TextData? = null,
    @Expose @SerializedName("cross_icon") private val crossIcon: IconData? = null,
    @Expose @SerializedName("elevation") private val elevation: Float? = null,
    @Expose @SerializedName("click_action") private val clickAction: ActionItemData? = null,
    @Expose @SerializedName("post_key") private val postKey: String? = null,
    @Expose @SerializedName("is_applied") private var isApplied: Boolean? = null,
    @Expose @SerializedName("is_disabled") private var isDisabled: Boolean? = null,
    @Expose @SerializedName("color_config") private val colorConfig: FilterItemColorConfig? = null,
    @Expose @SerializedName("bg_color") private var bgColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") private val cornerRadius: Int? = null,
    private val secondaryClickActions: List<ActionItemData>? = null,
    private var spanLayoutConfig: SpanLayoutConfig? = null,
    private var shouldInvisible: Boolean? = null,
    private val sectionId: String? = null,
    private var showShimmer: Boolean? = null
) : InteractiveBaseSnippetData(),
    BaseFilterItem,
    RvDataHelper,
    TooltipImageProvider {
    override fun getImageData(): ImageData? = imageData

    override fun getTitleData(): TextData? = titleData

    override fun getCrossIcon(): IconData? = crossIcon

    override fun getElevation(): Float? = elevation

    override fun getBgColor(): ColorData? = bgColor

    override fun getClickAction(): ActionItemData? = clickAction

    override fun getPostKey(): String? = postKey

    override fun isApplied(): Boolean? = isApplied

    /**
     * Accepts null, which the view reads as unchecked when it next binds.
     */
    override fun setApplied(isApplied: Boolean?) {
        this.isApplied = isApplied
    }

    override fun isDisabled(): Boolean? = isDisabled

    override fun setDisabled(isDisabled: Boolean?) {
        this.isDisabled = isDisabled
    }

    override fun getId(): String? = id

    override fun getCornerRadius(): Int? = cornerRadius

    override fun getColorConfig(): FilterItemColorConfig? = colorConfig

    override fun getSecondaryClickActions(): List<ActionItemData>? = secondaryClickActions

    override fun getSpanLayoutConfig(): SpanLayoutConfig? = spanLayoutConfig

    override fun setSpanLayoutConfig(config: SpanLayoutConfig?) {
        spanLayoutConfig = config
    }

    override fun getShouldInvisible(): Boolean? = shouldInvisible

    override fun setShouldInvisible(shouldInvisible: Boolean?) {
        this.shouldInvisible = shouldInvisible
    }

    override fun getSectionId(): String? = sectionId

    override fun getShowShimmer(): Boolean? = showShimmer

    override fun setShowShimmer(showShimmer: Boolean?) {
        this.showShimmer = showShimmer
    }

    override fun setBgColor(bgColor: ColorData?) {
        this.bgColor = bgColor
    }
}
