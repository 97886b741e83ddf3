package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * An item that LineArcItemDecoration draws a timeline line and arc for: the line's color int
 * and stroke width in pixels (the decoration's defaults when null), and whether the line runs
 * the item's full height.
 */
interface TimelineLineData {
    val lineColor: Int?
    val lineStrokeWidth: Float?
    val shouldDrawFullHeightLine: Boolean?
}
