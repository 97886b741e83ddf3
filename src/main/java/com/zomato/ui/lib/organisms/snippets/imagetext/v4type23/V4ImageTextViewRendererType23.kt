/*
 * Connects V4ImageTextSnippetDataType23 items in a recycler list to ZV4ImageTextSnippetType23
 * views. It passes the data class and span count to the base renderer and gives every view it
 * creates the same optional interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type23

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class V4ImageTextViewRendererType23(
    val interaction: ZV4ImageTextSnippetType23.Interaction? = null,
    spanCount: Int = 1,
): SnippetHeightViewRenderer<V4ImageTextSnippetDataType23>(
    V4ImageTextSnippetDataType23::class.java, spanCount
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every holder gets a new view built from the parent's context.
        val interactiveView = ZV4ImageTextSnippetType23(parent.context, interaction = interaction)
        return ViewRendererHolder(interactiveView, interactiveView)
    }
}
