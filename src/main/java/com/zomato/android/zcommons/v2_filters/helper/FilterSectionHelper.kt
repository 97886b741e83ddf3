package com.zomato.android.zcommons.v2_filters.helper

import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.android.zcommons.v2_filters.data.SectionConfig
import com.zomato.android.zcommons.v2_filters.data.SectionData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData

/**
 * The pieces the filter layout builder puts around a section's filters: its header, the grid with
 * its last row padded out, the bottom button and the rounded spacer that closes the section.
 */
object FilterSectionHelper {

    // Sections drawn inside their own rounded container (ZFilterContainerWrapperData) instead of
    // as plain rows; the filters screen turns it on for its container layout.
    @JvmStatic
    var containerLayoutEnabled: Boolean = false

    @JvmStatic
    fun isContainerLayoutEnabled(): Boolean = containerLayoutEnabled

    private fun defaultBgColor(data: SectionData?): ColorData =
        data?.bgColor ?: ColorData(bucketColor = BucketData(color = ColorToken.COLOR_SURFACE_PRIMARY))

    /** The section's title row, rounded at the top like the section it opens. */
    @JvmStatic
    fun addHeaderItems(data: SectionData?, config: SectionConfig?, items: ArrayList<Any>) {
        val title = data?.title ?: return
        items.add(
            ZTextViewItemRendererData(
                ZTextViewItemData(ZTextData.build(23, title)),
                bgColor = defaultBgColor(data),
                id = config?.id,
                topRadius = config?.topRadius,
            )
        )
    }

    /**
     * Adds the grid cells, at most config.maxItems of them, and pads the last row with empty cells
     * so its background reaches the section's edge.
     */
    @JvmStatic
    fun addGridItems(config: SectionConfig?, gridItems: ArrayList<Any>, items: ArrayList<Any>, data: SectionData?) {
        val visible = config?.maxItems?.let { minOf(it, gridItems.size) } ?: gridItems.size
        items.addAll(gridItems.take(visible))
        val sectionCount = config?.sectionCount ?: 1
        val remainder = if (sectionCount > 0) visible % sectionCount else 0
        if (remainder != 0) items.addAll(createPaddingItems(config, data, sectionCount - remainder))
    }

    /** Empty cells in the section's colour filling the rest of a grid row. */
    @JvmStatic
    fun createPaddingItems(config: SectionConfig?, data: SectionData?, paddingSize: Int): List<UniversalRvData> {
        if (paddingSize <= 0) return emptyList()
        val bgColor = defaultBgColor(data)
        return List(paddingSize) { EmptySnippetData(height = 0, bgColor = bgColor, id = config?.id) }
    }

    /** The section's "show more" style button, when it has text to show. */
    @JvmStatic
    fun createBottomButton(config: SectionConfig?, data: SectionData?, section: FilterSection?): UniversalRvData? {
        val button = data?.bottomButton ?: return null
        if (button.text.isNullOrEmpty()) return null
        return ZButtonItemRendererData(
            ZButtonItemData(
                widthType = -1,
                heightType = -2,
                zType = button.type,
                size = button.size,
                text = TextData(text = button.text),
                prefixIcon = button.prefixIcon,
                clickAction = button.clickAction,
                color = button.color,
            ),
            bgColor = defaultBgColor(data),
            id = section?.id ?: config?.id,
        )
    }

    @JvmStatic
    fun getBottomButtonData(config: SectionConfig?, data: SectionData?, section: FilterSection?): UniversalRvData? =
        createBottomButton(config, data, section)

    /** A spacer of the given height in the section's colour, rounding its bottom corners. */
    @JvmStatic
    fun createEmptySnippet(spacing: Int, bgColor: ColorData, cornerRadius: Float): EmptySnippetData =
        EmptySnippetData(height = spacing, bgColor = bgColor).apply { bottomRadius = cornerRadius }

    @JvmStatic
    fun getBottomSpacingData(verticalSpacing: Int, bgColor: ColorData, bottomRadius: Float): EmptySnippetData =
        createEmptySnippet(verticalSpacing, bgColor, bottomRadius)
}
