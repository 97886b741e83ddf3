/*
 * Creates the list rows for HistogramSnippetType1Data: each holder wraps a new
 * HistogramSnippetType1View that is given the optional click handler, and spanCount goes to the
 * base renderer along with the data class.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ActionClickHandler
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.ratingBar.histogramsnippet.type1.HistogramSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ratingBar.histogramsnippet.type1.HistogramSnippetType1View

/** Renders the rating histogram items ("histogram_snippet_type_1") as HistogramSnippetType1View cards. */
class HistogramSnippetType1VR(
    val interaction: ActionClickHandler? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<HistogramSnippetType1Data>(HistogramSnippetType1Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // A null interaction is passed through as is; the renderer does no null check of its own.
        val view = HistogramSnippetType1View(parent.context, interaction = interaction)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The view goes in as both holder arguments.
        return ViewRendererHolder(view, view)
    }
}
