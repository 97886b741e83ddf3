package com.application.zomato.eduikit.viewpager.transformer

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every page of a carousel pager by offset px on both sides; with PagerCarouselTransformer
 * shifting the pages back, the neighbours show at the edges.
 */
class PageOffsetCallback(var offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = offset
        outRect.right = offset
    }
}
