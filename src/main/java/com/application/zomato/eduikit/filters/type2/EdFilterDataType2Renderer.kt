/*
 * Builds holders for EdFilterDataType2 rows, each wrapping a new EdFilterDataType2View that is
 * given the renderer's dropdown interaction.
 */
package com.application.zomato.eduikit.filters.type2

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdFilterDataType2Renderer(
    private val interaction: FilterDropDownView.FilterDropDownInteraction
) : SnippetHeightViewRenderer<EdFilterDataType2>(EdFilterDataType2::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<EdFilterDataType2> {
        val view = EdFilterDataType2View(parent.context, interaction = interaction)
        // The same view is passed as both holder arguments.
        return ViewRendererHolder(view, view)
    }

}
