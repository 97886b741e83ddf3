/*
 * Creates the RecyclerView holder for DTDefaultPagingFooterData. It builds a DefaultPagingFooter
 * at full parent width, starts its inflation with an empty callback, and wraps it in a
 * ViewRendererHolder that uses the cell as both view and binder.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.default_

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTDefaultPagerFooterViewRenderer constructor(
        spanCount: Int = 1,
        orientation: Int = 3,
)
    : BaseSnippetViewRenderer<DTDefaultPagingFooterData>(
    DTDefaultPagingFooterData::class.java,
    spanCount,
    orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val cell = DefaultPagingFooter(parent.context)
        // Height fills the parent only for vertical orientation. The default orientation value 3
        // differs from RecyclerView.VERTICAL (1), so by default the height wraps content.
        cell.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            if (orientation == RecyclerView.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
        cell.inflate {  }
        return ViewRendererHolder(cell, cell)
    }
}
