package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.interfaces.DecorationConfig
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.HighlightConfigData

/**
 * Paints each row's background (colour, else gradient, with its corner radii) as SnippetHelper does,
 * then the row's highlight: a coloured strip on one edge ("left", "right", "top" or "bottom").
 */
class SnippetHighlightDecoration(
    val provider: DataProvider,
) : SnippetHelper(DecorationAdapter(provider)) {

    /** Everything the decoration reads for the row at a position; null means "nothing to draw". */
    interface DataProvider {
        fun getGradientDataProvider(position: Int): GradientColorDataProvider?
        fun getHighlightTextConfig(): HighlightTextConfig
        fun getTopRadius(position: Int): Float?
        fun getBottomRadius(position: Int): Float?
        fun isHighlightEnabled(position: Int): Boolean?
        fun getHighlightAlignment(position: Int): String?
        fun getHighlightConfig(position: Int): HighlightConfigData?
        fun getHighlightColor(position: Int): Int?
        fun getDecorationConfig(position: Int): DecorationConfig?
        fun getBackgroundColor(position: Int): Int?
        fun getCornerRadius(position: Int): CornerRadiusData?
    }

    /** Sizes the host gives the highlight strip when a row's config has none. */
    interface HighlightTextConfig {
        /** Width (px) of the highlight strip. */
        fun getHighlightWidth(): Int
    }

    /** Hands the data provider's background values to SnippetHelper under its names. */
    private class DecorationAdapter(val provider: DataProvider) : SnippetHelper.DecorationProvider {
        override fun getBackgroundColor2(position: Int): Int? = provider.getBackgroundColor(position)

        override fun getGradientData(position: Int): GradientDataItem? =
            provider.getGradientDataProvider(position)?.let { source ->
                object : GradientDataItem {
                    override var gradientColorData: GradientColorData? = source.gradientColorData
                }
            }

        override fun getTopCornerRadius(position: Int): Float? = provider.getTopRadius(position)

        override fun getBottomCornerRadius(position: Int): Float? = provider.getBottomRadius(position)

        override fun getCornerRadiusData(position: Int): CornerRadiusData? = provider.getCornerRadius(position)
    }

    private val highlightPaint = Paint().apply { isAntiAlias = true }
    private val childBounds = Rect()
    private val strip = RectF()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (provider.isHighlightEnabled(position) == false) continue
            val config = provider.getHighlightConfig(position)
            // The row's own colour wins over the config's; no colour, no strip.
            val color = provider.getHighlightColor(position)
                ?: ViewUtils2.resolveColor(parent.context, config?.color)
                ?: continue
            val width = config?.width?.let { ViewUtils2.dpToPxInt(it) }
                ?: provider.getHighlightTextConfig().getHighlightWidth()
            if (width <= 0) continue
            parent.getDecoratedBoundsWithMargins(child, childBounds)
            strip.set(childBounds)
            when (provider.getHighlightAlignment(position) ?: config?.alignment) {
                "right" -> strip.left = strip.right - width
                "top" -> strip.bottom = strip.top + width
                "bottom" -> strip.top = strip.bottom - width
                else -> strip.right = strip.left + width
            }
            highlightPaint.color = color
            val radius = config?.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: 0f
            canvas.drawRoundRect(strip, radius, radius, highlightPaint)
        }
    }
}
