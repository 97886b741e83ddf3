/*
 * Supplies the recycler view with holders for ContainerSnippetDataType1 items: each holder wraps a
 * new ContainerSnippetType1 built from the parent's context and the single interaction given here,
 * and spanCount, defaulting to 1, goes to the base renderer.
 */
package com.application.zomato.eduikit.container.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ContainerSnippetRenderer (
    val interaction: ContainerSnippetType1.Interaction,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ContainerSnippetDataType1>(ContainerSnippetDataType1::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewRendererHolder<ContainerSnippetDataType1>(
            ContainerSnippetType1(
                parent.context,
                interaction = interaction
            )
        )
    }
}
