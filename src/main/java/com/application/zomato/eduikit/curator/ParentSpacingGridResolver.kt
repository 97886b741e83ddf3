package com.application.zomato.eduikit.curator

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BorderedSnippetData
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.ItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientDataItem

/**
 * Spacing resolver for grids whose edge items take their outer spacing from the parent
 * snippet's spacing.
 *
 * Leading-edge items use the parent's left spacing instead of the horizontal gap, trailing-edge
 * items get the parent's right spacing on their right, and every item gets the vertical gap on
 * top (defaults: 16). Items with a background, border or gradient get `sushi_spacing_base` as
 * inner padding unless the snippet's item spacing overrides it.
 */
class ParentSpacingGridResolver(val parentSnippetSpacing: ItemSpacing) : GridSpacingStrategy {

    override fun applySpacing(
        list: ArrayList<UniversalRvData>,
        response: SnippetResponse,
        parentSpacing: com.zomato.ui.atomiclib.snippets.ItemSpacing?,
    ) {
        // A missing, zero or negative section count falls back to one column, which keeps the
        // counter from dividing rows by zero.
        val rawSectionCount = response.layout_config?.section_count ?: 0
        val sectionCount = if (rawSectionCount > 0) rawSectionCount else 1
        val sectionCounter = SectionCounter(sectionCount, list.size)

        // These defaults are 16 here, unlike the wrap-content resolver, which uses 8; blank
        // strings count as unset.
        val horizontal = response.snippet_config?.inter_item_spacing?.horizontal
            ?.takeIf { it.isNotEmpty() } ?: "16"
        val vertical = response.snippet_config?.inter_item_spacing?.vertical
            ?.takeIf { it.isNotEmpty() } ?: "16"
        val interItemSpacing = InterItemSpacing(vertical = vertical, horizontal = horizontal)

        val itemSpacing = response.snippet_config?.item_spacing

        // The edge flags are read before advance, so they describe the current position and not
        // the next one.
        list.forEachIndexed { position, data ->
            val isFirstInRow = position < sectionCounter.leadingEdgeEnd
            val isLastInRow = position >= sectionCounter.trailingEdgeStart
            sectionCounter.advance(position)

            // Decorated items (background, border or gradient) need padding inside their box.
            val hasChrome = (data as? BorderedSnippetData)?.snippetItemBackground != null ||
                (data as? BorderedSnippetData)?.snippetItemBorder != null ||
                (data as? GradientDataItem)?.gradientColorData != null
            val chromePadding = if (hasChrome) getDimensionOffset(R.dimen.sushi_spacing_base) else 0

            if (data is SpacingProvider) {
                // The parent's left spacing replaces the horizontal gap on leading items instead
                // of adding to it. Only trailing items get right spacing, so the gap between two
                // columns comes from the left side of the later item.
                data.outerSpacing = com.zomato.ui.atomiclib.snippets.ItemSpacing(
                    left = SnippetDataConverter.parseSpacing(
                        if (isFirstInRow) parentSnippetSpacing.left else interItemSpacing.horizontal
                    ),
                    right = if (isLastInRow) SnippetDataConverter.parseSpacing(parentSnippetSpacing.right) else 0,
                    top = SnippetDataConverter.parseSpacing(interItemSpacing.vertical),
                    bottom = 0,
                )
                // Unlike the wrap-content resolver, chrome padding here is the same base value on
                // all four sides.
                data.innerSpacing = com.zomato.ui.atomiclib.snippets.ItemSpacing(
                    left = itemSpacing?.left?.let { SnippetDataConverter.parseSpacing(it) } ?: chromePadding,
                    right = itemSpacing?.right?.let { SnippetDataConverter.parseSpacing(it) } ?: chromePadding,
                    top = itemSpacing?.top?.let { SnippetDataConverter.parseSpacing(it) } ?: chromePadding,
                    bottom = itemSpacing?.bottom?.let { SnippetDataConverter.parseSpacing(it) } ?: chromePadding,
                )
            }
        }
    }
}
