/*
 * Builds one holder per tab item of a tab strip. Each holder is a TabSnippetItemType1View whose
 * tap callback passes the tapped item straight to the shared TabSnippetCallbacks.selectTab.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders the tabs of a tab strip; a tapped tab is handed to the strip's callbacks as selected.
 */
class TabSnippetType1Renderer(
    private val interaction: TabSnippetCallbacks,
) : SnippetHeightViewRenderer<DTTabSnippetDataType1.DTTabSnippetItemType1>(
    DTTabSnippetDataType1.DTTabSnippetItemType1::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each view gets its own anonymous adapter, and all of them report to the same callbacks
        // object.
        val view = TabSnippetItemType1View(
            parent.context,
            interaction = object : TabSnippetItemType1View.Interaction {
                override fun onTabItemClicked(item: DTTabSnippetDataType1.DTTabSnippetItemType1?) {
                    // The item is nullable and goes on unchanged; selectTab gets whatever the view
                    // reports.
                    interaction.selectTab(item)
                }
            },
        )
        // The tab view is passed as both the holder's view and its binder.
        return ViewRendererHolder(view, view)
    }
}
