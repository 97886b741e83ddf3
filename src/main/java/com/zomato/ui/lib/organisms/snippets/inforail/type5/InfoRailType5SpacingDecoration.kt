/*
 * Item decoration that sets horizontal gaps in a RecyclerView backed by a UniversalAdapter. The
 * first item gets femto spacing on its left. The last item gets femto spacing on its right, and
 * every other item gets mini spacing on its right. A list with a single item therefore gets femto
 * spacing on both sides.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type5

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class InfoRailType5SpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // With any other adapter, no offsets are set beyond the super call.
        val universalAdapter = (parent.getAdapter() as? UniversalAdapter) ?: return
        // The last item only gets a small end gap; every other item is followed by a wider one.
        if (position == universalAdapter.items.size - 1) {
            val dimen = view.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            outRect.right = dimen
            if (position == 0) {
                outRect.left = dimen
                return
            }
            return
        }
        if (position == 0) {
            outRect.left = view.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        }
        outRect.right = view.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    }
}
