package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders V3ImageTextSnippetDataType22 items as ZV3ImageTextSnippetType22 views. */
class V3ImageTextViewRendererType22(
    private val interaction: ZV3ImageTextSnippetType22.V3ImageTextType22Listener? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V3ImageTextSnippetDataType22>(
    V3ImageTextSnippetDataType22::class.java,
    spanCount
) {

    // The same view serves as both the item view and the bound target.
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV3ImageTextSnippetType22(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
