package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData

/**
 * Strokes each list item's border in the style its provider gives for that position (width,
 * radius, colour or gradient, dash, sides); the drawing itself is BorderItemDecoration's, as for
 * [BorderHelper]. Providers of this kind may also give the item's shadow shape and one gradient
 * for the whole list.
 */
class BorderStyleHelper(val provider: BorderProvider) : RecyclerView.ItemDecoration() {

    /** A gradient that borders without colours of their own are drawn in. */
    interface GradientHolder {
        fun getGradientColors(position: Int): List<Int>?
    }

    interface BorderProvider : BorderDataSource {
        // The item's shadow shape; like the divider data, it lets the item opt out of the border.
        fun getBorderShadowData(position: Int): DividerData? = null

        override fun getSnippetOverride(position: Int): DividerData? = getBorderShadowData(position)

        fun getGradientData(): GradientHolder? = null

        override fun getBorderGradientColors(position: Int): List<Int>? = getGradientData()?.getGradientColors(position)
    }

    private val decoration = BorderItemDecoration(provider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        decoration.onDrawOver(c, parent, state)
    }
}
