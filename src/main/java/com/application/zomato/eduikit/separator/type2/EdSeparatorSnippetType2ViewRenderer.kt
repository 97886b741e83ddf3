/*
 * Builds recycler view holders for EdSeparatorSnippetDataType2 items, which the base renderer
 * registers under view type 3 by default. Each holder wraps a new EdSeparatorSnippetType2 that
 * carries the renderer's interaction, spans the full width and has zero minimum height. The same
 * view is passed as both arguments of ViewRendererHolder.
 */
package com.application.zomato.eduikit.separator.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdSeparatorSnippetType2ViewRenderer(
    private val interaction: EdSeparatorSnippetType2.Interaction?,
    spanCount: Int = 1,
    viewType: Int = 3
) : BaseSnippetViewRenderer<EdSeparatorSnippetDataType2>(
    EdSeparatorSnippetDataType2::class.java, spanCount, viewType
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val separatorSnippet = EdSeparatorSnippetType2(parent.context, interaction = interaction).apply {
            minimumHeight = getDimenPx(R.dimen.dimen_0, parent.context)
            // With a span count of 1 the cell matches the parent's height; in a multi-column grid
            // it wraps its content.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (spanCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            inflate {}
        }
        return ViewRendererHolder(separatorSnippet, separatorSnippet)
    }
}
