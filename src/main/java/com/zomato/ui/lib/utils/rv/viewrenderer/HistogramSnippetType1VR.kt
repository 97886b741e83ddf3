package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.generic.GenericSnippetView
import com.zomato.ui.lib.organisms.snippets.ratingBar.histogramsnippet.type1.HistogramSnippetType1Data

/**
 * Renders HistogramSnippetType1Data items with GenericSnippetView; taps go to [interaction] (see GenericSnippetView).
 */
class HistogramSnippetType1VR(
    val interaction: Any? = null,
) : SnippetHeightViewRenderer<HistogramSnippetType1Data>(HistogramSnippetType1Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<HistogramSnippetType1Data> {
        val view = GenericSnippetView(parent.context, interaction = interaction)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
