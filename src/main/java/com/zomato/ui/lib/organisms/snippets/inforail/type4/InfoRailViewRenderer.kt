package com.zomato.ui.lib.organisms.snippets.inforail.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Renders InfoRailType4Data pills in a rail of [spanCount] columns. The pill clicks reach the
 * provider when it listens for them; otherwise they are dropped.
 */
class InfoRailViewRenderer(
    private val interaction: UILibBaseSnippetInteractionProvider?,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<InfoRailType4Data>(InfoRailType4Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val listener = interaction as? InfoRailType4View.InfoRailInteractor
            ?: object : InfoRailType4View.InfoRailInteractor {}
        val view = InfoRailType4View(parent.context, interaction = listener)
        // The same view serves as both the item view and the data binder.
        return ViewRendererHolder(view, view)
    }
}
