/*
 * Creates the view holder for the generic placeholder item: each call builds, inflates and wraps a
 * new view.
 */
package com.application.zomato.eduikit.shimmer.typegeneric

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetTypeGShimmerViewRenderer(
    minCount: Int = 1, maxCount: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetTypeGShimmerData>(EdImageTextSnippetTypeGShimmerData::class.java, minCount, maxCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ShimmerImageTextSnippetTypeGView(parent.context)
        // Inflation comes before any binding, since setData does nothing until onViewInflated has
        // found the shimmer view.
        view.inflate {}
        return ViewRendererHolder(view, view)
    }

}
