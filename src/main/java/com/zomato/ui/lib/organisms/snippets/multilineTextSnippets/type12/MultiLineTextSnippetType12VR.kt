/*
 * Registers MultiLineTextSnippetType12 as the view for ZMultilineTextSnippetDataType12 items,
 * building each holder from a fresh view that shares this renderer's interaction, with spanCount
 * passed to the base renderer.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * interaction defaults to null, in which case snippet clicks do nothing.
 */
class MultiLineTextSnippetType12VR(
    val interaction: MultiLineTextSnippetType12.MultiLineTextSnippetType12Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ZMultilineTextSnippetDataType12>(
    ZMultilineTextSnippetDataType12::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = MultiLineTextSnippetType12(parent.context, interaction = interaction)
        return ViewRendererHolder<ZMultilineTextSnippetDataType12>(view)
    }
}
