package com.zomato.ui.atomiclib.utils.rv.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a list's items by the configurations its provider gives each position; the same
 * decoration as SpacingItemDecoration under the name some lists add it by.
 */
class SpacingConfigItemDecoration(
    spacingProvider: SpacingItemDecoration.SpacingProvider?
) : RecyclerView.ItemDecoration() {

    private val decoration = SpacingItemDecoration(spacingProvider)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        decoration.getItemOffsets(outRect, view, parent, state)
    }
}
