package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData

/**
 * Strokes each list item's border from the values its provider gives for that position, as
 * BorderHelper does; a provider may also give a gradient for the items whose border names no
 * colours of its own. The drawing itself is BorderItemDecoration's.
 */
class BorderStyleHelper(val provider: BorderProvider) : RecyclerView.ItemDecoration() {

    interface BorderProvider : BorderDataSource {
        // The shadow the screen wants under an item's border; the decoration draws no shadow.
        fun getBorderShadowData(position: Int): DividerData? = null

        fun getGradientData(): GradientHolder? = null

        override fun getGradientColors(position: Int): List<Int>? =
            getBorderColors(position) ?: getGradientData()?.colors
    }

    /** The colours of a gradient border shared by the list's items. */
    class GradientHolder(val colors: List<Int>? = null)

    private val decoration = BorderItemDecoration(provider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        decoration.onDrawOver(c, parent, state)
    }
}
