/*
 * View renderer that creates type 19 info rail views for a list of [spanCount] columns.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type19

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders ZInfoRailType19Data items as info rail type 19 (InfoRailType19View). */
class ZInfoRailType19VR(
    val interaction: InfoRailType19View.InfoRailTag? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ZInfoRailType19Data>(ZInfoRailType19Data::class.java, spanCount) {

    /**
     * Each call builds a fresh view and passes interaction through as infoRailTag; a null
     * interaction gives the view no tag.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = InfoRailType19View(parent.context, infoRailTag = interaction)
        // The width matches the parent and the height wraps the content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The view serves as both the item view and the binder.
        return ViewRendererHolder(view, view)
    }
}
