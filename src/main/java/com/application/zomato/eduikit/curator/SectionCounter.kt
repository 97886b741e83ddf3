package com.application.zomato.eduikit.curator

/**
 * Row and column positions of itemCount items laid out sectionCount to a row. A count below 1 is
 * taken as one column.
 */
class SectionCounter(sectionCount: Int, private val totalItems: Int) {

    // Items per row.
    val sectionCount: Int = sectionCount.coerceAtLeast(1)

    /**
     * Index of the first item of the last row; items from here on are in the bottom row.
     */
    val itemCount: Int = if (totalItems == 0) 0 else ((totalItems - 1) / this.sectionCount) * this.sectionCount

    // Items of the first row.
    val numberOfFirstInSectionItems: Int = minOf(this.sectionCount, totalItems)

    // Start of the row a walk through the items is on; see advance.
    private var rowStart = 0

    /**
     * Positions before this are the first item of the current row.
     */
    val leadingEdgeEnd: Int get() = rowStart + 1

    /**
     * Positions from this on are the last item of the current row.
     */
    val trailingEdgeStart: Int get() = minOf(rowStart + sectionCount, totalItems) - 1

    fun isLeftEdge(position: Int): Boolean = position % sectionCount == 0

    fun isRightEdge(position: Int): Boolean = position % sectionCount == sectionCount - 1 || position == totalItems - 1

    /**
     * Moves to the next row once the walk has passed the last item of the current one.
     */
    fun advance(position: Int) {
        if (position >= trailingEdgeStart) {
            rowStart += sectionCount
        }
    }
}
