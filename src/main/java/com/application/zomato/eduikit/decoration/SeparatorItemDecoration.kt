/*
 * Draws thin vertical separators beside RecyclerView rows whose items are SeparatorProvider. For
 * each visible child, onDraw takes its decorated bounds and, for a SpacingProvider, trims them by
 * the item's top and bottom inner spacing. It then draws a right and/or left line coloured from
 * the separator data. Each line is shifted sideways by half the difference between this item's
 * inner spacing and the neighbour's on that side. No offsets are added to the layout.
 */
package com.application.zomato.eduikit.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.SeparatorProvider
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class SeparatorItemDecoration(
    private val adapter: UniversalAdapter,
    private val context: Context?
) :
    RecyclerView.ItemDecoration() {

    /**
     * Line width is fixed at 1dp. The colour is reassigned before every line because one Paint
     * serves all rows.
     */
    private val paint: Paint = Paint().also {
        it.isAntiAlias = true
        it.strokeWidth = ViewUtils2.dpToPx(1).toFloat()
    }

    val bounds = Rect()
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // A child whose position gives no item is skipped. Missing neighbours at either end
            // leave previousItem or nextItem null, which later counts as zero spacing.
            val item = CollectionHelper.getOrNull(position, adapter.items) ?: continue
            val previousItem = CollectionHelper.getOrNull(position - 1, adapter.items)
            val nextItem = CollectionHelper.getOrNull(position + 1, adapter.items)
            if (item is SeparatorProvider) {
                parent.getDecoratedBoundsWithMargins(child, bounds)

                // Adjusting the bounds with Spacing provider
                if (item is SpacingProvider) {
                    bounds.top += item.innerSpacing?.top ?: 0
                    bounds.bottom -= item.innerSpacing?.bottom ?: 0
                }

                val rectF = RectF(bounds)

                // Keeps the line off the top and bottom sixth; for a height of 120 it runs from
                // top + 20 to bottom - 20.
                val childVerticalAvoidanceGap = rectF.height() / 6

                item.rightSeparator?.let {
                    // Uses the colour from the separator data when a context exists, else
                    // sushi_black.
                    paint.color =
                        context?.let { it1 ->
                            ViewUtils2.getColorFromData(
                                it1,
                                it.separator_color?.let {
                                    SnippetDataConverter.toColorData(it)
                                }
                            )
                        }
                            ?: getColor(R.color.sushi_black)
                    val startGap = (item as? SpacingProvider)?.innerSpacing?.end ?: 0
                    val endGap = (nextItem as? SpacingProvider)?.innerSpacing?.start ?: 0
                    val extraHorizontalAvoidanceGap = (endGap - startGap) / 2
                    val rightTheta = rectF.right + extraHorizontalAvoidanceGap
                    c.drawLine(
                        rightTheta,
                        rectF.top + childVerticalAvoidanceGap,
                        rightTheta,
                        rectF.bottom - childVerticalAvoidanceGap,
                        paint
                    )
                }

                item.leftSeparator?.let {
                    val startGap = (item as? SpacingProvider)?.innerSpacing?.start ?: 0
                    val endGap = (previousItem as? SpacingProvider)?.innerSpacing?.end ?: 0
                    // Previous end minus this start, halved and subtracted from left. Start 10 and
                    // previous end 4 give -3, so the line sits 3px inside the left edge.
                    val extraHorizontalAvoidanceGap = (endGap - startGap) / 2
                    paint.color =
                        context?.let { it1 ->
                            ViewUtils2.getColorFromData(
                                it1,
                                it.separator_color?.let {
                                    SnippetDataConverter.toColorData(it)
                                }
                            )
                        }
                            ?: getColor(R.color.sushi_black)
                    val leftTheta = rectF.left - extraHorizontalAvoidanceGap
                    c.drawLine(
                        leftTheta,
                        rectF.top + childVerticalAvoidanceGap,
                        leftTheta,
                        rectF.bottom - childVerticalAvoidanceGap,
                        paint
                    )
                }
            }
        }
    }
}
