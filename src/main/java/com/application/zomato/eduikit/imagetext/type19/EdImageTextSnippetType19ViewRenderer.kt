/*
 * Builds recycler view holders for EdImageTextSnippetDataType19 items, passing the data class,
 * viewType (default 1) and spanCount (default 3) to the base renderer.
 */
package com.application.zomato.eduikit.imagetext.type19

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType19ViewRenderer(
    val interaction: EdImageTextSnippetType19.ActionListener,
    viewType: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType19>(
    EdImageTextSnippetDataType19::class.java,
    viewType,
    spanCount
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every view this renderer creates shares the one interaction. inflate runs with an empty
        // callback before wrapping, and the view is passed as both arguments of
        // ViewRendererHolder.
        val itemView = EdImageTextSnippetType19(parent.context, interaction = interaction)
        itemView.inflate { }

        return ViewRendererHolder(itemView, itemView)
    }
}
