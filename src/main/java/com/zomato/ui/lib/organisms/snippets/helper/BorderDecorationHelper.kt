/*
 * Draws each item's border by passing onDrawOver to a BorderItemDecoration that is built once from
 * the provider. The provider's margin config comes from getMarginProvider, which uses
 * getDecorationData and falls back to getItemDecoration only when that is null. The nested marker
 * interfaces add nothing and keep BorderMarginSource's zero insets.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Strokes each list item's border from the values its provider gives for that position; the
 * drawing itself is BorderItemDecoration's.
 */
class BorderDecorationHelper(val provider: BorderProvider) : RecyclerView.ItemDecoration() {

    interface BorderProvider : BorderDataSource {
        fun getMarginProvider(): MarginProvider? = getDecorationData() ?: getItemDecoration()

        fun getDecorationData(): DecorationData? = null

        fun getItemDecoration(): ItemDecorationConfig? = null

        override fun getMarginConfig(): BorderItemDecoration.MarginConfig? = getMarginProvider()
    }

    interface BorderDataProvider : BorderProvider

    interface MarginProvider : BorderMarginSource

    interface DecorationData : MarginProvider

    interface ItemDecorationConfig : MarginProvider

    private val decoration = BorderItemDecoration(provider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only onDrawOver is forwarded, so the border is drawn above each item's content and the
        // decoration adds no offsets.
        decoration.onDrawOver(c, parent, state)
    }
}
