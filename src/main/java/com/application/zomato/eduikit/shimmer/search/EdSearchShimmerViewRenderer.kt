/*
 * Registers EdSearchShimmerData with the snippet renderer base, forwarding margin and position
 * unchanged, and gives each such list item a new SearchShimmerLayout as its view.
 */
package com.application.zomato.eduikit.shimmer.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdSearchShimmerViewRenderer(
    margin: Int = 1,
    position: Int = 3
) : BaseSnippetViewRenderer<EdSearchShimmerData>(
        EdSearchShimmerData::class.java,
        margin,
        position
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val searchShimmerLayout = SearchShimmerLayout(parent.context)
        // The same layout instance fills both holder slots, as the view and as its DataBindable.
        return ViewRendererHolder(searchShimmerLayout, searchShimmerLayout)
    }
}
