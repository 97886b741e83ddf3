/*
 * Creates view holders for InfoRailSnippetDataType1 items by building a fresh InfoRailSnippetView
 * for each holder, with spanCount passed to the height-aware base renderer.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import java.lang.ref.WeakReference

class InfoRailSnippetViewRenderer(private val interaction: InfoRailInteraction, spanCount: Int = 1) :
    SnippetHeightViewRenderer<InfoRailSnippetDataType1>(
        InfoRailSnippetDataType1::class.java,
        spanCount
    ) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // The renderer holds the interaction strongly, while each view gets only a weak reference
        // to it.
        val container = InfoRailSnippetView(context, interaction = WeakReference(interaction) )
        return ViewRendererHolder(container, container)
    }
}
