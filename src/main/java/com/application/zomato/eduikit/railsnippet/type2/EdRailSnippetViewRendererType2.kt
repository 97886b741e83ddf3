/*
 * Creates the view holders for EdRailSnippetDataType2 items. Each one is a new
 * EdRailSnippetType2View that receives the renderer's interaction. Orientation and spanCount go to
 * BaseSnippetViewRenderer, and orientation also decides the height of each created view.
 */
package com.application.zomato.eduikit.railsnippet.type2

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdRailSnippetViewRendererType2(
    val interaction: EdRailSnippetType2View.RailSnippetInteraction,
    orientation: Int = LinearLayoutManager.VERTICAL,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<EdRailSnippetDataType2>(
    EdRailSnippetDataType2::class.java,
    orientation,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return EdRailSnippetType2View(
            parent.context,
            interaction = interaction
        ).apply {
            // Width is always match parent. Height is MATCH_PARENT for a VERTICAL orientation and
            // WRAP_CONTENT otherwise, so a horizontal rail sizes items to their content.
            layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    if (orientation == LinearLayoutManager.VERTICAL) ConstraintLayout.LayoutParams.MATCH_PARENT else ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
        }.let { ViewRendererHolder(it, it) }
    }
}
