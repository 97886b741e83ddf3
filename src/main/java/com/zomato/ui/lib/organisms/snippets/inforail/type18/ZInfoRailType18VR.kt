/*
 * Renders ZInfoRailType18Data items as ZInfoRailType18 views inside a universal RecyclerView. The
 * click listener and the nested renderer list given to the constructor go to every rail it
 * creates. The renderer list is what the rail's own inner adapter uses to draw its rows. The span
 * count and data class are passed up to SnippetHeightViewRenderer.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type18

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ZInfoRailType18VR(
    private val interactions: ZInfoRailType18.ClickListener? = null,
    spanCount: Int = 1,
    private val renderers: List<BaseViewRenderer2<out UniversalRvData, out RecyclerView.ViewHolder>?>? = null
): SnippetHeightViewRenderer<ZInfoRailType18Data>(ZInfoRailType18Data::class.java, spanCount) {
    /**
     * Builds a fresh rail for every view holder the RecyclerView asks for.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The rail's adapter takes any renderer list, so the nullable, wildcard list is handed over as it is.
        @Suppress("UNCHECKED_CAST")
        val snippet = ZInfoRailType18(
            parent.context,
            clickListener = interactions,
            list = renderers?.filterNotNull() as? List<BaseViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>
        )
        // Width fills the parent and height follows the rail's content.
        snippet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The same snippet is passed as both arguments of the holder.
        return ViewRendererHolder(snippet, snippet)
    }
}
