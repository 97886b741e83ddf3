package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Offset calculator for grids: spreads the horizontal inter-item gap (default 16) across the
 * columns so that the outer edges and the gaps between columns come out even.
 */
class GridOffsetCalculator(
    val list: List<UniversalRvData>,
    val response: SnippetResponse?,
) : GridOffsetProvider {

    /**
     * Returns the (left, right) offsets for the item at [position]:
     *   left  = gutter * (columns - col) / columns
     *   right = gutter * (col + 1) / columns
     */
    override fun getItemOffsets(position: Int): Pair<Int, Int> {
        // A missing or non-positive section count means one column, which also keeps the modulo
        // and division below off zero.
        val columnsCount = response?.layout_config?.section_count?.takeIf { it > 0 } ?: 1
        val horizontal = response?.snippet_config?.inter_item_spacing?.horizontal
            ?.takeIf { it.isNotEmpty() } ?: "16"
        val vertical = response?.snippet_config?.inter_item_spacing?.vertical
            ?.takeIf { it.isNotEmpty() } ?: "16"
        val interItemSpacing = InterItemSpacing(vertical = vertical, horizontal = horizontal)
        // When the gap cannot be parsed, both offsets come out as zero.
        val hGutter = SnippetDataConverter.parseSpacing(interItemSpacing.horizontal) ?: 0
        val col = position % columnsCount
        // With 3 columns and a gutter of 16, column 0 gets left 16 and right 5, column 1 gets 10
        // and 10, and column 2 gets 5 and 16. Float division truncated by toInt rounds each offset
        // down.
        val leftOffset = ((columnsCount - col) * hGutter.toFloat() / columnsCount.toFloat()).toInt()
        val rightOffset = (hGutter.toFloat() * (col + 1) / columnsCount.toFloat()).toInt()
        return leftOffset to rightOffset
    }

    companion object
}
