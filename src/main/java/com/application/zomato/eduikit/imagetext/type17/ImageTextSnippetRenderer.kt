/*
 * Connects type 17 snippet data to a RecyclerView: the renderer is bound to
 * ImageTextSnippetDatatype17 items, and each holder it creates wraps a new DImageTextSnippetType17
 * view that shares one interaction.
 */
package com.application.zomato.eduikit.imagetext.type17

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ImageTextSnippetRenderer(
    @JvmField val interaction: DImageTextSnippetType17.ImageTextSnippetInteraction,
    viewType: Int = 1,
    spanCount: Int = 3,
) : BaseSnippetViewRenderer<ImageTextSnippetDatatype17>(
    ImageTextSnippetDatatype17::class.java,
    viewType,
    spanCount
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.context
        // The view is built from the parent's context and passed to ViewRendererHolder twice.
        val type = DImageTextSnippetType17(
            mContext = context,
            interaction = interaction
        )
        return ViewRendererHolder(type, type)
    }
}
