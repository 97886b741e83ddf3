package com.application.zomato.eduikit.tabsnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders the tab-layout form of the tab snippet (TabLayoutSnippetDataType1, what the curator
 * builds when tab layouts are on); every holder reports to the one callbacks object.
 */
class TabLayoutSnippetType1Renderer(
    private val interaction: TabSnippetCallbacks,
) : SnippetHeightViewRenderer<TabLayoutSnippetDataType1>(TabLayoutSnippetDataType1::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TabSnippetType1VH(parent.context)
        view.interaction = interaction
        return ViewRendererHolder(view, view)
    }
}
