/*
 * Registers EdSideMenuShimmerData with the snippet renderer base, forwarding margin and position,
 * and gives each such item a fresh SideMenuShimmerLayout as its view.
 */
package com.application.zomato.eduikit.shimmer.side_menu

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdSideMenuShimmerViewRenderer(
    margin: Int = 1,
    position: Int = 3
) : BaseSnippetViewRenderer<EdSideMenuShimmerData>(
    EdSideMenuShimmerData::class.java,
    margin,
    position
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val searchShimmerLayout = SideMenuShimmerLayout(parent.context)
        // One instance fills both holder slots, as the view and as its DataBindable.
        return ViewRendererHolder(searchShimmerLayout, searchShimmerLayout)
    }
}
