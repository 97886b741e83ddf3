/*
 * Sets outer and inner spacing in place on every SpacingProvider item of a grid list, reading
 * section count, inter-item spacing, item padding and circularity from the SnippetResponse.
 * SectionCounter marks which indexes start or end a section. Those items take the parent snippet's
 * left or right spacing in place of the inter-item gap. Inner padding comes from the configured
 * item_spacing where present, else from a default that depends on whether the item draws a
 * background, border or gradient.
 */
package com.application.zomato.eduikit.curator

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BorderedSnippetData
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.utils.parseDpToPx
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.ItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.init.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.atomiclib.snippets.ItemSpacing as SnippetItemSpacing

/**
 * Read only for the left edge of first-in-section items and the right edge of last-in-section
 * items.
 */
class FixedSpacingResolver(
    private val parentSnippetSpacing: ItemSpacing
) : GridSpacingStrategy {

    override fun applySpacing(
        list: ArrayList<UniversalRvData>,
        snippetResponse: SnippetResponse,
        itemSpacing: SnippetItemSpacing?
    ) {

        // A missing, zero or negative section count falls back to a single section.
        val sectionCount = snippetResponse.layout_config?.section_count?.takeIf { it > 0 } ?: 1

        val counter = SectionCounter(sectionCount, list.size)

        // Both gaps default to "16" when absent or empty, and are converted with parseDpToPx only
        // when applied to an item.
        val horizontalSpacing = snippetResponse.snippet_config?.inter_item_spacing?.horizontal?.takeIf { it.isNotEmpty() } ?: "16"
        val verticalSpacing = snippetResponse.snippet_config?.inter_item_spacing?.vertical?.takeIf { it.isNotEmpty() } ?: "16"
        val interItemSpacing =
            InterItemSpacing(
                horizontal = horizontalSpacing,
                vertical = verticalSpacing
            )

        val itemPadding = snippetResponse.snippet_config?.item_spacing
        // A null is_circular counts as not circular; when it is true, no item is first or last, so
        // parent edge spacing is never used.
        val isCircular = snippetResponse.layout_config?.is_circular


        list.forEachIndexed { index, item ->
            val isFirstInSection = if(isCircular == true) false else index < counter.numberOfFirstInSectionItems
            // Items of the last section take the parent's right spacing.
            val isLastInSection = if(isCircular == true) false else index >= counter.itemCount

            var defaultSpacingInDp: Int? = null

            if (
                item is BorderedSnippetData &&
                (
                    item.snippetItemBackground != null ||
                        item.snippetItemBorder != null
                    )
            ) {
                // This is already a pixel offset, so it is used as-is below without parseDpToPx.
                defaultSpacingInDp = getDimenPixelOffset(R.dimen.sushi_spacing_base)
            }

            if (item is GradientDataItem && item.gradientColorData != null) {
                defaultSpacingInDp = getDimenPixelOffset(R.dimen.sushi_spacing_base)
            }

            // no inner spacing unless the item draws a background, border or gradient
            if (defaultSpacingInDp == null) defaultSpacingInDp = 0

            // Items that are not SpacingProvider are left untouched.
            if (item is SpacingProvider) {
                // Bottom is always zero, so vertical gaps come only from each item's top. With
                // default spacing, a middle item gets left 16dp, right 0 and top 16dp, each in
                // pixels, while a first-in-section item takes the parent's left instead of 16dp.
                item.outerSpacing = (
                    SnippetItemSpacing(
                        left = (if (isFirstInSection) parentSnippetSpacing.left else interItemSpacing.horizontal).parseDpToPx(),
                        right = if (isLastInSection) parentSnippetSpacing.right.parseDpToPx() else 0,
                        top = interItemSpacing.vertical.parseDpToPx(),
                        bottom = 0
                    )
                )
                // Each side of the configured item_spacing overrides the default on its own; any
                // null side falls back to the default pixel value.
                item.innerSpacing = (
                    SnippetItemSpacing(
                        left = itemPadding?.left?.parseDpToPx() ?: defaultSpacingInDp,
                        right = itemPadding?.right?.parseDpToPx() ?: defaultSpacingInDp,
                        top = itemPadding?.top?.parseDpToPx() ?: defaultSpacingInDp,
                        bottom = itemPadding?.bottom?.parseDpToPx() ?: defaultSpacingInDp
                    )
                )
            }
        }
    }
}
