/*
 * Assigns outer and inner spacing, in place, to each spacing-aware item of a snippet list, using
 * the response's section spacing, snippet spacing and inter-item spacing. applySpacing first reads
 * the column count and the spacing strings, then picks one offset provider for the whole list,
 * then walks the list once. For each item, the provider supplies baseline horizontal inner
 * paddings, which edge items overwrite with snippet spacing. On the outside, section spacing is
 * added on top of the caller's spacing.
 */
package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.utils.toSpacingInt
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.quavaren.snippetregistrykt.protos.ItemSpacing as ProtoItemSpacing

/**
 * [GridSpacingStrategy] that sets the outer and inner spacing of every [SpacingProvider] item in a
 * snippet list. The cross-item offsets come from a [GridOffsetProvider] chosen from the section
 * count and from how the edge spacing relates to the inter-item spacing.
 */
object DefaultSpacingResolver : GridSpacingStrategy {
    // The curator names the default strategy DEFAULT where it passes one explicitly.
    val DEFAULT: GridSpacingStrategy get() = this


    /**
     * Returns nothing. Items that are not SpacingProvider are left unchanged, although the
     * provider is still asked for their offsets.
     */
    override fun applySpacing(
        list: ArrayList<UniversalRvData>,
        response: SnippetResponse,
        spacing: ItemSpacing?
    ) {
        // A missing, zero or negative section_count is treated as a single column.
        val sectionResponse = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1
        val sectionCounter = SectionCounter(sectionResponse, list.size)

        val sectionSpacing = response.sectionSpacing()
        // Top, start and end fall back when absent or empty, but bottom has no fallback. Only the
        // left and right of these values reach the output, and only for horizontal items.
        val appliedTop = response.snippet_config?.section_spacing?.top?.takeIf { it.isNotEmpty() } ?: "16"
        val appliedBottom = response.snippet_config?.section_spacing?.bottom ?: ""
        val appliedStart = response.snippet_config?.section_spacing?.left?.takeIf { it.isNotEmpty() } ?: "0"
        val appliedEnd = response.snippet_config?.section_spacing?.right?.takeIf { it.isNotEmpty() } ?: "0"
        val itemSpacingApplied = ProtoItemSpacing(appliedTop, appliedBottom, appliedStart, appliedEnd)
        val appliedInnerSpacing = response.snippet_config?.snippet_spacing
        val interItemSpacing = response.interItemSpacing()

        // Symmetric edges as wide as the inter-item spacing (or a single column) use
        // DefaultGridOffsetProvider; symmetric edges twice that wide with 2 or 3 columns use
        // GridSpacingProvider; everything else falls back to DefaultGridOffsetProvider.
        val hasSymmetricEdges = sectionSpacing.left == sectionSpacing.right &&
            appliedInnerSpacing?.left == appliedInnerSpacing?.right
        val horizontalSpacing = interItemSpacing.horizontal.toSpacingInt() ?: 0
        // Because && binds tighter than ||, a single column takes the default provider on symmetry
        // alone. Example with parsed values: section left 8 plus inner left 8 matches a horizontal
        // spacing of 16, so the first branch is taken. With a horizontal spacing of 8 the sum is
        // twice the spacing, so 2 or 3 columns pick GridSpacingProvider.
        val offsetProvider: GridOffsetProvider = if (hasSymmetricEdges && (sectionResponse == 1 ||
                (sectionSpacing.left.toSpacingInt() ?: 0) + (appliedInnerSpacing?.left?.toSpacingInt() ?: 0) == horizontalSpacing &&
                sectionResponse in 2..4)
        ) {
            DefaultGridOffsetProvider(list, response)
        } else if (hasSymmetricEdges &&
            (sectionSpacing.left?.toSpacingInt() ?: 0) + (appliedInnerSpacing?.left?.toSpacingInt() ?: 0) == horizontalSpacing * 2 &&
            sectionResponse in 2..3
        ) {
            GridSpacingProvider(list, response)
        } else {
            DefaultGridOffsetProvider(list, response)
        }

        for ((position, item) in list.withIndex()) {
            val needsTopSpacing = position < sectionCounter.sectionCount
            val needsBottomSpacing = position >= sectionCounter.itemCount
            val needsStartSpacing = sectionCounter.isLeftEdge(position)
            val needsEndSpacing = sectionCounter.isRightEdge(position)
            val isHorizontalItem = item is HorizontalRvData
            // Gives the baseline start and end inner padding from the chosen provider; edge items
            // replace these values below.
            val (startPadding, endPadding) = offsetProvider.computeSpacing(position)
            var appliedStartPadding: Int? = startPadding
            var appliedEndPadding: Int? = endPadding
            if (item is SpacingProvider) {
                // The caller's spacing is always added. Section top and bottom are added only for
                // items flagged by the section counter's top and bottom checks.
                val newTopSpacing = (spacing?.top ?: 0) + if (needsTopSpacing) sectionSpacing.top.toSpacingInt() ?: 0 else 0
                val newBottomSpacing = (spacing?.bottom ?: 0) + if (needsBottomSpacing) sectionSpacing.bottom.toSpacingInt() ?: 0 else 0
                // Horizontal items take the snippet-config left at every position, ignoring the
                // edge flags. Other items get the section left only on a left edge.
                val additionalStartSpacing: Int? = (spacing?.start ?: 0) + if (needsStartSpacing || isHorizontalItem) {
                    if (isHorizontalItem) {
                        itemSpacingApplied.left.toSpacingInt() ?: 0
                    } else {
                        sectionSpacing.left.toSpacingInt() ?: 0
                    }
                } else {
                    0
                }
                val additionalEndSpacing: Int? = (spacing?.end ?: 0) + if (needsEndSpacing || isHorizontalItem) {
                    if (isHorizontalItem) {
                        itemSpacingApplied.right.toSpacingInt() ?: 0
                    } else {
                        sectionSpacing.right.toSpacingInt() ?: 0
                    }
                } else {
                    0
                }
                item.outerSpacing = (
                    ItemSpacing(
                        additionalStartSpacing, additionalEndSpacing,
                        newTopSpacing, newBottomSpacing
                    )
                )

                // Top-flagged items take the snippet_spacing top, which is null when
                // snippet_spacing is absent. All other items take the vertical inter-item spacing
                // as their gap.
                val newInnerTopSpacing: Int? = if (needsTopSpacing) {
                    appliedInnerSpacing?.top?.toSpacingInt()
                } else {
                    interItemSpacing.vertical.toSpacingInt()
                }
                // Only bottom-flagged items get inner bottom padding, so the gap between rows
                // comes only from the lower item's inner top.
                val newInnerBottomSpacing: Int? = if (needsBottomSpacing) {
                    appliedInnerSpacing?.bottom?.toSpacingInt()
                } else {
                    0
                }
                // On edges, the provider's offset is replaced by the snippet_spacing left or
                // right, which may be null.
                if (needsStartSpacing) {
                    appliedStartPadding = appliedInnerSpacing?.left?.toSpacingInt()
                }
                if (needsEndSpacing) {
                    appliedEndPadding = appliedInnerSpacing?.right?.toSpacingInt()
                }

                item.innerSpacing = (
                    ItemSpacing(
                        appliedStartPadding, appliedEndPadding,
                        newInnerTopSpacing, newInnerBottomSpacing
                    )
                )
            }
        }
    }
}
