/*
 * Registers the text-switch row with the recycler. The renderer is keyed to
 * EdTextSwitchSnippetDataType1 and creates one EdTextSwitchViewHolder per view, handing every
 * holder the same interaction callback.
 */
package com.application.zomato.eduikit.edswitch.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdTextSwitchSnippetType1ViewRenderer(
    private val interaction: EdTextSwitchViewHolder.Interaction,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdTextSwitchSnippetDataType1>(
    clazz = EdTextSwitchSnippetDataType1::class.java,
    spanCount = spanCount,
    orientation = orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = EdTextSwitchViewHolder(parent.context, interaction = interaction).apply {
            // Inflation is started here with an empty callback, before the cell is wrapped.
            inflate { }
        }
        return ViewRendererHolder(holder, holder)
    }
}
