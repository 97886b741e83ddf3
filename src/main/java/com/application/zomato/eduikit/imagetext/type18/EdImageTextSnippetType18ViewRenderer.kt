/*
 * Builds view holders for type 18 snippets through the shared snippet renderer base. It is
 * registered for EdImageTextSnippetDataType18, with type 1 and span count 3 by default.
 */
package com.application.zomato.eduikit.imagetext.type18

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType18ViewRenderer(
    private val interaction: EdImageTextSnippetType18View.ItemInteraction,
    type: Int = 1,
    spanCount: Int = 3,
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType18>(
    EdImageTextSnippetDataType18::class.java,
    type,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdImageTextSnippetType18View(
            parent.context,
            interaction = interaction
        )
        // The cell is inflated here with an empty callback so its child views exist; the same view
        // is then passed to the holder twice.
        view.inflate {}
        return ViewRendererHolder(view, view)
    }
}
