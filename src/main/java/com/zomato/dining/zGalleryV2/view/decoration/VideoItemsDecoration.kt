package com.zomato.dining.zGalleryV2.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the horizontal thumbnail strip: [itemSpace] px between thumbnails, and [edgeOffset]
 * px before the first and after the last of the [itemCount] thumbnails, so each end can scroll to
 * the middle of the strip.
 */
class VideoItemsDecoration(
    private val itemSpace: Int,
    private val edgeOffset: Int,
    private val itemCount: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = if (position == 0) edgeOffset else itemSpace / 2
        outRect.right = if (position == itemCount - 1) edgeOffset else itemSpace / 2
    }
}
