/*
 * Creates the pull-to-refresh row for PullToRefreshSnippetType1Data items; it takes no
 * interaction, only spanCount, which goes to the base renderer with the data class.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.pulltorefresh.PullToRefreshSnippetType1Data
import com.zomato.ui.lib.data.pulltorefresh.PullToRefreshSnippetType1View

/** Renders the pull-to-refresh header item as a PullToRefreshSnippetType1View. */
class PullToRefreshSnippetType1VR(
    spanCount: Int = 1
) : SnippetHeightViewRenderer<PullToRefreshSnippetType1Data>(PullToRefreshSnippetType1Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PullToRefreshSnippetType1View(parent.context)
        // Full width and content height make the header span the list.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The shown view is also the one that binds.
        return ViewRendererHolder(view, view)
    }
}
