/*
 * Creates RecyclerView view holders for EdTextSnippetDataType6 items, building one
 * EdTextSnippetType6 cell per holder with the renderer's listener attached. The base renderer
 * receives the data class, span count and orientation, and the orientation also decides the cell's
 * height mode.
 */
package com.application.zomato.eduikit.textsnippet.type6

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

public class EdTextSnippetType6ViewRenderer(
    private val interaction: EdTextSnippetType6.ActionListener,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdTextSnippetDataType6>(
    EdTextSnippetDataType6::class.java,
    spanCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = EdTextSnippetType6(parent.context, interaction = interaction).apply {
            minimumHeight = ViewUtils.getDimenPixelOffset(R.dimen.size_20, parent.context)
            // Width always fills the parent, while height fills it only when orientation equals 1
            // and otherwise wraps content, so the default orientation of 3 gives WRAP_CONTENT.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (this@EdTextSnippetType6ViewRenderer.orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            inflate {}
        }
        return ViewRendererHolder(snippet, snippet)
    }
}
