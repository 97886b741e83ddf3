package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Strokes each list item's border from the values its provider gives for that position; the
 * drawing itself is BorderItemDecoration's.
 */
class SnippetBorderDecoration(val provider: BorderProvider) : RecyclerView.ItemDecoration() {

    interface BorderProvider : BorderDataSource {
        // Where the border sits inside the item's bounds.
        fun getBorderDrawer(): BorderDrawer? = getDecorationConfig()

        fun getDecorationConfig(): DecorationConfig? = null

        override fun getMarginConfig(): BorderItemDecoration.MarginConfig? = getBorderDrawer()
    }

    interface DataProvider : BorderProvider {
        // The item's own decoration settings, read by the sheet that builds this provider.
        fun getDecorationConfig(position: Int): com.zomato.ui.atomiclib.utils.rv.interfaces.DecorationConfig? = null
    }

    interface BorderDrawer : BorderMarginSource

    interface DecorationConfig : BorderDrawer

    private val decoration = BorderItemDecoration(provider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        decoration.onDrawOver(c, parent, state)
    }
}
