/*
 * Sets vertical spacing for checkbox and radio-button filter rows in a RecyclerView by looking up
 * each child's adapter item. The row at position 0 gets a larger top offset, later rows get the
 * zero dimension on top, and each such row gets page-side spacing below.
 */
package com.zomato.android.zcommons.filters.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.renderers.FilterCheckBoxItemRenderer
import com.zomato.android.zcommons.filters.renderers.FilterRadioButtonItemRenderer
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class FilterDecoration(private val adapter: UniversalAdapter) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base implementation zeroes outRect, so rows of any other type, including a null
        // item, get no spacing.
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildLayoutPosition(view)
        val data = adapter.getItemOrNull(position)
        if (data is FilterCheckBoxItemRenderer.Data || data is FilterRadioButtonItemRenderer.Data) {
            if (position == 0) {
                outRect.top = R.dimen.dimen_18.getDimensionOffset()
            } else {
                outRect.top = R.dimen.dimen_0.getDimensionOffset()
            }
            outRect.bottom = R.dimen.sushi_spacing_page_side.getDimensionOffset()
        }
    }
}
