/*
 * Supplies ZV4ImageTextSnippetType1VH as the view for V4ImageTextSnippetDataType1 items. It passes
 * columnSpan (1 by default) to the base renderer and its optional Interaction into each view it
 * creates.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ZV4ImageTextViewRendererType1(
    columnSpan: Int = 1,
    val interaction: ZV4ImageTextSnippetType1VH.Interaction? = null
) : SnippetHeightViewRenderer<V4ImageTextSnippetDataType1>(
    V4ImageTextSnippetDataType1::class.java,
    columnSpan
) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V4ImageTextSnippetDataType1> {
        val view = ZV4ImageTextSnippetType1VH(
            ctx = parent.context,
            interaction = interaction
        )
        // The one view is passed twice because it is both the item View and the DataBindable that
        // receives the data.
        return ViewRendererHolder(view, view)
    }
}
