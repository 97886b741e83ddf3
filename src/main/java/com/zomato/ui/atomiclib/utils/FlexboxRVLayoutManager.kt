/*
 * A flexbox layout manager that caps how many flex lines it reports, dropping every line past
 * maxFlexLines.
 */
package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class FlexboxRVLayoutManager : FlexboxLayoutManager {

    /**
     * Lines at index maxFlexLines and beyond are removed, so 0 leaves none.
     */
    var maxFlexLines = 3

    constructor(context: Context) : super(context)

    constructor(context: Context, flexDirection: Int) : super(context, flexDirection)

    constructor(context: Context, flexDirection: Int, flexWrap: Int) : super(
        context,
        flexDirection,
        flexWrap
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams) : RecyclerView.LayoutParams {
        // Wraps the given params in flexbox LayoutParams so every child gets that type.
        return FlexboxLayoutManager.LayoutParams(lp)
    }

    override fun getFlexLinesInternal(): List<FlexLine> {
        val flexLines = super.getFlexLinesInternal()
        val size = flexLines.size
        if (size > maxFlexLines) {
            // Clearing the subList view removes those lines from the list itself, e.g. 5 lines
            // with max 3 keep indices 0 to 2.
            flexLines.subList(maxFlexLines, size).clear()
        }
        return flexLines
    }
}
