/*
 * Registers V3ImageTextSnippetDataType2 with the recycler renderer framework and builds one
 * snippet view for each view holder. Every view it creates gets this renderer's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class V3ImageTextViewRendererType2(
    val interaction: V3ImageTextSnippetView.Interaction? = null
) : SnippetHeightViewRenderer<V3ImageTextSnippetDataType2>(
    V3ImageTextSnippetDataType2::class.java,
    1
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = V3ImageTextSnippetView(parent.context, interaction = interaction)
        // The snippet view is passed twice: once as the holder's item view and once as the
        // DataBindable that receives the data.
        return ViewRendererHolder(snippetView, snippetView)
    }
}
