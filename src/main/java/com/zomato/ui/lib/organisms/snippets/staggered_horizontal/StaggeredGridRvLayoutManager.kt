/*
 * Lays out RecyclerView items on a grid of square cells and scrolls along one axis. placeItems
 * assigns each item a cell rectangle and caches them in cellRects, along with lengthInCells.
 * onLayoutChildren places the items, applies any pending scrollToPosition, clamps scrollOffset and
 * calls fill. fill turns the rectangles that overlap the viewport into measured, positioned views.
 * Scrolling changes scrollOffset and refills, and any adapter change clears the cache so the next
 * layout places every item again.
 */
package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * A grid of square cells, [spans] cells across the non-scrolling axis, where each item covers the
 * cells its [spanSizeLookup] gives (width across, height along the scroll direction). Items are
 * placed in order, each in the first free spot scanning from the start, so smaller items fill the
 * holes bigger ones leave. A cell is the across size split by [spans], at most [maxColumnWidth] px.
 */
class StaggeredGridRvLayoutManager(
    val orientation: Orientation,
    val spans: Int,
) : RecyclerView.LayoutManager() {

    enum class Orientation { VERTICAL, HORIZONTAL }

    /** Gives the cell size of the item at a position. */
    class SpanSizeLookup(private val lookup: (Int) -> StaggeredSpanSize) {
        fun getSpanSize(position: Int): StaggeredSpanSize = lookup(position)
    }

    /**
     * When null, every item is 1×1. Placement is cached, so after changing this, call initialize()
     * to apply it.
     */
    var spanSizeLookup: SpanSizeLookup? = null

    /** Logs every item's cell rectangle when the grid is placed, to check a layout by eye. */
    var isVisualDebugEnabled: Boolean = false

    /** The largest cell size in px. */
    var maxColumnWidth: Int = Int.MAX_VALUE

    // Item rectangles in cells (left/right across, top/bottom along the scroll direction).
    private val cellRects = ArrayList<Rect>()
    /**
     * Depth of the placed grid along the scroll direction, in cells. It is the largest bottom of
     * any rect.
     */
    private var lengthInCells = 0
    /**
     * Pixels scrolled from the start. onLayoutChildren and scrollBy keep it within 0..maxScroll.
     */
    private var scrollOffset = 0
    /**
     * Set by scrollToPosition and read and reset at the next layout.
     */
    private var pendingScrollPosition = RecyclerView.NO_POSITION
    private val decorInsets = Rect()

    /** Drops the placed grid, so the next layout places every item again with the current lookup. */
    fun initialize() {
        cellRects.clear()
        lengthInCells = 0
        scrollOffset = 0
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollVertically(): Boolean = orientation == Orientation.VERTICAL

    override fun canScrollHorizontally(): Boolean = orientation == Orientation.HORIZONTAL

    private val isVertical get() = orientation == Orientation.VERTICAL

    private val acrossSize get() = if (isVertical) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom

    private val alongSize get() = if (isVertical) height - paddingTop - paddingBottom else width - paddingLeft - paddingRight

    /**
     * Example: across size 1080 px and 4 spans give 270. With maxColumnWidth 200 the cell is 200.
     * A spans value of 0 is treated as 1.
     */
    private val cellSize get() = min(max(acrossSize, 0) / max(spans, 1), maxColumnWidth)

    /**
     * Example: 10 rows of 270 px is 2700 px of content. A 1920 px viewport allows 780 px of
     * scroll.
     */
    private val maxScroll get() = max(0, lengthInCells * cellSize - alongSize)

    /**
     * Clearing makes cellRects.size differ from the item count, which forces placeItems to run
     * again.
     */
    override fun onItemsChanged(recyclerView: RecyclerView) = cellRects.clear()

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) = cellRects.clear()

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) = cellRects.clear()

    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) = cellRects.clear()

    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) = cellRects.clear()

    private fun placeItems(count: Int) {
        // The cache is trusted whenever the count matches. A lookup that changes with the same
        // count is only picked up through initialize() or the change callbacks.
        if (cellRects.size == count) return
        cellRects.clear()
        val columns = max(spans, 1)
        // occupied[row] marks the taken cells of each row along the scroll direction.
        val occupied = ArrayList<BooleanArray>()
        // Rows not yet in occupied count as free. A span that would pass the last column never
        // fits.
        fun isFree(row: Int, col: Int, w: Int, h: Int): Boolean {
            if (col + w > columns) return false
            for (r in row until row + h) {
                val cells = occupied.getOrNull(r) ?: continue
                for (c in col until col + w) if (cells[c]) return false
            }
            return true
        }
        // Rows before this one are full, so searching starts here.
        var firstOpenRow = 0
        lengthInCells = 0
        for (position in 0 until count) {
            val size = spanSizeLookup?.getSpanSize(position) ?: StaggeredSpanSize(1, 1)
            // Clamping the width to columns makes sure some spot in a new empty row always fits,
            // so the search loop ends.
            val w = size.width.coerceIn(1, columns)
            val h = max(size.height, 1)
            var row = firstOpenRow
            var col = 0
            // Example with 3 columns: a 2×2 item takes rows 0–1, cols 0–1. A 2×1 item then fails
            // on rows 0 and 1 and lands at row 2, col 0. A following 1×1 item fills the hole at
            // row 0, col 2.
            while (!isFree(row, col, w, h)) {
                col++
                if (col + w > columns) {
                    col = 0
                    row++
                }
            }
            while (occupied.size < row + h) occupied.add(BooleanArray(columns))
            for (r in row until row + h) for (c in col until col + w) occupied[r][c] = true
            // Moves past rows that are now completely full.
            while (firstOpenRow < occupied.size && occupied[firstOpenRow].all { it }) firstOpenRow++
            cellRects.add(Rect(col, row, col + w, row + h))
            lengthInCells = max(lengthInCells, row + h)
            if (isVisualDebugEnabled) Log.d(TAG, "item $position -> cells ${cellRects.last()}")
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every layout scraps all attached views and adds back only the visible ones.
        detachAndScrapAttachedViews(recycler)
        // An empty adapter resets the grid and leaves no views.
        if (state.itemCount == 0) {
            cellRects.clear()
            lengthInCells = 0
            return
        }
        placeItems(state.itemCount)
        if (pendingScrollPosition != RecyclerView.NO_POSITION) {
            // Scrolls to the pending item's leading edge. An unknown position goes to 0, and the
            // clamp below bounds the result.
            scrollOffset = (cellRects.getOrNull(pendingScrollPosition)?.top ?: 0) * cellSize
            pendingScrollPosition = RecyclerView.NO_POSITION
        }
        // Needed when items were removed or the viewport grew, which can leave the old offset past
        // the new end.
        scrollOffset = scrollOffset.coerceIn(0, maxScroll)
        fill(recycler)
    }

    // Lays out the items that show in the visible part of the grid.
    private fun fill(recycler: RecyclerView.Recycler) {
        val cell = cellSize
        // A zero cell, such as before the first measure or with maxColumnWidth 0, lays out
        // nothing.
        if (cell <= 0) return
        val visibleStart = scrollOffset
        val visibleEnd = scrollOffset + alongSize
        cellRects.forEachIndexed { position, r ->
            val alongStart = r.top * cell
            val alongEnd = r.bottom * cell
            // Skips items entirely outside [scrollOffset, scrollOffset + alongSize). Example: with
            // cell 270 and offset 600, an item covering rows 0–2 (0–540 px) is skipped.
            if (alongEnd <= visibleStart || alongStart >= visibleEnd) return@forEachIndexed
            val view = recycler.getViewForPosition(position)
            addView(view)
            val acrossPx = r.width() * cell
            val alongPx = r.height() * cell
            // In horizontal mode the along direction is the x axis, so the along size becomes the
            // width.
            val widthPx = if (isVertical) acrossPx else alongPx
            val heightPx = if (isVertical) alongPx else acrossPx
            measureExactly(view, widthPx, heightPx)
            val left: Int
            val top: Int
            if (isVertical) {
                left = paddingLeft + r.left * cell
                top = paddingTop + alongStart - scrollOffset
            } else {
                left = paddingLeft + alongStart - scrollOffset
                top = paddingTop + r.left * cell
            }
            layoutDecoratedWithMargins(view, left, top, left + widthPx, top + heightPx)
        }
    }

    private fun measureExactly(view: View, widthPx: Int, heightPx: Int) {
        calculateItemDecorationsForChild(view, decorInsets)
        val lp = view.layoutParams as RecyclerView.LayoutParams
        // Decoration insets and margins are taken out, so the decorated view with its margins
        // fills the cell box exactly. The result never goes below 0.
        val w = max(0, widthPx - decorInsets.left - decorInsets.right - lp.leftMargin - lp.rightMargin)
        val h = max(0, heightPx - decorInsets.top - decorInsets.bottom - lp.topMargin - lp.bottomMargin)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY),
        )
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        // Returning 0 with no children tells RecyclerView that nothing scrolled.
        if (childCount == 0 || delta == 0) return 0
        val target = (scrollOffset + delta).coerceIn(0, maxScroll)
        // Example: offset 700, maxScroll 780 and delta 200 give a target of 780, so 80 is
        // consumed. Returning less than delta signals the edge to RecyclerView.
        val consumed = target - scrollOffset
        scrollOffset = target
        detachAndScrapAttachedViews(recycler)
        fill(recycler)
        return consumed
    }

    /**
     * Only the scrolling axis moves; the other always reports 0 consumed.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        if (isVertical) scrollBy(dy, recycler) else 0

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        if (isVertical) 0 else scrollBy(dx, recycler)

    /**
     * The jump happens in the next onLayoutChildren, once the rects exist.
     */
    override fun scrollToPosition(position: Int) {
        pendingScrollPosition = position
        requestLayout()
    }

    /**
     * Offset, extent and range feed the scrollbar: scrolled pixels, viewport length and content
     * length. All three are 0 on the axis that does not scroll.
     */
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = if (isVertical) scrollOffset else 0

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = if (isVertical) alongSize else 0

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = if (isVertical) lengthInCells * cellSize else 0

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int = if (isVertical) 0 else scrollOffset

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int = if (isVertical) 0 else alongSize

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int = if (isVertical) 0 else lengthInCells * cellSize

    companion object {
        private const val TAG = "StaggeredGridRvLM"
    }
}
