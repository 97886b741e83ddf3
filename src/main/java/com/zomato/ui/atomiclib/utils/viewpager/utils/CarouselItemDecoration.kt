package com.zomato.ui.atomiclib.utils.viewpager.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/** Insets every carousel page by horizontalMargin px on both sides, leaving room for the peeking neighbours. */
class CarouselItemDecoration(
    context: Context,
    private val horizontalMargin: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val margin = horizontalMargin.roundToInt()
        outRect.left = margin
        outRect.right = margin
    }
}
