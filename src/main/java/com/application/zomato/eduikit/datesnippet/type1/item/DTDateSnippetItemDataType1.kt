/*
 * Holds the data for one date item in a snippet list and estimates how tall that item will be. The
 * class carries texts, click actions, colours, a separator and selection, sticky and index values.
 * provideViewHeight combines measured title and subtitle heights with a fixed offset, so a list
 * can size the item for a given width.
 */
package com.application.zomato.eduikit.datesnippet.type1.item

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.quavaren.snippetregistrykt.protos.Color
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ExpandableHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * Only id, isSelected and startShimmer are var, so selection can be toggled on an existing item.
 * startShimmer defaults to false while every other field defaults to null.
 */
data class DTDateSnippetItemDataType1 (
    override var id: String? = null,
    val leftTitleData: ZTextData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val secondaryClickActions: List<ActionItemData>? = null,
    val colorConfig: ColorConfigData? = null,
    val separator: SnippetConfigSeparator? = null,
    var isSelected: Boolean? = null,
    val isSticky: Boolean? = null,
    val index: Int? = null,
    override var startShimmer: Boolean? = false,
) : DTBaseSnippetData(), UniversalRvData,RvDataHelper, Serializable, IdentifiableData, ExpandableHolder {
    /**
     * Background and text colours for selected, unselected and disabled states, read from the
     * snake_case JSON keys named in each SerializedName.
     */
    data class ColorConfigData(
        @Expose
        @SerializedName("selected_bg_color")
        val selectedBgColor: ColorData? = null,
        @Expose
        @SerializedName("unselected_bg_color")
        val unselectedBgColor: Color? = null,
        @Expose
        @SerializedName("selected_text_color")
        val selectedTextColor: ColorData? = null,
        @Expose
        @SerializedName("unselected_text_color")
        val unselectedTextColor: ColorData? = null,
        @Expose
        @SerializedName("disabled_bg_color")
        val disabledBgColor: ColorData? = null,
        @Expose
        @SerializedName("disabled_text_color")
        val disabledTextColor: ColorData? = null
    ): Serializable

    companion object {}

    // Title and subtitle heights plus a fixed vertical offset
    override fun provideViewHeight(maxWidth: Int): Int {
        // with(SnippetSizeUtils) brings its measureTextHeight extension into scope for the
        // nullable titleData.
        val titleHeight = with(SnippetSizeUtils) {
            titleData.measureTextHeight(maxWidth)
        }
        val subtitleHeight = with(SnippetSizeUtils) {
            // Only the subtitle gets the extra size_4 vertical padding.
            subtitleData.measureTextHeight(
                maxWidth,
                verticalPadding = getDimensionOffset(R.dimen.size_4)
            )
        }

        // The offset comes from the size24 dimension and does not depend on maxWidth.
        val verticalOffset : Int = getDimensionOffset(R.dimen.size24)

        // For example, a title of 40 px, a subtitle of 30 px and an offset of 24 px give 94 px.
        return verticalOffset + (titleHeight + subtitleHeight)
    }
}
