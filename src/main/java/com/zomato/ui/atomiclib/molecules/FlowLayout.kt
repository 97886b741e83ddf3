/*
 * Wraps its children into rows. onMeasure walks the visible children, measuring each with its
 * margins and starting a new row when the next one would overflow the content width, to find the
 * widest row and the total height with spacing between rows. onLayout repeats the same wrap test
 * against the laid-out width, then places each row. The row's leftover width is split by the
 * layout's horizontal gravity, and each child is shifted within the row's height by its own
 * vertical gravity. Children marked GONE take no space.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes

/**
 * Lays its children out in rows, left to right, starting a new row when the next child does not
 * fit; rows are aligned by [gravity] (start, centre or end).
 */
open class FlowLayout @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(ctx, attrs, defStyleAttr) {

    /**
     * Only its horizontal part is used, to align whole rows.
     */
    private var gravity: Int = Gravity.START

    // Gaps in px between two children of a row and between two rows.
    private var horizontalSpacing = 0
    private var verticalSpacing = 0

    /** Sets the gaps between the children of a row and between rows, given as dimen resources. */
    fun setSpacing(@DimenRes horizontalSpacing: Int? = null, @DimenRes verticalSpacing: Int? = null) {
        horizontalSpacing?.let { this.horizontalSpacing = resources.getDimensionPixelOffset(it) }
        verticalSpacing?.let { this.verticalSpacing = resources.getDimensionPixelOffset(it) }
        requestLayout()
    }

    /** A child's margins, plus its vertical [gravity] inside its row (top when unset). */
    open class LayoutParams : MarginLayoutParams {
        var gravity: Int = Gravity.NO_GRAVITY

        constructor(width: Int, height: Int) : super(width, height)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }

    fun setGravity(gravity: Int) {
        if (this.gravity != gravity) {
            this.gravity = gravity
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // An unspecified width never wraps, so all children go in one row.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var rowWidth = 0
        var rowHeight = 0
        var widest = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // No width is counted as used, so each child may measure up to the whole width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            val gap = if (rowWidth > 0) horizontalSpacing else 0
            // A child that starts a row is never wrapped, even when it is wider than maxWidth.
            // Example: maxWidth 300, spacing 8 and children 120, 120 and 80 give row widths 120,
            // then 248, then 336 > 300, so the 80 starts row two and widest is 248.
            if (!unbounded && rowWidth > 0 && rowWidth + gap + w > maxWidth) {
                widest = maxOf(widest, rowWidth)
                height += rowHeight + verticalSpacing
                rowWidth = 0
                rowHeight = 0
            }
            rowWidth += (if (rowWidth > 0) horizontalSpacing else 0) + w
            rowHeight = maxOf(rowHeight, h)
        }
        // The last row is closed here, with no spacing after it.
        widest = maxOf(widest, rowWidth)
        height += rowHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var top = paddingTop
        var rowStart = 0
        while (rowStart < childCount) {
            // Collects one row, then places it with the row's leftover width split by gravity.
            var rowWidth = 0
            var rowHeight = 0
            var end = rowStart
            while (end < childCount) {
                val child = getChildAt(end)
                if (child.visibility != View.GONE) {
                    val lp = child.layoutParams as MarginLayoutParams
                    val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
                    val gap = if (rowWidth > 0) horizontalSpacing else 0
                    // The first child of a row is always taken, so every pass advances end.
                    if (rowWidth > 0 && rowWidth + gap + w > maxWidth) break
                    rowWidth += gap + w
                    rowHeight = maxOf(rowHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
                }
                end++
            }
            // Example: maxWidth 300 and a row of 248 leave 52, so centre shifts the row by 26 and
            // right by 52. START and END turn into LEFT or RIGHT by layout direction, so START in
            // a right-to-left layout aligns rows right, while children still run left to right.
            val free = maxWidth - rowWidth
            var left = paddingLeft + when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.CENTER_HORIZONTAL -> free / 2
                Gravity.RIGHT -> free
                else -> 0
            }
            for (i in rowStart until end) {
                val child = getChildAt(i)
                if (child.visibility == View.GONE) continue
                val lp = child.layoutParams as MarginLayoutParams
                val childLeft = left + lp.leftMargin
                // A child smaller than its row sits where its own vertical gravity puts it.
                val room = rowHeight - child.measuredHeight - lp.topMargin - lp.bottomMargin
                // Children with plain MarginLayoutParams have no gravity and sit at the top.
                val shift = when ((lp as? LayoutParams)?.gravity?.and(Gravity.VERTICAL_GRAVITY_MASK)) {
                    Gravity.CENTER_VERTICAL -> room / 2
                    Gravity.BOTTOM -> room
                    else -> 0
                }
                val childTop = top + lp.topMargin + shift
                child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
                // Steps past the child, its margins and one gap.
                left += child.measuredWidth + lp.leftMargin + lp.rightMargin + horizontalSpacing
            }
            top += rowHeight + verticalSpacing
            rowStart = end
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams = LayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams = LayoutParams(p)

    /**
     * Any MarginLayoutParams passes, which the casts in onMeasure and onLayout rely on; other
     * params are wrapped by generateLayoutParams(p).
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is MarginLayoutParams
}
