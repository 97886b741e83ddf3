package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Strokes each list item's border from the values its provider gives for that position; the
 * drawing itself is BorderItemDecoration's.
 */
class BorderHelper(val provider: BorderProvider) : RecyclerView.ItemDecoration() {

    interface BorderProvider : BorderDataSource {
        fun getMarginProvider(): MarginProvider? = getBorderSpacing()

        fun getBorderSpacing(): SpacingProvider? = null

        override fun getMarginConfig(): BorderItemDecoration.MarginConfig? = getMarginProvider()
    }

    interface MarginProvider : BorderMarginSource

    interface BorderMarginProvider : MarginProvider

    interface SpacingProvider : MarginProvider

    private val decoration = BorderItemDecoration(provider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        decoration.onDrawOver(c, parent, state)
    }
}
