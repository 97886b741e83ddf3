package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Canvas
import android.graphics.PathEffect
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData

/**
 * One decoration for a list whose items carry their own spacing and border: the provider's
 * spacing gives each item's offsets, and the border is stroked over the item (inside those
 * offsets) by BorderItemDecoration.
 */
class DecorationHelper(val provider: DecorationProvider) : RecyclerView.ItemDecoration() {

    /** Per-position margins around an item; the border is drawn inside them. */
    interface SpacingProvider : BorderItemDecoration.MarginConfig

    interface DecorationProvider {
        fun getSpacingProvider(): SpacingProvider?

        fun getDividerData(position: Int): DividerData?

        fun getBorderConfig(position: Int): Border.Config?

        fun getPathEffect(position: Int): PathEffect?

        fun getBorderRadius(position: Int): Float?

        fun getBorderWidth(position: Int): Float?

        fun getBorderColor(position: Int): Int

        // More than one colour strokes a horizontal gradient; null means the solid colour.
        fun getBorderColors(position: Int): List<Int>?
    }

    private val borderDecoration =
        BorderItemDecoration(
            object : BorderItemDecoration.BorderLookup {
                override fun getBorderWidth(position: Int): Float? = provider.getBorderWidth(position)

                override fun getGradientColors(position: Int): List<Int>? = provider.getBorderColors(position)

                override fun getBorderColor(position: Int): Int = provider.getBorderColor(position)

                override fun getBorderRadius(position: Int): Float? = provider.getBorderRadius(position)

                override fun getBorderPathEffect(position: Int): PathEffect? = provider.getPathEffect(position)

                override fun getMarginConfig(): BorderItemDecoration.MarginConfig? = provider.getSpacingProvider()

                override fun getBorderItem(position: Int): DividerData? = provider.getDividerData(position)

                override fun getBorderConfig(position: Int): Border.Config? = provider.getBorderConfig(position)
            },
        )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spacing = provider.getSpacingProvider() ?: return
        outRect.set(
            spacing.getLeftMargin(position),
            spacing.getTopMargin(position),
            spacing.getRightMargin(position),
            spacing.getBottomMargin(position),
        )
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        borderDecoration.onDrawOver(c, parent, state)
    }
}
