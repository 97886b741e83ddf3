/*
 * A RecyclerView renderer builds CrystalSnippetType9 views that share one interaction and wraps
 * each one in a ViewRendererHolder.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type9

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CrystalSnippetType9Renderer(
    private val interaction: CrystalSnippetType9Interaction,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<CrystalSnippetDataType9>(CrystalSnippetDataType9::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = CrystalSnippetType9(parent.context, interaction = interaction).apply {
            // A full-width row gives RightImageResizer the row width as measuredWidth.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewRendererHolder(v, v)
    }
}
