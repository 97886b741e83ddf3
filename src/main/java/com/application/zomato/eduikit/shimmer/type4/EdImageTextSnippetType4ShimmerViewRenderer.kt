/*
 * Creates the view holder for the type 4 placeholder item: each call builds a new view, inflates
 * it, and wraps it as both parts of the holder.
 */
package com.application.zomato.eduikit.shimmer.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType4ShimmerViewRenderer(
    minCount: Int = 1, maxCount: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetType4ShimmerData>(EdImageTextSnippetType4ShimmerData::class.java, minCount, maxCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ShimmerImageTextSnippetType4View(parent.context)
        // The empty callback means nothing extra runs after inflation.
        view.inflate {}
        return ViewRendererHolder(view, view)
    }
}
