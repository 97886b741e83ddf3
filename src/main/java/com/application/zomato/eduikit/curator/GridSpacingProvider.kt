package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.utils.toSpacingInt
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * [GridOffsetProvider] giving horizontal paddings for 2- and 3-column layouts.
 *
 *  1. Unless the section has 2 or 3 columns, every item gets `(0, 0)`.
 *  2. For 3 columns, the left padding is dropped only on the right edge and the right padding only
 *     on the left edge.
 *  3. For 2 columns, inner edges get half of the inter-item spacing.
 */
internal class GridSpacingProvider(
    private val items: List<UniversalRvData>,
    private val response: SnippetResponse?
) : GridOffsetProvider {

    // Offsets are recomputed for each index; nothing is cached.
    override fun computeSpacing(index: Int): Pair<Int, Int> {
        // The section count (values outside {2,3} give 0,0).
        val sections: Int = response?.layout_config?.section_count?.takeIf { it > 0 } ?: 1
        // Horizontal spacing defaults to "16" when absent or empty.
        val horizontalSpacing: String = response?.snippet_config?.inter_item_spacing?.horizontal?.takeIf { it.isNotEmpty() } ?: "16"
        val verticalSpacing: String = response?.snippet_config?.inter_item_spacing?.vertical?.takeIf { it.isNotEmpty() } ?: "16"
        // InterItemSpacing takes vertical first, then horizontal.
        val interItemSpacing = InterItemSpacing(verticalSpacing, horizontalSpacing)
        val interItemSpacingInt: Int = interItemSpacing.horizontal?.toSpacingInt() ?: 0
        val sectionCounter = SectionCounter(sections, items.size)

        return when (sections) {
            2 -> {
                val isStart = sectionCounter.isLeftEdge(index)
                val isEnd = sectionCounter.isRightEdge(index)
                // Example with spacing 16: left column (16, 8), right column (8, 16), so the gap
                // between them totals 16.
                Pair(
                    if (isStart) interItemSpacingInt else interItemSpacingInt / 2,
                    if (isEnd) interItemSpacingInt else interItemSpacingInt / 2
                )
            }
            // Example with spacing 16: left (16, 0), middle (16, 16), right (0, 16); each gap
            // between columns totals 16.
            3 -> {
                val isStart = sectionCounter.isLeftEdge(index)
                val isEnd = sectionCounter.isRightEdge(index)
                // The right padding keys on the left edge and vice versa.
                Pair(
                    if (isStart || !isEnd) interItemSpacingInt else 0,
                    if (isEnd || !isStart) interItemSpacingInt else 0
                )
            }
            else -> Pair(0, 0) // no cross-item offset
        }
    }

    companion object
}
