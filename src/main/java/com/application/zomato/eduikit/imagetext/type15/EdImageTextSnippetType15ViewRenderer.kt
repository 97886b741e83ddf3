/*
 * Renders EdImageTextSnippetDataType15 items, by default as view type 1 with span count 3, and
 * gives every new holder the shared action callback.
 */
package com.application.zomato.eduikit.imagetext.type15

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType15ViewRenderer(
    private val interaction: ImageTextSnippetType15ViewHolder.ActionCallback,
    viewType: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType15>(
    EdImageTextSnippetDataType15::class.java,
    viewType,
    spanCount
) {
    /**
     * Builds the type-15 holder, calls its inflate with an empty block, and wraps it in
     * ViewRendererHolder with the same object as both arguments.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ImageTextSnippetType15ViewHolder(
            mContext = parent.context,
            interaction = interaction
        ).apply {
            inflate { }
        }.let { ViewRendererHolder(it, it) }
}
